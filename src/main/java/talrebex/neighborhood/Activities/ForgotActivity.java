/*
 * Sends a password reset request for the entered email and shows the server's reply. The send
 * button disables itself, shows progress and calls FORGOTE_PASS with the language and trimmed
 * email. It is re-enabled on every outcome. The screen stays open afterwards whatever the result.
 */
package talrebex.neighborhood.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.R;
import talrebex.neighborhood.Utils.Functions;
import talrebex.neighborhood.databinding.ActivityForgotBinding;

import com.google.gson.JsonObject;
import com.jaeger.library.StatusBarUtil;
import com.pixplicity.easyprefs.library.Prefs;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotActivity extends AppCompatActivity {

    ActivityForgotBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setTransparent(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot);
        init();

    }

    /**
     * Sets up three listeners: a background tap hides the keyboard, back closes the screen, and
     * send submits the email.
     */
    private void init() {

        binding.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Functions.hideKeyboardFrom(ForgotActivity.this);
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Disabling before the check prevents a second request while one is in flight. The
                // empty-field branch and both callbacks restore the button.
                binding.sendBtn.setEnabled(false);
                binding.progressBar.setVisibility(View.VISIBLE);
                // The check uses the raw text while the trimmed text is sent, so a field of only
                // spaces passes here and "" is sent.
                if (!binding.emailEdt.getText().toString().isEmpty())
                {
                    // Unlike the other requests, this call takes no key argument, only the
                    // language (default "en") and the email.
                    NetworkHelper.getServices().FORGOTE_PASS(Prefs.getString("lang","en"),
                            binding.emailEdt.getText().toString().trim()
                            ).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            binding.sendBtn.setEnabled(true);
                            binding.progressBar.setVisibility(View.GONE);
                            if (!response.isSuccessful()) {
                                // An HTTP error has no body to read; its status message is shown.
                                Toast.makeText(ForgotActivity.this, response.message(), Toast.LENGTH_LONG).show();
                                return;
                            }
                            try {
                                // The body must hold a "result" object with "status" and "msg". A
                                // missing key raises JSONException, which is only logged.
                                JSONObject responseObj = new JSONObject(response.body().toString());
                                JSONObject res = responseObj.getJSONObject("result");
                                res.getString("status");
                                String msg = res.getString("msg");
                                // The message is shown whatever the status, and the screen is not
                                // closed, so the user can send again.
                                Toast.makeText(ForgotActivity.this, msg, Toast.LENGTH_LONG).show();


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // A network or conversion failure shows the exception's message, or
                            // "null" when it has none, and restores the controls.
                            Toast.makeText(ForgotActivity.this, String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
                            binding.progressBar.setVisibility(View.GONE);
                            binding.sendBtn.setEnabled(true);
                        }
                    });


                }
                else
                {
                    binding.sendBtn.setEnabled(true);
                    binding.progressBar.setVisibility(View.GONE);
                    // An empty field is flagged on the email input itself and no request is made.
                    binding.emailEdt.setError("Required");
                }

            }
        });

    }
}
