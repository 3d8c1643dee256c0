/*
 * Lists the user's orders, each row with the order id after an "Order # " prefix, the status, the
 * address, the comp field, the date and the payment type. Tapping a row opens OrderViewActivity
 * with that order's id in the "orderid" extra. The tap handler is set in onBindViewHolder, not
 * through the OnItemClickListener interface.
 */
package talrebex.neighborhood.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import talrebex.neighborhood.Activities.OrderViewActivity;
import talrebex.neighborhood.Models.MyOrders;
import talrebex.neighborhood.R;

import java.util.List;

public class MyOrdersAdapter extends RecyclerView.Adapter<MyOrdersAdapter.Viewholder>{

    private Context context;
    private List<MyOrders> orders;
    private OnItemClickListener clickListener;

    public MyOrdersAdapter(Context context, List<MyOrders> orders) {
        this.context = context;
        this.orders = orders;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        clickListener=listener;
    }
    public interface OnItemClickListener{
        void onItemClick(int position,String Name,String id,String Price, Boolean uncheck);
    }

    @NonNull
    @Override
    public MyOrdersAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.myorder_recyler,parent,false);
        return new Viewholder(v,clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrdersAdapter.Viewholder holder, int position) {

        // The id is shown after a fixed prefix, so an id of "57" appears as "Order # 57".
        holder.orderid.setText("Order # "+orders.get(position).getTB_ID());
        holder.deliverystatus.setText(orders.get(position).getTB_STATUS());
        holder.myaddress.setText(orders.get(position).getTB_ADDRESS());
        holder.comp.setText(orders.get(position).getTB_COMP());
        holder.date.setText(orders.get(position).getTB_DATE());
        holder.paymenttype.setText(orders.get(position).getTB_PAYMENT_TYPE());


        // Set again on each bind, replacing the handler from an earlier bind of this holder. The
        // position used is the value passed to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started through the adapter's context; OrderViewActivity gets the order id as
                // the "orderid" string extra.
                context.startActivity(new Intent(context, OrderViewActivity.class).putExtra("orderid",orders.get(position).getTB_ID()));
             }
        });
         }

    @Override
    public int getItemCount() {
        return orders.size();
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
        TextView orderid;
        TextView deliverystatus;
        TextView date;
        TextView paymenttype;
        TextView comp;
        TextView myaddress;

        /**
         * Only looks up the six text views; the row's tap handling is attached during binding.
         */
        public Viewholder(View itemView,final MyOrdersAdapter.OnItemClickListener listener) {
            super(itemView);
            orderid=itemView.findViewById(R.id.orderid);
            deliverystatus=itemView.findViewById(R.id.deliverystatus);
            date=itemView.findViewById(R.id.date);
            paymenttype=itemView.findViewById(R.id.paymenttype);
            comp=itemView.findViewById(R.id.comp);
            myaddress=itemView.findViewById(R.id.myaddress);
         }



    }



}
