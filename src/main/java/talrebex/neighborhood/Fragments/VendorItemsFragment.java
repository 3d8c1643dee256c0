/*
 * Shows the products of the vendor whose profile id is stored in preferences, in a vertical list
 * under a swipeable banner header, and opens AddVendorProductActivity from the add button.
 * onCreateView inflates the binding and calls init, which creates the two shared lists and the
 * product adapter. Each onStart calls getResponse, which clears those lists and sends a Retrofit
 * request. A good response refills the lists from the JSON and rebuilds the banner pager. The
 * lists are handed to the adapters by reference, so they are emptied and refilled in place and
 * never replaced.
 */
package talrebex.neighborhood.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import talrebex.neighborhood.Activities.AddVendorProductActivity;
import talrebex.neighborhood.Adapter.SlidingProductBanner;
import talrebex.neighborhood.Adapter.VendorProductAdapter;
import talrebex.neighborhood.Models.BannerModel;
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

public class VendorItemsFragment extends Fragment {

    String CAT_SUBID = "";
    FragmentVendoritemsBinding binding;

    SlidingProductBanner adapterBannerHeader;
    /**
     * headerData and DataService are created once in init and given to the adapters. getResponse
     * clears and refills these same instances, so assigning new lists would leave the adapters
     * showing the old ones.
     */
    private List<BannerModel> headerData;
    private List<Product> DataService;
    private CallingInterface callingInterface;
    private VendorProductAdapter productAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set only when the host activity implements CallingInterface; otherwise the cast throws,
        // the exception is swallowed and the field stays null.
        try {
            callingInterface = (CallingInterface) context;
        } catch (ClassCastException ce) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes any keyboard still open when this fragment is created; getActivity is already set
        // by then because onAttach has run.
        hide();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vendoritems, container, false);

        if (getActivity() != null && getActivity().getWindow() != null) {
            // Keeps the keyboard hidden while this screen is shown, but only if the activity and
            // its window exist.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        // init must run here, before onStart, because getResponse uses the adapter and lists that
        // init creates.
        init();
        return binding.getRoot();
    }

    private void init() {

        headerData = new ArrayList<>();
        DataService = new ArrayList<>();

        binding.addnewItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddVendorProductActivity.class));
            }
        });


        setRecylerview();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Fetches again each time the fragment starts, for example after AddVendorProductActivity
        // is closed.
        getResponse();
    }

    private void setRecylerview() {

        binding.recyclerViewData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The spacing is 6dp converted to pixels, for example 12px at density 2.0; the decoration
        // only stores the values it is given.
        binding.recyclerViewData.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(6), false));
        binding.recyclerViewData.setItemAnimator(new DefaultItemAnimator());
        // The adapter keeps the DataService list itself, so the later notifyDataSetChanged calls
        // show whatever getResponse puts into that list.
        productAdapter = new VendorProductAdapter(getActivity(), DataService);
        binding.recyclerViewData.setAdapter(productAdapter);

    }

    /**
     * Builds a new banner adapter on each load and replaces the pager's page listener, so
     * listeners do not pile up across reloads.
     */
    private void setHeaderPager(String logopath) {

        // A new adapter is built on each load so it receives the logo path from that response.
        adapterBannerHeader = new SlidingProductBanner(getActivity(), headerData, logopath);
        binding.pagerHeader.setAdapter(adapterBannerHeader);
        // Uses the list size at the time of the call; the caller fills the list first.
        binding.pageIndicatorViewHeader.setCount(headerData.size());
        binding.pagerHeader.clearOnPageChangeListeners();
        binding.pagerHeader.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (getActivity() != null && getActivity().getWindow() != null) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }

            @Override
            public void onPageSelected(int i) {
                // Moves the dot indicator along with the page the user swipes to.
                binding.pageIndicatorViewHeader.setSelection(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Holds the span count, the spacing in pixels and the edge flag that setRecylerview passes in.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

    }

    private int dpToPx(int dp) {
        // Rounds the density-scaled value to whole pixels. For example, 6dp at density 2.0 gives
        // 12.0 and so 12, and 3dp at density 1.5 gives 4.5, which rounds up to 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    // Hides the soft keyboard if a view currently has focus
    void hide() {
        // getActivity must be non-null at this point. Hiding the keyboard needs the window token
        // of the focused view, so nothing happens when no view has focus.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void AlertdialogYes_No(String Message, String Ok, String No, String title) {
        // Builds a cancelable dialog from the alertdialog_yes_no layout and sets only the message
        // text on it.
        final Dialog dialog = new Dialog(getActivity(), R.style.NewDialog);
        dialog.setContentView(R.layout.alertdialog_yes_no);
        dialog.setCancelable(true);
        TextView tx = dialog.findViewById(R.id.messagesa);
        TextView okbutton = dialog.findViewById(R.id.okbutton);
        TextView nobutton = dialog.findViewById(R.id.nobutton);
        tx.setText(Message);


        // Both buttons only dismiss the dialog.
        okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        nobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getResponse() {

        // Removes the rows on screen and sets the same adapter again, recycling its existing
        // views, before the shared lists are emptied below.
        binding.recyclerViewData.removeAllViewsInLayout();
        binding.recyclerViewData.swapAdapter(productAdapter, true);

        // The lists are emptied before the request, so a reload replaces the items instead of
        // adding to them.
        DataService.clear();
        headerData.clear();

        binding.progressbar.setVisibility(View.VISIBLE);

        // Uses the vendor profile id from preferences, or an empty string if none is stored. It is
        // sent with the language, which defaults to "en".
        String COMPID = Prefs.getString("TB_VENDOR_PROFILEID", "");

        Call<JsonObject> call = NetworkHelper.getServices().GET_PRODUCT("YOUR_API_KEY", Prefs.getString("lang", "en"), COMPID, "");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The progress bar is hidden on every response, and on failure.
                binding.progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        // Converts the Gson body to text and parses it again with org.json. That
                        // library's getters throw JSONException when a key is missing, which sends
                        // control to the catch below.
                        JSONObject responseObj = new JSONObject(response.body().toString());
                        JSONObject resultObj = responseObj.getJSONObject("result");
                        String status = resultObj.getString("status");
                        String msg = resultObj.getString("msg");

                        // These two values are saved on every parsed response, before the status
                        // is checked; if either key is missing, getString throws and parsing stops
                        // here.
                        Prefs.putString("TB_MAINID", resultObj.getString("TB_MAINID"));
                        Prefs.putString("TB_CATID", resultObj.getString("TB_CATID"));

                        // Sets the same add-item listener that init set, so the button behaves the
                        // same as before.
                        binding.addnewItemBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getActivity(), AddVendorProductActivity.class));
                            }
                        });

                        // The status is compared as the string "1", not as a number; any other
                        // value goes to the alert branch.
                        if (status.equals("1")) {
                            JSONArray jsonArray = resultObj.getJSONArray("data");
                            JSONArray jsonArrayGallery = resultObj.getJSONArray("data_comp_gallery");
                            // This becomes the TB_IMG of the first data_comp_gallery entry, or
                            // stays empty when that array has no entries. It is passed to the
                            // banner adapter as logopath.
                            String imageGalleryContent = "";
                            if ((!jsonArrayGallery.equals("")) || (jsonArrayGallery.equals("[]"))) {
                                if (jsonArrayGallery.length() > 0) {
                                    JSONObject jsonObject = jsonArrayGallery.getJSONObject(0);
                                    imageGalleryContent = jsonObject.getString("TB_IMG");
                                }
                            }

                            JSONArray jsonArray_banner = resultObj.getJSONArray("data_comp");
                            Type listType_banner = new TypeToken<ArrayList<BannerModel>>() {
                            }.getType();

                            Type listType = new TypeToken<ArrayList<Product>>() {
                            }.getType();
                            // The placeholder shows only when the data array is empty. For
                            // example, "data": [] shows it, and a single product hides it.
                            if (jsonArray.length() > 0) {
                                binding.emptyLayout.setVisibility(View.GONE);
                            } else {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                            }
                            // Gson reads both arrays from their JSON text using the TypeTokens
                            // above, because a generic list type can't be given as a plain class.
                            ArrayList<Product> products = NeighborhoodApplication.getGson().fromJson(jsonArray.toString(), listType);
                            ArrayList<BannerModel> banners = NeighborhoodApplication.getGson().fromJson(jsonArray_banner.toString(), listType_banner);
                            DataService.addAll(products);
                            // The banners are added before the pager is rebuilt, so the indicator
                            // count set inside matches them.
                            headerData.addAll(banners);
                            setHeaderPager(imageGalleryContent);

                            // Both adapters are notified only after both lists have been refilled.
                            adapterBannerHeader.notifyDataSetChanged();
                            productAdapter.notifyDataSetChanged();

                        } else {
                            // For any status other than "1", the server's msg is shown in an alert
                            // and the lists stay empty.
                            Functions.Alertdialog(getActivity(), msg);
                        }
                    } catch (JSONException e) {
                        // A missing key or bad JSON stops parsing here, the lists stay empty and
                        // the empty placeholder shows.
                        e.printStackTrace();
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For an HTTP error, the status message from Retrofit is shown, and the lists
                    // stay cleared.
                    Functions.Alertdialog(getActivity(), response.message());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network or conversion failure is only logged. The lists stay empty from the
                // clear above and no message is shown to the user.
                Log.v("RESPONSEMENU", String.valueOf(t.getMessage()));
                binding.progressbar.setVisibility(View.GONE);
            }
        });
    }
}
