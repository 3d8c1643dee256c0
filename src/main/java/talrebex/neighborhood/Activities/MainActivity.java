/*
 * Runs the app's main screen: a drawer that opens from the end edge with a menu list, and one
 * container frame whose fragment is swapped for each destination. Drawer clicks and calls to
 * onCalled both go to per-destination methods. Each of these sets the toolbar's logo, title, back
 * and filter buttons, then calls replaceFragment. replaceFragment pushes the title onto mylist
 * along with a back stack entry, and onBackPressed pops both together, restoring the previous
 * title from mylist. The menu is read from a JSON string cached in Prefs; if that is empty, a
 * network call fills the cache and then the cache is read.
 */
package talrebex.neighborhood.Activities;

import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import talrebex.neighborhood.Adapter.MenuAdapter;
import talrebex.neighborhood.Fragments.AddressFragment;
import talrebex.neighborhood.Fragments.CartFragment;
import talrebex.neighborhood.Fragments.CatogreyFragment;
import talrebex.neighborhood.Fragments.CheckoutFragment;
import talrebex.neighborhood.Fragments.HomeFragment;
import talrebex.neighborhood.Fragments.MyProfileFragment;
import talrebex.neighborhood.Fragments.MyordersFragment;
import talrebex.neighborhood.Fragments.ProductFragment;
import talrebex.neighborhood.Fragments.SubCatogreyFragment;
import talrebex.neighborhood.Fragments.VendorItemsFragment;
import talrebex.neighborhood.Models.SideMenu;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.R;
import talrebex.neighborhood.Utils.CallingInterface;
import talrebex.neighborhood.application.NeighborhoodApplication;
import talrebex.neighborhood.databinding.ActivityMainBinding;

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
 * Implements CallingInterface so that callers of onCalled can open a category, subcategory,
 * product, cart or checkout screen by type string.
 */
