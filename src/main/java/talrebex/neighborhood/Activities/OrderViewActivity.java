/*
 * Takes the order id from the launching intent, puts it in the title, and fills a read-only line
 * list from one GET_CART_VIEW call keyed by the stored language and user id. The callback appends
 * into the same list object the adapter was given, so rows appear once notifyDataSetChanged runs.
 * A status of "1" in the result object shows the lines and the server's TOTAL text. Any other
 * status shows the server's message in the empty layout instead.
 */
package talrebex.neighborhood.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import talrebex.neighborhood.Adapter.CartAdapter;
import talrebex.neighborhood.Models.CartViewProduct;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.R;
import talrebex.neighborhood.application.NeighborhoodApplication;
import talrebex.neighborhood.databinding.LayoutListBinding;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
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
 * One placed order (extra "orderid"): its lines, read-only, and its total.
 */
public class OrderViewActivity extends AppCompatActivity {

    LayoutListBinding binding;
    /**
     * Shared with cartAdapter by reference. The response appends into it rather than replacing it,
     * so the adapter never has to be handed a new list.
     */
    private List<CartViewProduct> DataService;
    private CartAdapter cartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_list);
        // Null when the extra is absent. The title then reads "Order # null" and null is passed on
        // as the order id of the request.
        String orderid = getIntent().getStringExtra("orderid");
        binding.title.setVisibility(View.VISIBLE);
        binding.title.setText("Order # " + orderid);
        DataService = new ArrayList<>();
        binding.recyclerViewData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Any view type but "1" hides the check icons: a placed order's lines can't be removed.
        cartAdapter = new CartAdapter(this, DataService, "2");
        binding.recyclerViewData.setAdapter(cartAdapter);
        // Runs once per creation. A recreated activity, for example after rotation, starts with a
        // new empty list and fetches again.
        getResponse(orderid);
    }

    private void getResponse(String orderid) {
        binding.progressbar.setVisibility(View.VISIBLE);
        NetworkHelper.getServices().GET_CART_VIEW("YOUR_API_KEY", Prefs.getString("lang", "en"),
                Prefs.getString("USER_ID", ""), orderid).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressbar.setVisibility(View.GONE);
                // A non-2xx reply only hides the progress bar. It shows neither a message nor the
                // empty layout.
                if (response.isSuccessful()) {
                    try {
                        // response.body() is a Gson tree. Its text is reparsed with org.json so
                        // the nested result fields can be read with getString, which throws
                        // JSONException for a missing key.
                        JSONObject object = new JSONObject(response.body().toString());
                        JSONObject res = object.getJSONObject("result");
                        String status = res.getString("status");
                        String msg = res.getString("msg");
                        if (status.equals("1")) {
                            JSONArray jsonArray = res.getJSONArray("data");
                            // The anonymous TypeToken subclass keeps the generic
                            // ArrayList<CartViewProduct> type at runtime, so Gson builds
                            // CartViewProduct items rather than maps.
                            Type listType = new TypeToken<ArrayList<CartViewProduct>>() {
                            }.getType();
                            ArrayList<CartViewProduct> lines = NeighborhoodApplication.getGson().fromJson(jsonArray.toString(), listType);
                            DataService.addAll(lines);
                            binding.total.setVisibility(View.VISIBLE);
                            // TOTAL is displayed exactly as the server formats it. No sum is
                            // computed from the lines here.
                            binding.total.setText("Total: " + res.getString("TOTAL"));
                            cartAdapter.notifyDataSetChanged();
                        } else {
                            binding.resultmsg.setText(msg);
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        // A missing key in the reply lands here and is only printed, so the screen
                        // stays with the progress bar hidden and no rows.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressbar.setVisibility(View.GONE);
                // String.valueOf keeps the log call working when the throwable has no message.
                Log.v("RESPONSEMENU", String.valueOf(t.getMessage()));
            }
        });
    }
}
