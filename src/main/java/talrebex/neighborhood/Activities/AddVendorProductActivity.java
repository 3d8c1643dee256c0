/*
 * Lets a vendor create or edit a product and send it to the server. If the screen is started with
 * an "id" extra, the form is filled from a Product stored as JSON under the "Product" preference,
 * and that id goes with the request. Otherwise id stays "" for a new item. The main and category
 * ids are read from preferences in init, and the vendor profile id is read when the form is sent.
 * The continue button checks the fields, calls INSERTUPDATE_PRODUCT asynchronously, and closes the
 * screen when the server's result status is "1".
 */
package talrebex.neighborhood.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import talrebex.neighborhood.Models.Product;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.R;
import talrebex.neighborhood.Utils.Functions;
import talrebex.neighborhood.application.NeighborhoodApplication;
import talrebex.neighborhood.databinding.ActivityAddVendorProductBinding;

import com.google.gson.JsonObject;
import com.jaeger.library.StatusBarUtil;
import com.pixplicity.easyprefs.library.Prefs;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddVendorProductActivity extends AppCompatActivity {

    ActivityAddVendorProductBinding binding;
    /**
     * Product id taken from the "id" extra. It stays "" when the screen opens without one, and it
     * is sent as given.
     */
    String id = "";
    /**
     * Read once in init from the "TB_MAINID" preference; "" when unset. A later change to the
     * preference is not seen until the activity is created again.
     */
    String MINDID ="";
    String CATID ="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_vendor_product);
        init();
        Functions.hideKeyboardFrom(this);
    }

    private void init() {
        // getExtras returns null when the activity was started with no extras at all, so the null
        // check guards the containsKey call.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
        {
            if(bundle.containsKey("id"))
            {
                id=bundle.getString("id");
                // Filling the fields only touches views and the "Product" preference, so it does
                // not depend on MINDID and CATID being read first.
                setFields();
            }

        }
        MINDID = Prefs.getString("TB_MAINID","");
        CATID = Prefs.getString("TB_CATID","");
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Functions.hideKeyboardFrom(AddVendorProductActivity.this);
            }
        });
        binding.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addUpdateItem();
            }
        });
    }

    private void setFields() {
        binding.continueBtn.setText("Update Item");
        // Filling the form relies on the caller having stored the product as JSON under "Product"
        // before starting this screen with an id.
        String details = Prefs.getString("Product", "");
        Product product = NeighborhoodApplication.getGson().fromJson(details, Product.class);

        binding.nameEdt.setText(product.getTB_NAME());
        binding.priceEdt.setText(product.getTB_PRICE());
        // The "other" field holds TB_ORDER, and its trimmed text is sent back as the last argument
        // of the request.
        binding.otherEdt.setText(product.getTB_ORDER());
        binding.messEdt.setText(product.getTB_DESC());
    }


    private void addUpdateItem() {
        // The button is disabled and progress is shown before the check, so a second tap cannot
        // start another request. Each path below (failed check, response, failure) turns them
        // back.
        binding.continueBtn.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Description is optional; name, price and the order field are required. The check runs on
        // trimmed text, as it is sent, so a field of only spaces counts as empty.
        if (!binding.nameEdt.getText().toString().trim().isEmpty() &&
                !binding.priceEdt.getText().toString().trim().isEmpty() &&
                !binding.otherEdt.getText().toString().trim().isEmpty()

        ) {

            // Stored by LoginActivity at sign-in; "" if it was never set.
            String vendorprofileID = Prefs.getString("TB_VENDOR_PROFILEID","");

            // Argument order is key, language (default "en"), id, main id, category id, vendor
            // profile id, name, description, price, order. Description comes before price here,
            // although price is checked first above.
            NetworkHelper.getServices().INSERTUPDATE_PRODUCT("YOUR_API_KEY",
                    Prefs.getString("lang","en"),
                    id,
                    MINDID,
                    CATID,
                    vendorprofileID,
                    binding.nameEdt.getText().toString().trim(),
                    binding.messEdt.getText().toString().trim(),
                    binding.priceEdt.getText().toString().trim(),
                    binding.otherEdt.getText().toString().trim()
            ).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The controls are restored before the body is parsed, so a body that fails to
                    // parse still leaves the form usable.
                    binding.continueBtn.setEnabled(true);
                    binding.progressBar.setVisibility(View.GONE);
                    if (!response.isSuccessful()) {
                        // An HTTP error has no body to read; its status message is shown.
                        Toast.makeText(AddVendorProductActivity.this, response.message(), Toast.LENGTH_LONG).show();
                        return;
                    }
                    try {
                        // The body is expected as {"result":{"status":..,"msg":..}}. A missing key
                        // throws JSONException, which is only logged, so the user then sees no
                        // message.
                        JSONObject responseObj = new JSONObject(response.body().toString());
                        JSONObject res = responseObj.getJSONObject("result");

                        String status = res.getString("status");
                        String msg = res.getString("msg");

                        // Status is compared as the string "1". Any other value shows msg in a
                        // dialog and keeps the form open for correction.
                        if (status.equals("1"))
                        {
                            Toast.makeText(AddVendorProductActivity.this, msg, Toast.LENGTH_LONG).show();
                            // Closing the screen through onBackPressed returns to whatever started
                            // this activity.
                            onBackPressed();
                        }
                        else
                        {
                            Functions.Alertdialog(AddVendorProductActivity.this,msg);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // String.valueOf turns a null exception message into the text "null" instead
                    // of passing null to the toast.
                    Toast.makeText(AddVendorProductActivity.this, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
                    binding.progressBar.setVisibility(View.GONE);
                    binding.continueBtn.setEnabled(true);

                }
            });
        }
        else
        {
            binding.continueBtn.setEnabled(true);
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "Some Fields Required", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
