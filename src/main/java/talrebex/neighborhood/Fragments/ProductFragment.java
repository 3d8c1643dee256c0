/*
 * Shows one vendor's products in a list under a swipeable banner header. The vendor key arrives as
 * the MINDID argument, and the cart button opens the cart through the host activity's
 * CallingInterface. onCreateView reads the key, wires an adapter whose item click calls addToCart,
 * then calls getResponse. That single reply supplies the products, the banners and the logo.
 * addToCart works out the next quantity from the local cart line and sends it, together with the
 * stored USER_ID and ORDERID. A status "1" reply replaces ORDERID and CARTOBJECT in Prefs.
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

import talrebex.neighborhood.Adapter.MenuAdapter;
import talrebex.neighborhood.Adapter.SlidingProductBanner;
import talrebex.neighborhood.Adapter.VendorProductAdapter;
import talrebex.neighborhood.Models.BannerModel;
import talrebex.neighborhood.Models.CartObject;
import talrebex.neighborhood.Models.Product;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.R;
import talrebex.neighborhood.Utils.CallingInterface;
import talrebex.neighborhood.Utils.Functions;
import talrebex.neighborhood.application.NeighborhoodApplication;
import talrebex.neighborhood.databinding.FragmentVendoritemsBinding;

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
 * One vendor's products under the vendor's banner; the vendor's profile id comes as MINDID, the key
 * its products are stored under. A tap on a product puts one more of it into the cart, and the
 * button below goes on to the cart.
 */
public class ProductFragment extends Fragment {

    /**
     * Assigned in onCreateView and used by the callbacks of both network calls.
     */
    FragmentVendoritemsBinding binding;
    /**
     * Taken from the host context in onAttach, so the cart button depends on the fragment being
     * attached to an activity that implements CallingInterface.
     */
    private CallingInterface callingInterface;
    private List<BannerModel> headerData;
    /**
     * The list shared with productAdapter. Click positions index into it.
     */
    private List<Product> DataService;
    private VendorProductAdapter productAdapter;
    /**
     * Vendor key taken from MINDID. It is sent both as the product query and as the vendor
     * argument of each cart call.
     */
    String CAT_SUBID = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement CallingInterface.
        callingInterface = (CallingInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vendoritems, container, false);
        // Requires the fragment to be created with an arguments bundle. A bundle without MINDID
        // gives "".
        CAT_SUBID = getArguments().getString("MINDID", "");
        headerData = new ArrayList<>();
        DataService = new ArrayList<>();