public class MainActivity extends FragmentActivity implements CallingInterface {
    ActivityMainBinding mBinding;
    /**
     * Holds the title of each screen pushed by replaceFragment, in push order. It runs in parallel
     * with the fragment back stack, so onBackPressed can show the title of the screen underneath.
     */
    ArrayList<String> mylist;
    /**
     * This list is handed to the adapter once, then appended to in place with the adapter
     * notified. It must stay the same instance.
     */
    private List<SideMenu> Menu_data;
    private MenuAdapter adapter;
    /**
     * Looked up by id in init. Data binding names mBinding.drawerLayout after the id
     * drawer_layout, so both refer to the same view.
     */
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        mBinding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);
        // A recreated activity gets its titles back, in step with the restored back stack.
        mylist = savedInstanceState == null ? new ArrayList<>() : savedInstanceState.getStringArrayList("mylist");
        init();
    }

    /**
     * Sets up the menu list, the vendor entry, logout, the drawer slide effect and the toolbar
     * buttons. It then loads the menu and opens Home on a fresh start. The click listener is
     * attached only after the adapter exists.
     */
    private void init() {
        Menu_data = new ArrayList<>();
        mBinding.naivgationLayout.rvMenu.setHasFixedSize(true);
        mBinding.naivgationLayout.rvMenu.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.naivgationLayout.rvMenu.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(6), true));
        mBinding.naivgationLayout.rvMenu.setItemAnimator(new DefaultItemAnimator());
        adapter = new MenuAdapter(this, Menu_data);
        mBinding.naivgationLayout.rvMenu.setAdapter(adapter);
        // The vendor items entry is shown for any stored USER_TYPE other than "2", and also when
        // no type is stored, since that yields "". Type "2" hides it.
        if (!Prefs.getString("USER_TYPE", "").equals("2")) {
            mBinding.naivgationLayout.vendorMenu.setVisibility(View.VISIBLE);
            mBinding.naivgationLayout.vendorMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickonVendorItemFragment(getResources().getString(R.string.vendoritems));
                }
            });
        } else {
            mBinding.naivgationLayout.vendorMenu.setVisibility(View.GONE);
        }
        mBinding.naivgationLayout.logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing these identity keys signs the user out. Other keys, such as SIDEMENU
                // and lang, stay in Prefs.
                Prefs.remove("USER_ID");
                Prefs.remove("USER_TYPE");
                Prefs.remove("USER");
                Prefs.remove("TB_VENDOR_PROFILEID");
                Intent logout = new Intent(MainActivity.this, SplashScreen.class);
                logout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                logout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(logout);
                // Finishing removes this activity, so it is not left behind the splash screen.
                finish();
            }
        });
        drawer = findViewById(R.id.drawer_layout);
        mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Moves the content left by the visible part of the drawer, so it slides along
                // with the drawer. For example, offset 0.5 on a 300 px drawer shifts it by -150
                // px.
                mBinding.container.setTranslationX(-slideOffset * drawerView.getWidth());
                // Keeps the drawer drawn above the shifted container for the whole slide.
                drawer.bringChildToFront(drawerView);
                drawer.requestLayout();

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        mBinding.toolbarLayout.togleeeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.END);
            }
        });
        // Argument 1 reads the cached menu first. Argument 2 goes straight to the network.
        getManuData(1);
        getMenuClicks();
        // Home becomes the first back stack entry and the first title in mylist. Its title "Home"
        // matches the case that onBackPressed uses to restore the logo. A restored stack has it.
        if (mylist.isEmpty()) {
            HomeClick("Home");
        }
        mBinding.toolbarLayout.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed, so mylist and the toolbar stay in step with the back
                // stack.
                MainActivity.this.onBackPressed();
            }
        });

    }

    /**
     * Unlike the other destinations, this screen shows the filter button. It sends an empty id.
     */
    private void ClickonVendorItemFragment(String title) {
        mBinding.toolbarLayout.logo.setVisibility(View.GONE);
        mBinding.toolbarLayout.title.setText(title);
        mBinding.toolbarLayout.title.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.backBtn.setVisibility(View.GONE);
        mBinding.toolbarLayout.filterBtn.setVisibility(View.VISIBLE);
        replaceFragment(new VendorItemsFragment(), title, "");
    }

    private void getMenuClicks() {
        adapter.setOnItemClickListener(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String title, String key) {
                // Keys "1" to "4" open a category with the key as its id. The cart entry always
                // uses the fixed title "Cart" and an empty id. Any key not listed here is ignored.
                switch (key) {
                    case "home":
                        HomeClick(title);
                        break;
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                        CatogoryCallingFragment(key, title);
                        break;
                    case "cart":
                        CartCalling("", "Cart");
                        break;
                    case "myprofile":
                        MyProfileClick(title);
                        break;
                    case "myorder":
                        MyOrderClick(title);
                        break;
                    case "myaddress":
                        MyAddressClick(title);
                        break;
                }
            }
        });
    }

    private void MyOrderClick(String title) {
        mBinding.toolbarLayout.logo.setVisibility(View.GONE);
        mBinding.toolbarLayout.title.setText(title);
        mBinding.toolbarLayout.title.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.backBtn.setVisibility(View.GONE);
        mBinding.toolbarLayout.filterBtn.setVisibility(View.GONE);
        replaceFragment(new MyordersFragment(), title, "");
    }

    private void MyProfileClick(String title) {
        mBinding.toolbarLayout.logo.setVisibility(View.GONE);
        mBinding.toolbarLayout.title.setText(title);
        mBinding.toolbarLayout.title.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.backBtn.setVisibility(View.GONE);
        mBinding.toolbarLayout.filterBtn.setVisibility(View.GONE);
        replaceFragment(new MyProfileFragment(), title, "");
    }

    /**
     * With i == 1 it reads the cached JSON, and falls back to i == 2 (the server fetch) when the
     * cache is empty. The fetch stores its result and calls back with 1, so Menu_data is filled
     * only on the cache path. The fixed entries from SideMenu.AddFixMenu always come before the
     * downloaded items.
     */
    private void getManuData(int i) {
        if (i == 1) {
            String strJosn = Prefs.getString("SIDEMENU", "");
            Log.v("TAGSTRINGMENU", strJosn);
            if (strJosn != null && !strJosn.isEmpty()) {
                Type type = new TypeToken<ArrayList<SideMenu>>() {
                }.getType();
                Menu_data.addAll(SideMenu.AddFixMenu(MainActivity.this));
                ArrayList<SideMenu> list = NeighborhoodApplication.getGson().fromJson(strJosn, type);
                Menu_data.addAll(list);
                Log.v("TAGSTRINGMENU", String.valueOf(Menu_data.size()));
                adapter.notifyDataSetChanged();
            } else {
                getManuData(2);
            }
        } else {
            setSideMenu();
        }
    }

    private void setSideMenu() {
        // Runs asynchronously. On Android, Retrofit delivers the callbacks on the main thread, so
        // the adapter can be updated from them.
        NetworkHelper.getServices()
                .GET_CAT_SIDEMENU("YOUR_API_KEY", Prefs.getString("lang", "en"))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // A non-2xx response, like onFailure, leaves the menu empty, because even
                        // the fixed entries are added only on the cache path.
                        if (response.isSuccessful()) {

                            try {
                                // Re-parses the Gson tree with org.json to read result.status,
                                // result.msg and result.data. A missing key throws JSONException,
                                // which is only printed.
                                JSONObject json = new JSONObject(response.body().toString());
                                JSONObject resultObjects = json.getJSONObject("result");
                                String status = resultObjects.getString("status");
                                String msg = resultObjects.getString("msg");
                                // Any status other than "1" leaves both the menu and the cache
                                // untouched.
                                if (status.equals("1")) {
                                    JSONArray data = resultObjects.getJSONArray("data");
                                    Type type = new TypeToken<ArrayList<SideMenu>>() {
                                    }.getType();
                                    // This parsed list feeds only the log line below. The menu is
                                    // rebuilt from the cached string.
                                    ArrayList<SideMenu> list = NeighborhoodApplication.getGson().fromJson(data.toString(), type);
                                    // Caching before getManuData(1) is what makes that call take
                                    // the cache branch instead of fetching again. An empty array
                                    // is stored as the non-empty text "[]", so it also stops the
                                    // loop.
                                    Prefs.putString("SIDEMENU", data.toString());
                                    getManuData(1);
                                    Log.v("RESPONSEMENU", NeighborhoodApplication.getGson().toJson(list));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Log.v("RESPONSEMENU", String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * The id reaches the opened fragment as its MINDID argument. Types not listed here do nothing.
     */
    @Override
    public void onCalled(String type, String title, String id) {
        switch (type) {
            case "catogrey":
                CatogoryCallingFragment(id, title);
                break;
            case "subcatogrey":
                SubCatogoryCallingFragment(id, title);
                break;
            case "product":
                ProductCallingFragment(id, title);
                break;
            case "cart":
                CartCalling(id, title);
                break;
            case "checkout":
                CheckoutCalling(id, title);
                break;
        }
    }

    /**
     * Converts dp to whole pixels for this display. For example, 6 dp at density 2.0 gives 12 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Built in init with 2 spans, 6 dp of spacing and edges included.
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

    /**
     * Every navigation passes through here. It closes the drawer, pushes Title onto mylist, hides
     * the keyboard, and replaces the container fragment, adding a back stack entry named Title.
     * The id reaches the fragment as the string argument MINDID; screens without an id pass "".
     * Each call adds exactly one mylist entry and one back stack entry, and onBackPressed depends
     * on the two staying in step.
     */
    private void replaceFragment(Fragment someFragment, String Title, String mindID) {
        drawer.closeDrawers();
        Bundle bundle = new Bundle();//Use bundle to pass data
        bundle.putString("MINDID", mindID);
        mylist.add(Title);
        View view = this.getCurrentFocus();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // getCurrentFocus is null when no view has focus. The keyboard is hidden only when some
        // view holds focus.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Service.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Also asks for the keyboard to stay hidden when the window of the new screen gains focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        someFragment.setArguments(bundle);
        //"fragment" is the tag of this fragment
        fragmentManager.beginTransaction().replace(R.id.container_frame, someFragment,
                "fragment").addToBackStack(
                Title).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        Log.i("MYLIST", mylist.toString());

    }

    /**
     * Shows the logo instead of a title and passes "0" as the id. Each call pushes a new Home
     * entry, so choosing Home from the drawer stacks another Home rather than returning to the
     * first one.
     */
    public void HomeClick(String title) {
        drawer.closeDrawers();
        mBinding.toolbarLayout.backBtn.setVisibility(View.GONE);
        mBinding.toolbarLayout.title.setVisibility(View.GONE);
        mBinding.toolbarLayout.logo.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.filterBtn.setVisibility(View.GONE);
        replaceFragment(new HomeFragment(), title, "0");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after super, so the title list sits in the same bundle as the restored fragment
        // state.
        outState.putStringArrayList("mylist", mylist);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle persistentState) {
        super.onSaveInstanceState(outState, persistentState);
    }

    /**
     * An open drawer is closed first. Otherwise one back stack entry is popped together with its
     * title. With two or more titles, the top one is dropped and the new top is shown: for
     * example, [Home, Cart] becomes [Home], and "Home" brings back the logo layout. Other titles
     * get only their text set, so the back and filter buttons keep whatever the popped screen set.
     */
    @Override
    public void onBackPressed() {
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            FragmentManager fm = getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                Log.i("MainActivity", "popping backstack : ");
                String toolbarTitle = "";
                if (mylist.size() > 1) {
                    mylist.remove(mylist.size() - 1);
                    toolbarTitle = mylist.get(mylist.size()-1);
                    this.mBinding.toolbarLayout.title.setText(toolbarTitle);

                    // Only the exact title "Home" switches back to the logo layout.
                    switch(toolbarTitle){
                        case "Home":
                            this.mBinding.toolbarLayout.title.setVisibility(View.GONE);
                            this.mBinding.toolbarLayout.logo.setVisibility(View.VISIBLE);
                            this.mBinding.toolbarLayout.backBtn.setVisibility(View.GONE);
                            this.mBinding.toolbarLayout.filterBtn.setVisibility(View.GONE);
                            break;
                        default:

                            break;
                    }
                }else {
                    // The single remaining title belongs to the first screen. Popping it would
                    // leave the container empty, so the activity closes instead.
                    mylist.remove(0);
                    finish();
                }
                //Pop out the last fragment on the stack
                fm.popBackStack();
            } else {
                // With nothing on the back stack, the activity simply finishes.
                Log.i("MainActivity", "nothing on backstack, calling super");
                finish();
            }

        }
    }

    /**
     * Product, checkout, category and subcategory screens show the back button. Drawer-level
     * screens such as cart, orders, profile and address hide it.
     */
    private void ProductCallingFragment(String id, String title) {
        mBinding.toolbarLayout.logo.setVisibility(View.GONE);
        mBinding.toolbarLayout.title.setText(title);
        mBinding.toolbarLayout.title.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.backBtn.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.filterBtn.setVisibility(View.GONE);
        replaceFragment(new ProductFragment(), title, id);
    }

    /**
     * id is forwarded as MINDID. From the drawer it arrives as "" with the fixed title "Cart".
     */
    private void CartCalling(String id, String title) {
        mBinding.toolbarLayout.logo.setVisibility(View.GONE);
        mBinding.toolbarLayout.title.setText(title);
        mBinding.toolbarLayout.title.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.backBtn.setVisibility(View.GONE);
        mBinding.toolbarLayout.filterBtn.setVisibility(View.GONE);
        replaceFragment(new CartFragment(), title, id);
    }

    private void MyAddressClick(String title) {
        mBinding.toolbarLayout.logo.setVisibility(View.GONE);
        mBinding.toolbarLayout.title.setText(title);
        mBinding.toolbarLayout.title.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.backBtn.setVisibility(View.GONE);
        mBinding.toolbarLayout.filterBtn.setVisibility(View.GONE);
        replaceFragment(new AddressFragment(), title, "");
    }

    private void CheckoutCalling(String id, String title) {
        mBinding.toolbarLayout.logo.setVisibility(View.GONE);
        mBinding.toolbarLayout.title.setText(title);
        mBinding.toolbarLayout.title.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.backBtn.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.filterBtn.setVisibility(View.GONE);
        replaceFragment(new CheckoutFragment(), title, id);
    }

    private void SubCatogoryCallingFragment(String id, String title) {
        mBinding.toolbarLayout.logo.setVisibility(View.GONE);
        mBinding.toolbarLayout.title.setText(title);
        mBinding.toolbarLayout.title.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.backBtn.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.filterBtn.setVisibility(View.GONE);
        replaceFragment(new SubCatogreyFragment(), title, id);
    }

    /**
     * Package-private, unlike its siblings. The drawer passes keys "1" to "4" as the id, while
     * callers of onCalled pass their own id.
     */
    void CatogoryCallingFragment(String id, String title) {
        mBinding.toolbarLayout.logo.setVisibility(View.GONE);
        mBinding.toolbarLayout.title.setText(title);
        mBinding.toolbarLayout.title.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.backBtn.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.filterBtn.setVisibility(View.GONE);
        replaceFragment(new CatogreyFragment(), title, id);

    }
}
