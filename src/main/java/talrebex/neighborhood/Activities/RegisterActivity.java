/*
 * Collects sign-up details, checks them locally, and sends them to the server's signup call. The
 * intent extra "type" selects the account kind: "3" shows the address field and vendor styling and
 * requires an address, while any other type hides the address field. init wires the listeners, and
 * the register button validates the form before calling getRegister. On status "1" the screen
 * finishes; otherwise the server's message is shown.
 */
package talrebex.neighborhood.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import talrebex.neighborhood.Models.PageResponse;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.R;
import talrebex.neighborhood.Utils.Functions;
import talrebex.neighborhood.databinding.ActivityRegisterBinding;

import com.jaeger.library.StatusBarUtil;
import com.pixplicity.easyprefs.library.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity {
    ActivityRegisterBinding binding;
    /**
     * The account kind sent to the server. It stays "2" unless the starting intent carries a
     * "type" extra.
     */
    String type="2";
    /**
     * Sent as "1" when the age box is checked and "0" otherwise. getRegister recomputes it from
     * the checkbox just before sending.
     */
    String age="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_register);
        init();
    }

    private void init() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("type")) {
                type = extras.getString("type");
                Log.v("URL",extras.getString("type"));
                // Only type "3" gets the address field, the vendor button text and the green
                // button background.
                if (type.equals("3")) {
                    binding.fulladressEdt.setVisibility(View.VISIBLE);
                    binding.registerBtn.setText(getResources().getString(R.string.vender_regiser));
                    binding.registerBtn.setBackground(getResources().getDrawable(R.drawable.round_rectangle_green_filled));
                }else {
                    binding.fulladressEdt.setVisibility(View.GONE);
                }
            }
        }
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping empty space on the form dismisses the keyboard.
                Functions.hideKeyboardFrom(RegisterActivity.this);
            }
        });
        binding.layoutTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the terms screen also ticks the box, so visiting it counts as accepting
                // the terms.
                binding.termCheckbox.setChecked(true);
                startActivity(new Intent(RegisterActivity.this,TermsAndCondActivity.class));
            }
        });
        binding.layoutAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticks the box. getRegister later reads the checkbox itself, not this field.
                age="1";
                binding.ageCheckbox.setChecked(true);
            }
        });
        binding.registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every check runs and appends its own line, so one toast lists all problems at
                // once, and an empty message means the form passed. For example, an empty name
                // plus unticked terms gives "Name is Empty\nPlease Check Terms & Condition \n".
                String message="";
                if (binding.nameEdt.getText().toString().isEmpty()){
                    message=message+"Name is Empty\n";
                }
                if (binding.emailEdt.getText().toString().isEmpty()){
                    message=message+"Email is Empty\n";
                }
                if (binding.phoneEdt.getText().toString().isEmpty()){
                    message=message+"Phone is Empty\n";
                }
                if (binding.passwordEdt.getText().toString().isEmpty()){
                    message=message+"Password is Empty\n";
                }
                if (binding.repassEdt.getText().toString().isEmpty()){
                    message=message+"Retype Password is Empty\n";
                }
                // The passwords are compared before trimming, although getRegister sends trimmed
                // values.
                if (!binding.repassEdt.getText().toString().equals(binding.passwordEdt.getText().toString())){
                    message=message+"Password is not match Empty\n";
                }
                if (!binding.termCheckbox.isChecked()){
                    message=message+"Please Check Terms & Condition \n";
                }
                // the address field is only shown to vendors
                if (type.equals("3") && binding.fulladressEdt.getText().toString().isEmpty()){
                    message=message+"Address is  Empty\n";
                }
                if (message.isEmpty()) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    getRegister();
                }else {
                    Toast.makeText(RegisterActivity.this,message,Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void getRegister() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Disabling the button blocks a second submit while the request is in flight. Both
        // callbacks enable it again.
        binding.registerBtn.setEnabled(false);
        if (binding.ageCheckbox.isChecked()){
            age="1";
        }else{
            age="0";
        }
        // Each field is sent trimmed. The address text is sent even when its field is hidden for
        // non-vendors.
        NetworkHelper.getServices()
                .INSERT_SIGNUP(Prefs.getString("lang","en"),
                        type,
                        binding.nameEdt.getText().toString().trim(),
                        binding.emailEdt.getText().toString().trim(),
                        binding.phoneEdt.getText().toString().trim(),
                        binding.passwordEdt.getText().toString().trim(),
                        binding.repassEdt.getText().toString().trim(),
                        binding.fulladressEdt.getText().toString().trim(),
                        Prefs.getString("deviceToken",""),
                        age)
                .enqueue(new Callback<PageResponse>() {
                    @Override
                    public void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.registerBtn.setEnabled(true);
                        if (!response.isSuccessful()) {
                            // An HTTP error has no body to read; its status message is shown.
                            Toast.makeText(RegisterActivity.this, response.message(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The body is read only after isSuccessful. Status "1" means the account
                        // was created.
                        if (response.body().getResult().getStatus().equals("1")) {
                            Toast.makeText(RegisterActivity.this, response.body().getResult().getMsg(), Toast.LENGTH_LONG).show();
                           if(type.equals("3")) {
                               // For vendors, the "first" flag is also set in Prefs before the
                               // screen closes.
                               Prefs.putBoolean("first", true);
                           }
                            // Closing returns to whichever screen started registration.
                            finish();
                        }else{
                            Toast.makeText(RegisterActivity.this, response.body().getResult().getMsg(), Toast.LENGTH_LONG).show();

                        }

                    }

                    @Override
                    public void onFailure(Call<PageResponse> call, Throwable t) {
                        // On a network or conversion failure the form is unlocked for another try.
                        // String.valueOf turns a null exception message into "null".
                        binding.registerBtn.setEnabled(true);
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(RegisterActivity.this, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
                    }
                });

    }
}
