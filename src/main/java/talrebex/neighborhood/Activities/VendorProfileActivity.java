/*
 * Lets a vendor create or edit a profile. On start it loads the existing profile, which prefills
 * the fields and supplies its record id, and it also loads the main category list. The category
 * field opens a picker over that list. Choosing a category loads its sub categories, and choosing
 * a sub category sets CAT_ID. Continue checks the required fields and CAT_ID, sends everything in
 * one insert-or-update call, and on success opens MainActivity and closes this screen. The two
 * lists and the id and CAT_ID fields are shared between these asynchronous callbacks and the click
 * handlers.
 */
package talrebex.neighborhood.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import talrebex.neighborhood.Adapter.ChooseCategoryAdapter;
import talrebex.neighborhood.Models.BannerModel;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.R;
import talrebex.neighborhood.Utils.Functions;
import talrebex.neighborhood.application.NeighborhoodApplication;
import talrebex.neighborhood.databinding.ActivityVendorProfileBinding;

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

public class VendorProfileActivity extends AppCompatActivity {
    ActivityVendorProfileBinding binding;
    /**
     * Main categories from GET_HOME. This same list object is handed to each category picker, so a
     * dialog shows whatever the list holds at the moment it opens.
     */
    private List<BannerModel> CatService;
    /**
     * Sub categories of the chosen category, filled by getSubCat.
     */
    private List<BannerModel> subCatService;
    /**
     * id is the profile record id from getResponse and stays empty until an existing profile is
     * found. CAT_ID is the chosen sub category id and must be non-empty before the profile can be
     * saved.
     */
    String id="", CAT_ID="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_vendor_profile);
        init();
        Functions.hideKeyboardFrom(this);
    }

    private void init() {
        CatService=new ArrayList<>();
        subCatService=new ArrayList<>();


        binding.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Functions.hideKeyboardFrom(VendorProfileActivity.this);
            }
        });
        // Both loads start together and do not wait for each other. Each one shows the shared
        // progress bar, and the first response to arrive hides it.
        getResponse();
        getCategory();

        binding.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateProfile();
            }
        });


        binding.catogreynameEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Functions.hideKeyboardFrom(VendorProfileActivity.this);
                // While getCategory is in flight the list is empty, so a tap shows a wait message
                // and starts another load instead of opening an empty picker.
                if (!CatService.isEmpty()) {
                    ChoseeDialog("1", getResources().getString(R.string.catogrey), CatService);

                } else {
                    Toast.makeText(VendorProfileActivity.this, "Please wait Category is Loading", Toast.LENGTH_LONG).show();
                    getCategory();
                }

            }
        });


        binding.subcategoryEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Functions.hideKeyboardFrom(VendorProfileActivity.this);

                // The check looks at the category text, not at the sub category list, so the
                // picker can open empty if getSubCat has not answered yet. Without a category, the
                // category picker opens instead.
                if (!binding.catogreynameEdt.getText().toString().trim().isEmpty()) {
                    ChoseeDialog("2", getResources().getString(R.string.catogrey), subCatService);
                } else {
                    Toast.makeText(VendorProfileActivity.this, "Please Choose First Category", Toast.LENGTH_LONG).show();
                    ChoseeDialog("1", getResources().getString(R.string.catogrey), CatService);

                }
            }
        });

    }


    /**
     * Builds a dialog that back presses and outside taps cannot dismiss; only the cancel button or
     * picking an item closes it. type is passed on to setRecylerview, which uses it to decide
     * which field the choice fills.
     */
    void ChoseeDialog(String type, String TITLE, List<BannerModel> mDataAll) {
        final Dialog dialog = new Dialog(this, R.style.NewDialog);
        dialog.setContentView(R.layout.choose_dialog);
        dialog.setCancelable(false);
        final RecyclerView lv = dialog.findViewById(R.id.list);
        TextView Title = dialog.findViewById(R.id.title);
        TextView cancel = dialog.findViewById(R.id.cancel_btn);
        setRecylerview(type, lv, mDataAll, dialog);
        Title.setText(TITLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    // type "1" picks the main category, anything else picks the sub category
    private void setRecylerview(String type, RecyclerView lv, List<BannerModel> mDataAll, Dialog dialog) {
        lv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The decoration gets 2, a spacing of 6 dp converted to pixels, and no edge spacing.
        lv.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(6), false));
        lv.setItemAnimator(new DefaultItemAnimator());

        // Each dialog gets a new adapter over the list object passed in; "non" is handed to
        // ChooseCategoryAdapter as given.
        final ChooseCategoryAdapter adp = new ChooseCategoryAdapter(this, mDataAll,"non");
        lv.setAdapter(adp);
        adp.notifyDataSetChanged();
        adp.setOnItemClickListener(new ChooseCategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, String nameData, String ID) {
                if (type.equals("1")) {
                    binding.catogreynameEdt.setText(nameData);
                    binding.catogreynameEdt.setTag(ID);
                    // Choosing a category starts a fresh sub category load and drops the previous
                    // sub category text and CAT_ID, which belong to the old category.
                    binding.subcategoryEdt.setText("");
                    CAT_ID = "";
                    getSubCat(ID);
                    dialog.dismiss();
                } else {
                    binding.subcategoryEdt.setText(nameData);
                    binding.subcategoryEdt.setTag(ID);
                    CAT_ID= ID;
                    dialog.dismiss();
                }


            }
        });
    }



    /**
     * Converts density-independent pixels to whole pixels for the current screen. For example, 6
     * dp at density 2.0 gives 12 px, and at density 2.25 it gives 13.5, which Math.round turns
     * into 14.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private void updateProfile() {
        // The button is disabled and the spinner shown before validation, so a second tap cannot
        // send a duplicate request while one is in flight. Every path below turns the button back
        // on.
        binding.continueBtn.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Company name, first phone, minimum charges, email and address must be non-empty, and a
        // sub category must be chosen. The message and the second phone are optional and may be
        // sent empty.
        if (!binding.companynameEdt.getText().toString().isEmpty()
        &&!binding.phone1Edt.getText().toString().isEmpty()
                &&!binding.minchargesEdt.getText().toString().isEmpty()
                &&!binding.emailEdt.getText().toString().isEmpty()
                &&!binding.addressEdt.getText().toString().isEmpty()
                &&!CAT_ID.isEmpty()){

            String usr = Prefs.getString("USER_ID","");

            // Retrofit maps these arguments by position, so this order has to match the service
            // method: key, language, profile id (empty when none was loaded), user id, sub
            // category id, name, description, address, minimum charges, phone 1, phone 2 and
            // email.
            NetworkHelper.getServices().INSERTUPDATE_VENDOR_PROFILE("YOUR_API_KEY",
                    Prefs.getString("lang", "en"),
                    id,usr,
                    CAT_ID,
                    binding.companynameEdt.getText().toString().trim(),
                    binding.messEdt.getText().toString().trim(),
                    binding.addressEdt.getText().toString().trim(),
                    binding.minchargesEdt.getText().toString().trim(),
                    binding.phone1Edt.getText().toString().trim(),
                    binding.phone2Edt.getText().toString().trim(),
                    binding.emailEdt.getText().toString().trim()).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    // The button and spinner are reset before any branch runs, so they recover the
                    // same way after HTTP errors, server rejections and parse errors.
                    binding.continueBtn.setEnabled(true);
                    binding.progressBar.setVisibility(View.GONE);
                    if (!response.isSuccessful()) {
                        // An HTTP error has no body to read; its status message is shown.
                        Toast.makeText(VendorProfileActivity.this, response.message(), Toast.LENGTH_LONG).show();
                        return;
                    }
                    try {
                        JSONObject responseObj = new JSONObject(response.body().toString());
                        JSONObject resultObj = responseObj.getJSONObject("result");
                        String status = resultObj.getString("status");
                        String msg = resultObj.getString("msg");

                        if (status.equals("1")) {
                            Toast.makeText(VendorProfileActivity.this, msg, Toast.LENGTH_LONG).show();
                            // The profile is no longer new, so the next login goes to the main screen.
                            Prefs.putBoolean("first", false);
                            startActivity(new Intent(VendorProfileActivity.this,MainActivity.class));
                            finish();


                        }else {
                            // A status other than "1" keeps the user on this screen and shows the
                            // server's msg in an alert.
                            Functions.Alertdialog(VendorProfileActivity.this,msg);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Toast.makeText(VendorProfileActivity.this, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
                    binding.progressBar.setVisibility(View.GONE);
                    binding.continueBtn.setEnabled(true);
                }
            });
        }else {
            binding.continueBtn.setEnabled(true);
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "Some Fields Required", Toast.LENGTH_SHORT).show();
        }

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
     * Loads the user's existing vendor profile and prefills the form from the first entry of
     * "data". An empty array leaves the form and id empty, so a later save sends an empty id.
     */
    private void getResponse() {
        binding.progressBar.setVisibility(View.VISIBLE);
        String usr=Prefs.getString("USER_ID","");
        NetworkHelper.getServices().GET_VENDOR_PROFILE("YOUR_API_KEY",
                Prefs.getString("lang", "en"),usr).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()){
                    JSONArray data;

                    try {
                        JSONObject responseObj = new JSONObject(response.body().toString());
                        JSONObject resultObj = responseObj.getJSONObject("result");
                        String status = resultObj.getString("status");
                        String msg = resultObj.getString("msg");

                        if (status.equals("1")){
                            data = resultObj.getJSONArray("data");

                            if (data.length()>0){
                                JSONObject dataObj = data.getJSONObject(0);

                                // id is read first. Each getString below throws if its key is
                                // missing, which skips the fields after it but keeps those already
                                // set.
                                id = dataObj.getString("TB_ID");
                                binding.messEdt.setText(dataObj.getString("TB_DESC"));
                                binding.companynameEdt.setText(dataObj.getString("TB_NAME"));
                                binding.emailEdt.setText(dataObj.getString("TB_EMAIL"));
                                binding.phone1Edt.setText(dataObj.getString("TB_PHONE1"));
                                binding.phone2Edt.setText(dataObj.getString("TB_PHONE2"));
                                binding.minchargesEdt.setText(dataObj.getString("TB_MIN_CHARGES"));
                                binding.addressEdt.setText(dataObj.getString("TB_ADDRESS"));

                            }

                        }else {
                            Functions.Alertdialog(VendorProfileActivity.this,msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.v("RESPONSEMENU", String.valueOf(t.getMessage()));
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the home data and uses only its "data" array, as the main category list.
     */
    private void getCategory() {
        // The list is cleared before the request, so while it is loading CatService is empty and
        // the category field asks the user to wait; each response replaces the list again.
        CatService.clear();
        binding.progressBar.setVisibility(View.VISIBLE);
        NetworkHelper.getServices().GET_HOME("YOUR_API_KEY",
                Prefs.getString("lang", "en")).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The spinner is hidden on every response, an HTTP error included.
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()){
                    JSONArray data;
                    try {
                        JSONObject responseObj = new JSONObject(response.body().toString());
                        JSONObject resultObj = responseObj.getJSONObject("result");
                        String status = resultObj.getString("status");
                        resultObj.getString("msg");

                        if (status.equals("1")){
                            data = resultObj.getJSONArray("data");
                            // data_footer and data_header are not used, but if either key is
                            // absent getJSONArray throws and the category list stays empty.
                            resultObj.getJSONArray("data_footer");
                            resultObj.getJSONArray("data_header");


                            Type listType = new TypeToken<ArrayList<BannerModel>>(){}.getType();
                            ArrayList<BannerModel> list = NeighborhoodApplication.getGson().fromJson(data.toString(), listType);

                            CatService.clear();
                            CatService.addAll(list);


                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.v("RESPONSEMENU", String.valueOf(t.getMessage()));
                binding.progressBar.setVisibility(View.GONE);

            }
        });
    }


    /**
     * Fetches the sub categories for the given category id. Unlike getCategory, this method does
     * not show the progress bar.
     */
    private void getSubCat(String Id) {
        // The old sub categories are cleared at once, so the picker shows an empty list until the
        // new response arrives; each response replaces the list again.
        subCatService.clear();

        NetworkHelper.getServices().GET_CAT("YOUR_API_KEY",
                Prefs.getString("lang", "en"),Id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()){
                    JSONArray data;
                    try {
                        JSONObject responseObj = new JSONObject(response.body().toString());
                        JSONObject resultObj = responseObj.getJSONObject("result");
                        String status = resultObj.getString("status");
                        resultObj.getString("msg");

                        if (status.equals("1")){
                            data = resultObj.getJSONArray("data");
                            // As in getCategory, a missing data_footer or data_header throws and
                            // leaves the sub category list empty.
                            resultObj.getJSONArray("data_footer");
                            resultObj.getJSONArray("data_header");


                            Type listType = new TypeToken<ArrayList<BannerModel>>(){}.getType();
                            ArrayList<BannerModel> list = NeighborhoodApplication.getGson().fromJson(data.toString(), listType);
                            subCatService.clear();
                            subCatService.addAll(list);


                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failure is only logged, so the sub category list stays empty and its picker
                // opens with no items.
                Log.v("RESPONSEMENU", String.valueOf(t.getMessage()));

            }
        });
    }
}
