/*
 * Shows the signed-in user's orders as a vertical list that is fetched once each time the view is
 * created. onCreateView builds the view binding, an empty list and an adapter over that same list,
 * and only then calls getResponse. The network callback fills that list in place and tells the
 * adapter to redraw. A reply whose status is not "1" shows its msg in resultmsg. After any reply
 * that parses, the empty layout is shown if and only if the list holds no orders.
 */
package talrebex.neighborhood.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import talrebex.neighborhood.Adapter.MyOrdersAdapter;
import talrebex.neighborhood.Models.MyOrders;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.R;
import talrebex.neighborhood.application.NeighborhoodApplication;
import talrebex.neighborhood.databinding.LayoutListBinding;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The orders the user has placed; a tap on one opens its lines.
 */
public class MyordersFragment extends Fragment {

    /**
     * Set in onCreateView and read later by the network callbacks, so it must be assigned before
     * getResponse runs.
     */
    LayoutListBinding binding;
    /**
     * The same list instance is handed to the adapter, so appending to it and calling
     * notifyDataSetChanged updates the rows. Assigning a new list here would leave the adapter on
     * the old one.
     */
    private List<MyOrders> DataService;
    private MyOrdersAdapter ordersAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_list, container, false);
        // A fresh list per view creation, so orders from an earlier view are not carried over.
        DataService = new ArrayList<>();
        binding.recyclerViewData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ordersAdapter = new MyOrdersAdapter(getActivity(), DataService);
        binding.recyclerViewData.setAdapter(ordersAdapter);
        // Called last, once the list and adapter exist, because the callback writes into both.
        getResponse();
        return binding.getRoot();
    }

    /**
     * Posts the order request asynchronously. The progress bar stays visible until either callback
     * hides it.
     */
    private void getResponse() {
        binding.progressbar.setVisibility(View.VISIBLE);
        // The language defaults to "en" and the user id to "" when Prefs has no stored value.
        NetworkHelper.getServices().GET_MY_ORDER("YOUR_API_KEY", Prefs.getString("lang", "en"),
                Prefs.getString("USER_ID", "")).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressbar.setVisibility(View.GONE);
                // On a non-2xx reply only the progress bar changes; the list, message and empty
                // layout are left as they were.
                if (response.isSuccessful()) {
                    try {
                        // Turns the Gson JsonObject back into text so it can be read with
                        // org.json.
                        JSONObject object = new JSONObject(response.body().toString());
                        JSONObject res = object.getJSONObject("result");
                        String status = res.getString("status");
                        String msg = res.getString("msg");
                        // The status is compared as the string "1", not as a number.
                        if (status.equals("1")) {
                            JSONArray jsonArray = res.getJSONArray("data");
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds MyOrders objects rather than maps.
                            Type listType = new TypeToken<ArrayList<MyOrders>>() {
                            }.getType();
                            ArrayList<MyOrders> orders = NeighborhoodApplication.getGson().fromJson(jsonArray.toString(), listType);
                            // Appends to the list without clearing it.
                            DataService.addAll(orders);
                            ordersAdapter.notifyDataSetChanged();
                        } else {
                            binding.resultmsg.setText(msg);
                        }
                        // Runs after both branches. For example, status "0" on a new view leaves
                        // the list empty, so the empty layout appears under the msg.
                        if (DataService.isEmpty()) {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyLayout.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressbar.setVisibility(View.GONE);
                // On a transport failure the message is only logged, with String.valueOf guarding
                // a null message.
                Log.v("RESPONSEMENU", String.valueOf(t.getMessage()));
            }
        });
    }
}
