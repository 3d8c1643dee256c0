/*
 * A form for creating or editing a delivery address for the signed-in user. If started with an
 * "ID" extra, it fills its eight fields from an Address stored as JSON under the "ADDRESS"
 * preference and relabels the save button. Otherwise ID stays "" for a new address. Saving checks
 * every field, then sends INSERTUPDATE_ADDRESS with the user id from the "USER_ID" preference. It
 * then shows the server's message and finishes only when the result status is "1".
 */
package talrebex.neighborhood.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import talrebex.neighborhood.Models.Address;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.R;
import talrebex.neighborhood.Utils.Functions;
import talrebex.neighborhood.application.NeighborhoodApplication;
import talrebex.neighborhood.databinding.ActivityAddressBinding;

import com.google.gson.JsonObject;
import com.jaeger.library.StatusBarUtil;
import com.pixplicity.easyprefs.library.Prefs;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressActivity extends AppCompatActivity {


    ActivityAddressBinding binding;
    /**
     * Address id from the "ID" extra. It is "" when adding a new address and is sent unchanged
     * either way.
     */
    String ID="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setTransparent(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        init();

    }
    /**
     * Listeners for the background and back button are set first, then the form is filled from the
     * extra, then the save handler is attached.
     */
    private void init() {
        binding.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Functions.hideKeyboardFrom(AddressActivity.this);
            }
        });
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the screen directly with finish, discarding any unsaved edits.
                finish();
            }
        });

        Bundle bundle = getIntent().getExtras();
        // With no extras at all, getExtras returns null and the form stays empty for a new
        // address.
        if(bundle!=null)
        {
            if(bundle.containsKey("ID"))
            {
                ID = bundle.getString("ID");
                setFields();
            }
        }


        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Disabling save before the check blocks double taps. The failed-check, response
                // and failure paths each enable it again and hide the progress bar.
                binding.saveBtn.setEnabled(false);
                binding.progressBar.setVisibility(View.VISIBLE);
                // All eight fields are required. The emptiness check uses trimmed text, as it is
                // sent, so whitespace-only input counts as empty.
                if (!binding.addressnameEdt.getText().toString().trim().isEmpty() &&
                        !binding.cityEdt.getText().toString().trim().isEmpty() &&
                        !binding.areaEdt.getText().toString().trim().isEmpty() &&
                        !binding.streetEdt.getText().toString().trim().isEmpty() &&
                        !binding.zipcodeEdt.getText().toString().trim().isEmpty() &&
                        !binding.housenoEdt.getText().toString().trim().isEmpty() &&
                        !binding.floorEdt.getText().toString().trim().isEmpty() &&
                        !binding.contactphoneEdt.getText().toString().trim().isEmpty()
                ) {
                    // Saved by LoginActivity after a successful sign-in; "" when no user has
                    // signed in.
                    String userID = Prefs.getString("USER_ID","");
                    // After key, language, address id and user id, the eight trimmed fields are
                    // passed in the same order as they are checked above. Changing the order here
                    // would send values under the wrong parameters.
                    NetworkHelper.getServices().INSERTUPDATE_ADDRESS("YOUR_API_KEY",
                            Prefs.getString("lang","en"),
                            ID,
                            userID,
                            binding.addressnameEdt.getText().toString().trim(),
                            binding.cityEdt.getText().toString().trim(),
                            binding.areaEdt.getText().toString().trim(),
                            binding.streetEdt.getText().toString().trim(),
                            binding.zipcodeEdt.getText().toString().trim(),
                            binding.housenoEdt.getText().toString().trim(),
                            binding.floorEdt.getText().toString().trim(),
                            binding.contactphoneEdt.getText().toString().trim()

                    ).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // The controls are restored first, so the form stays usable even if
                            // the body below fails to parse.
                            binding.saveBtn.setEnabled(true);
                            binding.progressBar.setVisibility(View.GONE);
                            if (!response.isSuccessful()) {
                                // An HTTP error has no body to read; its status message is shown.
                                Toast.makeText(AddressActivity.this, response.message(), Toast.LENGTH_LONG).show();
                                return;
                            }
                            try {
                                // The body must contain a "result" object with "status" and "msg".
                                // If either is missing, a JSONException is logged and no message
                                // appears.
                                JSONObject responseObj = new JSONObject(response.body().toString());
                                JSONObject res = responseObj.getJSONObject("result");

                                String status = res.getString("status");
                                String msg = res.getString("msg");

                                // The server's msg is shown for every status, so a rejected save
                                // still tells the user why.
                                Toast.makeText(AddressActivity.this, msg, Toast.LENGTH_LONG).show();

                                // Only status "1" closes the form. Any other status leaves the
                                // entered values in place to edit.
                                if(status.equals("1"))
                                {
                                    finish();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // The exception message goes through String.valueOf, so a null message
                            // shows as "null".
                            Toast.makeText(AddressActivity.this, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
                            binding.progressBar.setVisibility(View.GONE);
                            binding.saveBtn.setEnabled(true);


                        }
                    });
                }
                else
                {
                    binding.saveBtn.setEnabled(true);
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(AddressActivity.this, "Some Fields Required", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    private void setFields() {
        binding.saveBtn.setText("Update Delivery Address");
        // Relies on the starter having stored the address as JSON under "ADDRESS". FinalActivity
        // removes this key once an order is finished.
        String address = Prefs.getString("ADDRESS", "");
        Address ad = NeighborhoodApplication.getGson().fromJson(address,Address.class);
        binding.addressnameEdt.setText(ad.getTB_NAME());
        binding.cityEdt.setText(ad.getTB_CITY());
        binding.areaEdt.setText(ad.getTB_AREA());
        binding.streetEdt.setText(ad.getTB_STREET());
        binding.zipcodeEdt.setText(ad.getTB_ZIP());
        binding.housenoEdt.setText(ad.getTB_HOUSENO());
        binding.floorEdt.setText(ad.getTB_FLOOR());
        binding.contactphoneEdt.setText(ad.getTB_PHONE());
    }


}
