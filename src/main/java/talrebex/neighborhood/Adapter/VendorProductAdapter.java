/*
 * Binds each Product's name, description, price label and image into a row. Whether a click
 * listener has been set decides if the pencil is shown. The view holder attaches both click
 * handlers once, when it is created, and looks up the row's current position at click time, so the
 * handlers stay correct as items move. The edit path passes the chosen product to
 * AddVendorProductActivity through Prefs and an intent extra, not through the listener.
 */
package talrebex.neighborhood.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import talrebex.neighborhood.Activities.AddVendorProductActivity;
import talrebex.neighborhood.Models.Product;
import talrebex.neighborhood.R;
import talrebex.neighborhood.application.NeighborhoodApplication;

import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A vendor's products. Without a click listener (the vendor's own list) each row's pencil edits
 * the product; with one (a customer's view) the pencil is hidden and a tap on the row goes to the
 * listener.
 */
public class VendorProductAdapter extends RecyclerView.Adapter<VendorProductAdapter.Viewholder> {
    private Context context;
    private List<Product> products;
    /**
     * Null until setOnItemClickListener is called, and its presence switches between edit mode and
     * tap mode. Set it before rows are bound, or rows already on screen keep their old pencil
     * visibility until they are rebound.
     */
    private MenuAdapter.OnItemClickListener clickListener;

    public VendorProductAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    public void setOnItemClickListener(MenuAdapter.OnItemClickListener listener) {
        clickListener = listener;
    }

    @NonNull
    @Override
    public VendorProductAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vendorproduct_recyler, parent, false);
        return new Viewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VendorProductAdapter.Viewholder holder, int position) {
        holder.title.setText(products.get(position).getTB_NAME());
        holder.desc.setText(products.get(position).getTB_DESC());
        holder.price.setText(products.get(position).getTB_PRICE_LABEL());
        // Both branches set visibility explicitly because a recycled row keeps whatever visibility
        // it was last given.
        if (clickListener == null) {
            holder.edit.setVisibility(View.VISIBLE);
        } else {
            holder.edit.setVisibility(View.GONE);
        }
        Picasso.with(context).load(products.get(position).getTB_IMG()).placeholder(R.drawable.bg_place).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        TextView title;
        TextView desc;
        TextView price;
        ImageView img;
        ImageView edit;

        public Viewholder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            price = itemView.findViewById(R.id.price);
            img = itemView.findViewById(R.id.image);
            edit = itemView.findViewById(R.id.edit_pro);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the row is being removed or the data changed before a new
                    // layout, so such clicks are dropped rather than indexing the list.
                    int position = getAdapterPosition();
                    if (clickListener != null && position != RecyclerView.NO_POSITION) {
                        // In tap mode the listener receives the position plus the product's name
                        // and id, read from the list at click time.
                        clickListener.onItemClick(position, products.get(position).getTB_NAME(), products.get(position).getTB_ID());
                    }
                }
            });
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same position check guards the edit path. A stale row cannot serialize
                    // the wrong product into Prefs.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // AddVendorProductActivity's update mode reads the product from "Product"
                        // and its id from the "id" extra.
                        Prefs.putString("Product", NeighborhoodApplication.getGson().toJson(products.get(position)));
                        context.startActivity(new Intent(context, AddVendorProductActivity.class).putExtra("id", products.get(position).getTB_ID()));
                    }
                }
            });
        }
    }
}
