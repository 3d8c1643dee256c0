/*
 * Lists cart products, each row with a name, a description, a price label and an image loaded by
 * Picasso, plus a pair of check icons. A mode string sets which icons show: mode "1", the default
 * of the two-argument constructor, shows the checked icon and hides the unchecked one. Any other
 * mode, given through the constructor that takes an OrderViewActivity, hides both icons. Taps on
 * the icons send the position, name, id, raw price and an uncheck flag to the listener set with
 * setOnItemClickListener. That listener must be set before holders are built, because each holder
 * captures it.
 */
package talrebex.neighborhood.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import talrebex.neighborhood.Activities.OrderViewActivity;
import talrebex.neighborhood.Models.CartViewProduct;
import talrebex.neighborhood.R;

import com.squareup.picasso.Picasso;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.Viewholder>{
    /**
     * Compared with equals("1") on every bind, so a null mode passed to the three-argument
     * constructor throws a NullPointerException when a row is bound.
     */
    private String ViewType="1";
    private Context context;
    private List<CartViewProduct> products;
    private OnItemClickListener clickListener;

    public CartAdapter(Context context, List<CartViewProduct> products) {
        this.context = context;
        this.products = products;
    }

    /**
     * Used by the order view screen; any mode other than "1" makes both check icons invisible in
     * every row.
     */
    public CartAdapter(OrderViewActivity context, List<CartViewProduct> products, String viewType) {
        this.context = context;
        this.products = products;
        this.ViewType = viewType;
    }


    public void setOnItemClickListener(OnItemClickListener listener){
        clickListener=listener;
    }
    /**
     * uncheck is true for taps on the unchecked icon and false for taps on the checked one; Price
     * carries getTB_PRICE, not the display label.
     */
    public interface OnItemClickListener{
        void onItemClick(int position,String Name,String id,String Price, Boolean uncheck);
    }

    @NonNull
    @Override
    public CartAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.cartview_recyler,parent,false);
        return new Viewholder(v,clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CartAdapter.Viewholder holder, int position) {
        holder.title.setText(products.get(position).getTB_NAME());
        holder.desc.setText(products.get(position).getTB_DESC());
        // The label is the formatted text shown in the row, while the listener callbacks get the
        // raw getTB_PRICE value.
        holder.price.setText(products.get(position).getTB_PRICE_LABEL());

        // Invisible views receive no touches. So in mode "1" only the checked icon can fire a
        // callback, and in any other mode neither icon can.
        if(ViewType.equals("1")){
            holder.proCheckTrue.setVisibility(View.VISIBLE);
            holder.proCheckFalse.setVisibility(View.INVISIBLE);
        }
        else {
            holder.proCheckTrue.setVisibility(View.INVISIBLE);
            holder.proCheckFalse.setVisibility(View.INVISIBLE);
        }

        // bg_place is shown while the product image loads from the URL in getTB_IMG.
        Picasso.with(context).load(products.get(position).getTB_IMG()).placeholder(R.drawable.bg_place).into(holder.img);
         }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        TextView title;
        TextView desc;
        ImageView img;
        TextView price;
        ImageView proCheckFalse;
        ImageView proCheckTrue;

        public Viewholder(View itemView,final CartAdapter.OnItemClickListener listener) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            img=itemView.findViewById(R.id.image);
            desc=itemView.findViewById(R.id.desc);
            price=itemView.findViewById(R.id.price);

            proCheckTrue=itemView.findViewById(R.id.checkbox_pro);
            proCheckFalse=itemView.findViewById(R.id.proCheckFalse);


            proCheckTrue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        // A NO_POSITION result means the row is detached or pending layout, and
                        // the tap is ignored.
                        int position =getAdapterPosition();
                        if(position!=RecyclerView.NO_POSITION){
                            // Tapping the checked icon passes the real price with uncheck false.
                            listener.onItemClick(position,products.get(position).getTB_NAME(),products.get(position).getTB_ID(),products.get(position).getTB_PRICE(),false);
                        }
                    }
                }
            });

            // Counterpart of the checked-icon handler: it passes the same arguments but sets
            // uncheck to true.
            proCheckFalse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        int position =getAdapterPosition();
                        if(position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(position,products.get(position).getTB_NAME(),products.get(position).getTB_ID(),products.get(position).getTB_PRICE(),true);
                        }
                    }
                }
            });





        }
    }



}
