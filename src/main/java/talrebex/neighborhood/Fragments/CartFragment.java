/*
 * Loads the open order's lines, keyed by Prefs ORDERID, into a list shared with CartAdapter. It
 * then shows the total, the empty layout and the checkout button according to whether any lines
 * came back. Removing a line calls DEL_CART. On success it deletes the line locally through
 * Functions.DELETEByTBID, empties the list and requests the cart again, so rows and total both
 * come fresh from the server. The checkout button does not navigate itself; it asks the host
 * activity, which must implement CallingInterface, to switch.
 */
package talrebex.neighborhood.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import talrebex.neighborhood.Adapter.CartAdapter;
import talrebex.neighborhood.Models.CartViewProduct;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.R;
import talrebex.neighborhood.Utils.CallingInterface;
import talrebex.neighborhood.Utils.Functions;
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
 * The lines of the user's open order (Prefs ORDERID) with their total; a line's check icon removes
 * it, and the button goes on to checkout.
 */
public class CartFragment extends Fragment {

    LayoutListBinding binding;
    private CallingInterface callingInterface;
    /**
     * Handed to the adapter by reference. getResponse only appends, so every reload must clear it
     * first, as removeLine does.
     */
    private List<CartViewProduct> DataService;
    private CartAdapter cartAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException at attach time if the host activity does not
        // implement CallingInterface, rather than later on the checkout tap.
        callingInterface = (CallingInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_list, container, false);
        DataService = new ArrayList<>();
        binding.recyclerViewData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        cartAdapter = new CartAdapter(getActivity(), DataService);
        // Only the line id from the click is used. Position, name, price and the uncheck flag are
        // ignored.
        cartAdapter.setOnItemClickListener(new CartAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String Name, String id, String Price, Boolean uncheck) {
                removeLine(id);
            }
        });
        binding.recyclerViewData.setAdapter(cartAdapter);
        binding.actionBtn.setText("Checkout");
        binding.actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation to checkout is left to the host activity through the interface
                // captured in onAttach.
                callingInterface.onCalled("checkout", "Checkout", "");
            }
        });
        // Runs each time the view is created. The list was made new just above, so earlier rows
        // are never kept.
        getResponse();
        return binding.getRoot();
    }

    private void getResponse() {
        binding.progressbar.setVisibility(View.VISIBLE);
        NetworkHelper.getServices().GET_CART_VIEW("YOUR_API_KEY", Prefs.getString("lang", "en"),
                Prefs.getString("USER_ID", ""), Prefs.getString("ORDERID", "")).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        JSONObject res = object.getJSONObject("result");
                        String status = res.getString("status");
                        String msg = res.getString("msg");
                        // On any other status the list keeps what it holds and the total text is
                        // not touched.
                        if (status.equals("1")) {
                            JSONArray jsonArray = res.getJSONArray("data");
                            Type listType = new TypeToken<ArrayList<CartViewProduct>>() {
                            }.getType();
                            ArrayList<CartViewProduct> lines = NeighborhoodApplication.getGson().fromJson(jsonArray.toString(), listType);
                            // addAll appends to whatever is already in the list. Without a clear
                            // before a reload, lines would appear twice.
                            DataService.addAll(lines);
                            binding.total.setText("Total: " + res.getString("TOTAL"));
                            cartAdapter.notifyDataSetChanged();
                        } else {
                            binding.resultmsg.setText(msg);
                        }
                        // Runs after either branch, so the total and the checkout button are
                        // visible only while at least one line is listed.
                        showEmpty(DataService.isEmpty());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressbar.setVisibility(View.GONE);
                Log.v("RESPONSEMENU", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * id is the cart line's id from the adapter. The request also carries the open order id from
     * Prefs.
     */
    private void removeLine(final String id) {
        NetworkHelper.getServices().DEL_CART("YOUR_API_KEY", Prefs.getString("lang", "en"), id,
                Prefs.getString("ORDERID", "")).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        JSONObject res = object.getJSONObject("result");
                        String status = res.getString("status");
                        String msg = res.getString("msg");
                        if (status.equals("1")) {
                            // The local record is dropped only after the server confirms the
                            // removal.
                            Functions.DELETEByTBID(id);
                            // The total changed too, so the cart is fetched again.
                            DataService.clear();
                            cartAdapter.notifyDataSetChanged();
                            // The list is emptied and the adapter told first, so the removed row
                            // disappears at once while the new cart loads.
                            getResponse();
                        }
                        // The server's message is shown both on success and on refusal.
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(getActivity(), String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The total and the button are hidden together with the empty layout, so checkout cannot be
     * started on an empty cart.
     */
    private void showEmpty(boolean empty) {
        if (empty) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.total.setVisibility(View.GONE);
            binding.actionBtn.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.total.setVisibility(View.VISIBLE);
            binding.actionBtn.setVisibility(View.VISIBLE);
        }
    }
}
