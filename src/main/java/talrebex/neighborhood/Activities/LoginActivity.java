/*
 * Signs a user in by email and password and sends them on by account type. The login button checks
 * both fields, then getLogin calls GET_LOGIN with the language and the stored device token. On
 * status "1", the first user in the returned "data" array is saved to preferences for other
 * screens, and the next screen is chosen. The two register buttons open RegisterActivity with
 * "type" set to "2" or "3", and the forgot link opens ForgotActivity.
 */
package talrebex.neighborhood.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import talrebex.neighborhood.Models.User;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.R;
import talrebex.neighborhood.Utils.Functions;
import talrebex.neighborhood.application.NeighborhoodApplication;
import talrebex.neighborhood.databinding.ActivityLoginBinding;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.pixplicity.easyprefs.library.Prefs;

import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        init();
    }

    private void init() {



        binding.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Functions.hideKeyboardFrom(LoginActivity.this);
            }
        });
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled before the check. It is re-enabled right away if a field
                // is empty, and otherwise by the callbacks in getLogin.
                binding.loginBtn.setEnabled(false);
                // Both values are checked and sent exactly as typed, without trimming, so spaces
                // in the email or password are kept.
                if (!binding.emailEdt.getText().toString().isEmpty() && !binding.passwordEdt.getText().toString().isEmpty()) {
                    getLogin(binding.emailEdt.getText().toString(),binding.passwordEdt.getText().toString());
                } else {
                    binding.loginBtn.setEnabled(true);
                    // The two fields are checked separately so that both can show "Required" at
                    // once.
                    if (binding.emailEdt.getText().toString().isEmpty())
                    {
                        binding.emailEdt.setError("Required");
                    }
                    if (binding.passwordEdt.getText().toString().isEmpty())
                    {
                        binding.passwordEdt.setError("Required");
                    }
                }
            }
        });
        binding.forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(LoginActivity.this, ForgotActivity.class);
                startActivity(i);
            }
        });

        binding.registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two register buttons differ only in the "type" extra: "2" here, "3" for the
                // service button.
                Intent i = new Intent(LoginActivity.this, RegisterActivity.class).putExtra("type", "2");
                startActivity(i);
            }
        });

        binding.registerServiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(LoginActivity.this, RegisterActivity.class).putExtra("type", "3");
                startActivity(i);
            }
        });

    }

    /**
     * Called from the login button and again from onFailure on a timeout, so it disables the
     * button and shows progress itself each time.
     */
    void getLogin(String email,String pass)
    {
        binding.loginBtn.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);

        // The device token defaults to "" when none has been stored.
        NetworkHelper.getServices().GET_LOGIN("YOUR_API_KEY", Prefs.getString("lang","en"),email,pass,Prefs.getString("deviceToken",""))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // On an HTTP success the controls are restored before parsing, so a bad
                        // body still leaves login usable.
                        if (response.isSuccessful()) {
                            binding.loginBtn.setEnabled(true);
                            binding.progressBar.setVisibility(View.GONE);

                            try {
                                JSONObject responseObj = new JSONObject(response.body().toString());
                                JSONObject res = responseObj.getJSONObject("result");
                                String status = res.getString("status");
                                String msg = res.getString("msg");

                                if (status.equals("1")) {

                                    // "data" must be an array with at least one user. Only element
                                    // 0 is used.
                                    JSONArray data = res.getJSONArray("data");
                                    Type listType = new TypeToken<ArrayList<User>>() {}.getType();
                                    ArrayList<User> list = NeighborhoodApplication.getGson().fromJson(data.toString(), listType);

                                    // USER_ID is read by AddressActivity, and TB_VENDOR_PROFILEID
                                    // by AddVendorProductActivity, when they send their requests.
                                    // USER holds the whole user as JSON.
                                    Prefs.putString("USER_ID",list.get(0).getID());
                                    Prefs.putString("USER_TYPE",list.get(0).getTB_TYPE());
                                    Prefs.putString("USER", NeighborhoodApplication.getGson().toJson(list.get(0)));
                                    Prefs.putString("TB_VENDOR_PROFILEID",list.get(0).getTB_VENDOR_PROFILEID());


                                    binding.progressBar.setVisibility(View.GONE);
                                    binding.loginBtn.setEnabled(true);


                                    // Type "2" always goes to MainActivity. Any other type goes to
                                    // VendorProfileActivity only when the "first" preference is
                                    // true (default false), and to MainActivity otherwise. This
                                    // activity is not finished, so it stays on the back stack.
                                    if(list.get(0).getTB_TYPE().equals("2"))
                                    {
                                        Intent intent = new Intent(LoginActivity.this,MainActivity.class);
                                        startActivity(intent);
                                    }

                                    else if(Prefs.getBoolean("first",false))
                                    {
                                        Intent intent = new Intent(LoginActivity.this,VendorProfileActivity.class);
                                        startActivity(intent);
                                    }
                                    else
                                    {
                                        Intent intent = new Intent(LoginActivity.this,MainActivity.class);
                                        startActivity(intent);
                                    }

                                } else {

                                    // A status other than "1" shows the server's msg and stores
                                    // nothing.
                                    Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_LONG).show();

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {

                            binding.progressBar.setVisibility(View.GONE);
                            binding.loginBtn.setEnabled(true);
                            // An HTTP error shows its status message without reading the body.
                            Toast.makeText(LoginActivity.this, response.message(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Controls are restored first. On a timeout, the getLogin call below
                        // disables them again and shows progress for the new attempt.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.loginBtn.setEnabled(true);

                        // On timeout the login request is sent again
                        if (t instanceof SocketTimeoutException) {
                            // Each timeout starts a fresh call with the same email and password,
                            // and no count is kept. The "Time out" toast appears once per
                            // timed-out attempt.
                            getLogin(email, pass);
                            Toast.makeText(LoginActivity.this, "Time out", Toast.LENGTH_LONG).show();
                        }

                        // Every failure is logged, timeouts included.
                        Log.v("TAGISER","called:error"+t.getMessage());
                    }
                });
    }


}
