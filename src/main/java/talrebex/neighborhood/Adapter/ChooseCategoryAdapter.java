/*
 * Lists category entries held as BannerModel objects, each row with a name, a description and a
 * Picasso-loaded image. The trailing arrow in each row is chosen by the arror string given to the
 * constructor. Tapping a row passes its position, name and id to the listener from
 * setOnItemClickListener. Each holder captures that listener when it is created, so it must be set
 * before the list is first laid out.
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

import talrebex.neighborhood.Models.BannerModel;
import talrebex.neighborhood.R;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ChooseCategoryAdapter extends RecyclerView.Adapter<ChooseCategoryAdapter.Viewholder>{
    /**
     * Arrow mode: "single" loads single_arrow, "non" hides the arrow, and anything else loads
     * right_arror. A null argument to the constructor would throw on equals during binding.
     */
    String arror="";
    private Context context;
    private List<BannerModel> categories;
    private OnItemClickListener clickListener;

    public ChooseCategoryAdapter(Context context, List<BannerModel> categories, String arror) {
        this.context = context;
        this.categories = categories;
        this.arror = arror;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        clickListener=listener;
    }

    @NonNull
    @Override
    public ChooseCategoryAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_recyler,parent,false);
        return new Viewholder(v,clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseCategoryAdapter.Viewholder holder, int position) {
        holder.title.setText(categories.get(position).getTB_NAME());
        holder.desc.setText(categories.get(position).getTB_DESC());

        // arror is fixed for the adapter's lifetime, so every row takes the same branch. For
        // example, "single" gives each row the single_arrow drawable.
        if(arror.equals("single")){
            Picasso.with(context).load(R.drawable.single_arrow).into(holder.right_arrow);

        }
        else if(arror.equals("non")){
            // GONE also removes the arrow from layout, so the text can use its space.
            holder.right_arrow.setVisibility(View.GONE);


        }
        else
            Picasso.with(context).load(R.drawable.right_arror).into(holder.right_arrow);

        // The placeholder drawable shows until the category image from getTB_IMG has loaded.
        Picasso.with(context).load(categories.get(position).getTB_IMG()).placeholder(R.drawable.bg_place).into(holder.img);
         }

    @Override
    public int getItemCount() {
        return categories.size();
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
        ImageView right_arrow;

        public Viewholder(View itemView,final ChooseCategoryAdapter.OnItemClickListener listener) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            img=itemView.findViewById(R.id.image);
            desc=itemView.findViewById(R.id.desc);
            right_arrow=itemView.findViewById(R.id.right_arrow);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        // Taps on rows that are being removed or not yet laid out report
                        // NO_POSITION and are skipped.
                        int position =getAdapterPosition();
                        if(position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(position,categories.get(position).getTB_NAME(),categories.get(position).getTB_ID());
                        }
                    }
                }
            });
        }


    }

    /**
     * Three-value callback with the position, name and id of the tapped category.
     */
    public interface OnItemClickListener{
        void onItemClick(int position,String Name,String id);
    }

}
