/*
 * Loads the categories of one main category, given by the MINDID argument, and shows them in a
 * vertical list between a header and a footer banner pager. onCreateView reads the arguments and
 * calls init, which creates three empty lists, hands each to its adapter, and only then starts the
 * request. The response callback appends parsed items into those same lists and notifies the
 * adapters, so the lists must exist before the adapters are built. A tap on a list item is passed
 * to the host activity through CallingInterface.onCalled, together with the target screen named in
 * next.
 */
package talrebex.neighborhood.Fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import talrebex.neighborhood.Adapter.HomeAdapter;
import talrebex.neighborhood.Adapter.MenuAdapter;
import talrebex.neighborhood.Adapter.SlidingImage_Adapter_banner;
import talrebex.neighborhood.Models.BannerModel;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.R;
import talrebex.neighborhood.Utils.CallingInterface;
import talrebex.neighborhood.application.NeighborhoodApplication;
import talrebex.neighborhood.databinding.FragmentHomeBinding;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatogreyFragment extends Fragment {


    /**
     * Set in onCreateView, and every view access below goes through it, so init and the network
     * callbacks depend on onCreateView having run first.
     */
    FragmentHomeBinding binding;
    private HomeAdapter homeAdapter;
    private CallingInterface callingInterface;
    /**
     * The three lists are created in init and passed to their adapters by reference, and the
     * response fills these same instances, so reassigning a field would leave its adapter showing
     * the old list.
     */
    private List<BannerModel> headerData;
    private List<BannerModel> footerData;
    private List<BannerModel> DataService;
    SlidingImage_Adapter_banner adapterBannerHeader;
    SlidingImage_Adapter_banner adapterBannerFooter;
    /**
     * Sent as the category selector in request(), and read once from the arguments in
     * onCreateView.
     */
    String MINDID ="";
    /**
     * The screen a tap opens: here a category's vendors; Home opens a main category instead.
     */
    String next = "subcatogrey";
    /**
     * Kept from onAttach so the failure callback can show toasts.
     */
    Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.context = context;
            // A host that does not implement CallingInterface is caught below and leaves
            // callingInterface null, while context is still stored because it is assigned first.
            callingInterface = (CallingInterface) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists and hides the keyboard for whatever view in the activity
        // currently has focus.
        hide();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        Log.v("TAGFRAGMENT", "CatogreyFragment");
        if (getActivity() != null && getActivity().getWindow() != null) {
            // Asks the window to keep the soft keyboard hidden while this screen shows. Both pager
            // listeners repeat the same call while the user swipes.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        Bundle args = getArguments();
        // The fragment must be created with an arguments bundle, because getArguments() is
        // dereferenced here without a check. MINDID is optional, and without it the field stays ""
        // and that empty value is sent to the request.
        if(args.containsKey("MINDID")){
            MINDID = args.getString("MINDID");
        }else{
            Log.v("TAGBUNDLE",MINDID);
        }
        // The binding is ready by this point and the argument has been read, so init can wire the
        // views and send the request with the right MINDID.
        init();
        return binding.getRoot();
    }

    /**
     * The lists are built first, then the pagers and the list view take them, and getResponse goes
     * last so that its callback always finds the adapters in place.
     */
    private void init() {
        footerData = new ArrayList<>();
        headerData = new ArrayList<>();
        DataService = new ArrayList<>();
        setHeaderPager();
        setFooterPager();
        setRecylerview();
        getResponse();

    }

    private void setRecylerview() {
        binding.recyclerViewData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewData.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(6), false));
        binding.recyclerViewData.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the DataService list itself, which is why
        // homeAdapter.notifyDataSetChanged() after addAll is enough to show the new rows.
        homeAdapter = new HomeAdapter(getActivity(), DataService,"single");
        binding.recyclerViewData.setAdapter(homeAdapter);

        homeAdapter.setOnItemClickListener(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String name, String id) {
                // This forwards the tapped item to the host with the next screen's action, its name
                // and its id.
                callingInterface.onCalled(next, name, id);
            }
        });
    }

    private void setFooterPager() {
        adapterBannerFooter = new SlidingImage_Adapter_banner(getActivity(), footerData);
        binding.pagerFooter.setAdapter(adapterBannerFooter);

        binding.pageIndicatorViewFooter.setViewPager(binding.pagerFooter);
        // The footer list is still empty here, so the indicator count set at this point is 0.
        binding.pageIndicatorViewFooter.setCount(footerData.size());

        binding.pagerFooter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (getActivity() != null && getActivity().getWindow() != null) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the footer dot to match the page the user settled on.
                binding.pageIndicatorViewFooter.setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setHeaderPager() {
        adapterBannerHeader = new SlidingImage_Adapter_banner(getActivity(), headerData);
        binding.pagerHeader.setAdapter(adapterBannerHeader);

        binding.pageIndicatorViewHeader.setViewPager(binding.pagerHeader);
        // As with the footer, headerData has no items yet at this point, so the count given is 0.
        binding.pageIndicatorViewHeader.setCount(headerData.size());

        binding.pagerHeader.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (getActivity() != null && getActivity().getWindow() != null) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }

            @Override
            public void onPageSelected(int position) {
                binding.pageIndicatorViewHeader.setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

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

    /**
     * Scales density-independent pixels by the screen density and rounds the result, so 6 dp
     * becomes 12 px at density 2.0 and 9 px at density 1.5.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * When no view has focus, nothing happens. Otherwise the input method is asked to hide the
     * keyboard attached to that view's window.
     */
    void hide() {
        View v = getActivity().getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * This screen's list: the categories of the main category MINDID. Home and SubCatogrey ask for
     * their own lists, which come back in the same shape.
     */
    Call<JsonObject> request() {
        // The language comes from preferences under "lang" and defaults to "en". MINDID selects the
        // category.
        return NetworkHelper.getServices().GET_CAT("YOUR_API_KEY",Prefs.getString("lang","en"),MINDID);
    }

    private void getResponse() {
        // Shown until a callback answers, and every branch below hides it again.
        binding.progressbar.setVisibility(View.VISIBLE);

        request().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // An HTTP success here can still carry an application-level failure, which is read
                // from the body's "result" object.
                if (response.isSuccessful()) {
                    try {
                        binding.emptyLayout.setVisibility(View.GONE);
                        binding.progressbar.setVisibility(View.GONE);

                        // The Gson body is turned into text and parsed again with org.json, so a
                        // missing "result", "status" or "msg" key throws JSONException and lands
                        // in the catch below.
                        JSONObject object = new JSONObject(response.body().toString());
                        JSONObject obj = object.getJSONObject("result");
                        String status = obj.getString("status");

                        String resultmsg = obj.getString("msg");

                        // The status is compared as the text "1". Any other value, such as "0",
                        // goes to the branch that shows the server's message.
                        if (status.equals("1")) {
                            binding.emptyLayout.setVisibility(View.GONE);

                            JSONArray data_details = obj.getJSONArray("data");
                            JSONArray footer_details = obj.getJSONArray("data_footer");
                            JSONArray header_details = obj.getJSONArray("data_header");

                            // One list type serves all three arrays because the items, the header
                            // banners and the footer banners all share the BannerModel shape.
                            Type listType = new TypeToken<ArrayList<BannerModel>>() {
                            }.getType();
                            ArrayList<BannerModel> cata = NeighborhoodApplication.getGson().fromJson(data_details.toString(), listType);
                            ArrayList<BannerModel> header = NeighborhoodApplication.getGson().fromJson(header_details.toString(), listType);
                            ArrayList<BannerModel> footer = NeighborhoodApplication.getGson().fromJson(footer_details.toString(), listType);

                            // New items are appended and the lists are never cleared, so the
                            // adapters show everything added so far.
                            DataService.addAll(cata);
                            footerData.addAll(footer);
                            headerData.addAll(header);

                            // Only the item array decides whether the empty layout shows. With 0
                            // items it appears even when banners arrived, and with 3 items it is
                            // hidden.
                            if (data_details.length() > 0) {
                                binding.emptyLayout.setVisibility(View.GONE);
                            } else {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                            }
                            adapterBannerHeader.notifyDataSetChanged();
                            adapterBannerFooter.notifyDataSetChanged();
                            homeAdapter.notifyDataSetChanged();

                        } else {
                            // An empty message leaves whatever text the empty layout already had.
                            if (!resultmsg.isEmpty()) {
                                binding.resultmsg.setText(resultmsg);
                            }
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        // After a parse failure the progress bar is already hidden, the lists
                        // keep whatever they held before and the empty layout shows.
                        e.printStackTrace();
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A non-2xx reply shows the HTTP reason phrase from the response in the empty
                    // layout.
                    binding.progressbar.setVisibility(View.GONE);
                    binding.resultmsg.setText(response.message());
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.v("RESPONSEMENU",String.valueOf(t.getMessage()));
                binding.progressbar.setVisibility(View.GONE);
                // On a timeout, getResponse is called again, which shows the progress bar once
                // more and sends a fresh request. Any other failure only shows its message.
                if (t instanceof SocketTimeoutException) {
                    getResponse();
                    Toast.makeText(context, "Time out", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
