/*
 * Builds the side menu rows: each entry's name goes into the text view and its id into that view's
 * tag. The icon is loaded from the entry's image URL, or, when the image field is "-1", chosen
 * from bundled drawables by the entry id. Row taps report the position, name and id to the
 * listener set through setOnItemClickListener. Each holder's constructor captures that listener,
 * so it must be registered before the holders are created.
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

import talrebex.neighborhood.Models.SideMenu;
import talrebex.neighborhood.R;

import com.squareup.picasso.Picasso;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.Viewholder> {
    private Context context;
    private List<SideMenu> myMenu;
    /**
     * Handed to each Viewholder in onCreateViewHolder and not read again after that.
     */
    private OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String Name, String id);
    }

    public MenuAdapter(Context context, List<SideMenu> sideMenu) {
        this.context = context;
        this.myMenu = sideMenu;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_recycler_layout, viewGroup, false);
        return new Viewholder(v, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int i) {
        viewholder.title.setText(myMenu.get(i).getTB_NAME());
        // The tag keeps the entry id on the view, so it can be read back from the view itself.
        viewholder.title.setTag(myMenu.get(i).getTB_ID());

        // "-1" marks a built-in menu item whose icon comes from resources; getTB_IMG must not
        // return null, since equals is called on it.
        if(!myMenu.get(i).getTB_IMG().equals("-1"))
          Picasso.with(context).load(myMenu.get(i).getTB_IMG()).into(viewholder.img_menu);
        else {

            // Only the ids home, cart, myaddress, myprofile and myorder have a matching drawable;
            // any other id whose image is "-1" gets no load call here.
            switch (myMenu.get(i).getTB_ID()) {
                case "home":
                    Picasso.with(context).load(R.drawable.menu_home).into(viewholder.img_menu);
                    break;
                case "cart":
                    Picasso.with(context).load(R.drawable.menu_cart).into(viewholder.img_menu);
                    break;
                case "myaddress":
                    Picasso.with(context).load(R.drawable.menu_address).into(viewholder.img_menu);
                    break;
                case "myprofile":
                    Picasso.with(context).load(R.drawable.menu_profile).into(viewholder.img_menu);
                    break;
                // Last case in the switch, so execution leaves it without a break.
                case "myorder":
                    Picasso.with(context).load(R.drawable.menu_order).into(viewholder.img_menu);

            }
        }

    }

    /**
     * No getItemViewType override here, so all rows share one view type and holders are recycled
     * across positions.
     */
    @Override
    public int getItemCount() {
        return myMenu.size();
    }


    public class Viewholder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView img_menu;

        public Viewholder(@NonNull View itemView, final OnItemClickListener listener) {
            super(itemView);
            img_menu=itemView.findViewById(R.id.image_menu);
            title = itemView.findViewById(R.id.text_menu);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // A NO_POSITION result means the row is not bound to a current adapter
                        // position, so the click is ignored.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position, myMenu.get(position).getTB_NAME(), myMenu.get(position).getTB_ID());
                        }
                    }
                }
            });
        }

    }


}