        binding.recyclerViewData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        productAdapter = new VendorProductAdapter(getActivity(), DataService);
        // The adapter takes a MenuAdapter listener. Only the position is used, and the Name and id
        // arguments are ignored.
        productAdapter.setOnItemClickListener(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String Name, String id) {
                // The position is valid for DataService because the adapter shows that same list.
                addToCart(DataService.get(position));
            }
        });
        binding.recyclerViewData.setAdapter(productAdapter);

        binding.addnewItemBtn.setText(getResources().getString(R.string.cart));
        binding.addnewItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the host to show the cart, passing the screen key "cart", the localized
                // title and an empty third argument.
                callingInterface.onCalled("cart", getResources().getString(R.string.cart), "");
            }
        });
        // Called after the adapter and button are wired, because the callback fills the adapter's
        // list.
        getResponse();
        return binding.getRoot();
    }

    private void getResponse() {
        binding.progressbar.setVisibility(View.VISIBLE);
        // The last argument is sent as an empty string.
        NetworkHelper.getServices().GET_PRODUCT("YOUR_API_KEY", Prefs.getString("lang", "en"), CAT_SUBID, "").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Hidden before the success check, so a non-2xx reply also clears the spinner and
                // otherwise changes nothing.
                binding.progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        JSONObject res = object.getJSONObject("result");
                        String status = res.getString("status");
                        String msg = res.getString("msg");
                        // Only status "1" fills the screen. Any other status shows msg in an alert
                        // instead.
                        if (status.equals("1")) {
                            JSONArray jsonArray = res.getJSONArray("data");
                            // All three arrays must be present. If any is missing, getJSONArray
                            // throws and nothing on the screen is updated.
                            JSONArray jsonArrayGallery = res.getJSONArray("data_comp_gallery");
                            JSONArray jsonArray_banner = res.getJSONArray("data_comp");
                            // Stays "" when the gallery array is empty, and that value is passed
                            // to the banner adapter.
                            String logopath = "";
                            // The vendor's logo is the first gallery entry, if any.
                            if (jsonArrayGallery.length() > 0) {
                                JSONObject jsonObject = jsonArrayGallery.getJSONObject(0);
                                logopath = jsonObject.getString("TB_IMG");
                            }
                            Type listType = new TypeToken<ArrayList<Product>>() {
                            }.getType();
                            Type listType_banner = new TypeToken<ArrayList<BannerModel>>() {
                            }.getType();
                            // Gson builds typed lists from the array text, using the TypeTokens
                            // above to keep the element types.
                            ArrayList<Product> products = NeighborhoodApplication.getGson().fromJson(jsonArray.toString(), listType);
                            ArrayList<BannerModel> banners = NeighborhoodApplication.getGson().fromJson(jsonArray_banner.toString(), listType_banner);
                            // Appends to the shared list. notifyDataSetChanged below makes the
                            // rows appear.
                            DataService.addAll(products);
                            headerData.addAll(banners);
                            // A new banner adapter is set for each successful reply, built over
                            // headerData and the logo path.
                            binding.pagerHeader.setAdapter(new SlidingProductBanner(getActivity(), headerData, logopath));
                            // Linked after the adapter is set, so the indicator counts the new
                            // pages.
                            binding.pageIndicatorViewHeader.setViewPager(binding.pagerHeader);
                            // Emptiness is judged from the reply's data array, not from
                            // DataService. With 0 products the empty layout shows and the banner
                            // still loads.
                            if (jsonArray.length() > 0) {
                                binding.emptyLayout.setVisibility(View.GONE);
                            } else {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                            }
                            productAdapter.notifyDataSetChanged();
                        } else {
                            Functions.Alertdialog(getActivity(), msg);
                        }
                    } catch (JSONException e) {
                        // A parse error leaves the list, banner and empty layout untouched.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressbar.setVisibility(View.GONE);
                // A transport failure is only logged, and the empty layout is not shown.
                Log.v("RESPONSEMENU", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Sends the product's new quantity in the user's open order (ORDERID, empty for a new order)
     * and keeps the order id and its cart lines that come back.
     */
    private void addToCart(Product product) {
        // Returns null when the product has no cart line yet.
        CartObject inCart = Functions.FindByProductId(product.getTB_ID());
        // Next quantity: if the product is not in the cart it is "1". If TB_QTY is "2" it becomes
        // "3". TB_QTY must parse as an int, or Integer.parseInt throws NumberFormatException
        // before any request is sent.
        String quantity = String.valueOf(inCart == null ? 1 : Integer.parseInt(inCart.getTB_QTY()) + 1);
        // Sends the user id, the stored order id (default ""), the vendor key, the product id, its
        // price, the new quantity and an empty last field. No progress bar is shown for this call.
        NetworkHelper.getServices().GET_CART("YOUR_API_KEY", Prefs.getString("lang", "en"),
                Prefs.getString("USER_ID", ""), Prefs.getString("ORDERID", ""), CAT_SUBID,
                product.getTB_ID(), product.getTB_PRICE(), quantity, "").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        JSONObject res = object.getJSONObject("result");
                        String status = res.getString("status");
                        String msg = res.getString("msg");
                        if (status.equals("1")) {
                            // Keeping the returned ORDERID makes the next add go to the same
                            // order.
                            Prefs.putString("ORDERID", res.getString("ORDERID"));
                            // Replaces the stored cart with the whole data array from the reply,
                            // as text.
                            Prefs.putString("CARTOBJECT", res.getJSONArray("data").toString());
                        }
                        // Shown for any parsed reply, so a status other than "1" also shows its
                        // msg, without changing Prefs.
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The long toast shows the failure message, with String.valueOf turning a null
                // message into text.
                Toast.makeText(getActivity(), String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
            }
        });
    }
}
