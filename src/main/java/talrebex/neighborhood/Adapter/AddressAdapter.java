/*
 * Shows saved addresses, one row each with a name and full address. The row whose id matches the
 * string saved under the "DELIVERYID" preference gets a rounded pink background. Tapping a row
 * passes its position, name and id to the listener registered with setOnItemClickListener. Tapping
 * the row's edit icon saves that address as JSON under the "ADDRESS" preference and then opens
 * AddressActivity with the id as the "ID" extra.
 */
package talrebex.neighborhood.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import talrebex.neighborhood.Activities.AddressActivity;
import talrebex.neighborhood.Models.Address;
import talrebex.neighborhood.R;
import talrebex.neighborhood.application.NeighborhoodApplication;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

public class AddressAdapter  extends RecyclerView.Adapter<AddressAdapter.Viewholder>{
    private Context context;
    private List<Address> addresses;
    /**
     * Read only in onCreateViewHolder, where each new holder captures it, so a listener set after
     * rows exist reaches only holders created later.
     */
    private OnItemClickListener clickListener;

    public AddressAdapter(Context context, List<Address> addresses) {
        this.context = context;
        this.addresses = addresses;
    }


    public void setOnItemClickListener(OnItemClickListener listener){
        clickListener=listener;
    }
    /**
     * Callback for row taps; the row click passes uncheck as false.
     */
    public interface OnItemClickListener{
        void onItemClick(int position,String Name,String id,String Price, Boolean uncheck);
    }

    @NonNull
    @Override
    public AddressAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.address_recyler,parent,false);
        return new Viewholder(v,clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressAdapter.Viewholder holder, int position) {
        holder.title.setText(addresses.get(position).getTB_NAME());
        holder.desc.setText(addresses.get(position).getFULL_ADDRESS());
        // The selected address is the one whose id equals the string stored under "DELIVERYID".
        // Both branches set a background, so a bound row never keeps the look from an earlier
        // bind.
        if(Prefs.getString("DELIVERYID","").equals(addresses.get(position).getTB_ID())){

            holder.base.setBackground(context.getResources().getDrawable(R.drawable.round_lite_pink));

        }
        else
            holder.base.setBackgroundColor(context.getResources().getColor(R.color.color_lite_pick));


         }

    @Override
    public int getItemCount() {
        return addresses.size();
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
        ImageView edit;
        RelativeLayout base;

        public Viewholder(View itemView,final AddressAdapter.OnItemClickListener listener) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            edit=itemView.findViewById(R.id.edit_pro);
            desc=itemView.findViewById(R.id.desc);
            base=itemView.findViewById(R.id.base);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        // NO_POSITION means the row is being removed or is not yet laid out, so
                        // the tap is dropped rather than indexing the list.
                        int position =getAdapterPosition();
                        if(position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(position,addresses.get(position).getTB_NAME(),addresses.get(position).getTB_ID(),addresses.get(position).getTB_ID(),false);
                        }
                    }
                }
            });

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // The whole Address object is serialized with the application's shared
                        // Gson instance. It is written before startActivity, so the preference
                        // already holds it when AddressActivity starts.
                        Address aData=addresses.get(position);
                        Prefs.putString("ADDRESS", NeighborhoodApplication.getGson().toJson(aData));

                        context.startActivity(new Intent(context, AddressActivity.class).putExtra("ID",addresses.get(position).getTB_ID()));
                    }

                }
            });

        }


    }



}
