/*
 * Fills the home screen list from BannerModel entries, each row showing a name, a description, a
 * Picasso-loaded image and an optional arrow. The arror string from the constructor selects the
 * arrow drawable or hides the arrow. Row taps report the position, name and id to a listener of
 * MenuAdapter's callback type. The listener is captured by each holder at creation, so
 * setOnItemClickListener must be called before rows are created.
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

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.Viewholder>{
    String arror="";
    private Context context;
    private List<BannerModel> categories;
    /**
     * Typed as MenuAdapter.OnItemClickListener, so callers register the same position, name and id
     * callback shape used by the side menu.
     */
    private MenuAdapter.OnItemClickListener clickListener;

    public HomeAdapter(Context context, List<BannerModel> categories,String arror) {
        this.context = context;
        this.categories = categories;
        this.arror = arror;

    }

    /**
     * Accepts MenuAdapter's interface, not the HomeAdapter.OnItemClickListener declared at the end
     * of this class.
     */
    public void setOnItemClickListener(MenuAdapter.OnItemClickListener listener){
        clickListener=listener;
    }

    @NonNull
    @Override
    public HomeAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recyler,parent,false);
        return new Viewholder(v,clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapter.Viewholder holder, int position) {
        holder.title.setText(categories.get(position).getTB_NAME());
        holder.desc.setText(categories.get(position).getTB_DESC());

        // arror is one value for the whole adapter: "single" loads single_arrow, "non" hides the
        // arrow, and any other value loads right_arror.
        if(arror.equals("single")){
            Picasso.with(context).load(R.drawable.single_arrow).into(holder.right_arrow);

        }
        else if(arror.equals("non")){
            // GONE frees the arrow's space in the row layout.
            holder.right_arrow.setVisibility(View.GONE);


        }
        else
            Picasso.with(context).load(R.drawable.right_arror).into(holder.right_arrow);

        // The bg_place drawable fills the image view until the banner image from getTB_IMG loads.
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

        public Viewholder(View itemView,final MenuAdapter.OnItemClickListener listener) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            img=itemView.findViewById(R.id.image);
            desc=itemView.findViewById(R.id.desc);
            right_arrow=itemView.findViewById(R.id.right_arrow);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        // NO_POSITION appears when the row is mid-removal or awaiting layout, and
                        // in that case no callback is made.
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
     * Same shape as MenuAdapter's callback: the position, name and id of the tapped row.
     */
    public interface OnItemClickListener{
        void onItemClick(int position,String Name,String id);
    }
}
