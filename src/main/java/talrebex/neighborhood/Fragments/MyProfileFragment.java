/*
 * Fills the profile form with one GET_PROFILE request when the view is created, and sends the
 * edited form back through UPDATE_PROFILE when save is tapped. Both calls use the stored user id
 * and language and toggle the same progress bar. Both unwrap the server's result object into a
 * status and a message. The email field is filled but not sent on save. After a successful save
 * the three password fields are cleared, so the next save sends them empty unless they are typed
 * again.
 */
package talrebex.neighborhood.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.R;
import talrebex.neighborhood.databinding.FragmentMyprofileBinding;

import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's name, email, phone and address from the server; saving sends them back, with the
 * password fields for a change (left empty, the password stays).
 */
public class MyProfileFragment extends Fragment {

    FragmentMyprofileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myprofile, container, false);
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateProfile();
            }
        });
        // Started before the view is returned. By the time the callback writes into binding,
        // binding is already set.
        getResponse();
        return binding.getRoot();
    }

    private void getResponse() {
        binding.progressBar.setVisibility(View.VISIBLE);
        NetworkHelper.getServices().GET_PROFILE("YOUR_API_KEY", Prefs.getString("lang", "en"),
                Prefs.getString("USER_ID", "")).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        JSONObject res = object.getJSONObject("result");
                        String status = res.getString("status");
                        String msg = res.getString("msg");
                        if (status.equals("1")) {
                            JSONArray jsonArray = res.getJSONArray("data");
                            // Only the first element of data is read. An empty array throws
                            // JSONException and the form stays blank.
                            JSONObject user = jsonArray.getJSONObject(0);
                            binding.nameEdt.setText(user.getString("TB_FNAME"));
                            binding.emailEdt.setText(user.getString("TB_EMAIL"));
                            binding.phoneEdt.setText(user.getString("TB_MOBILE"));
                            // FULL_ADDRESS fills the same field that save later sends back as the
                            // address.
                            binding.addressEdt.setText(user.getString("FULL_ADDRESS"));
                        } else {
                            // A refused request shows the server's message and leaves the fields
                            // empty.
                            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                // String.valueOf keeps the log call working when the failure has no message.
                Log.v("RESPONSEMENU", String.valueOf(t.getMessage()));
            }
        });
    }

    private void updateProfile() {
        // Disabled for the length of the request, so a second tap cannot send a second update.
        binding.saveBtn.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Name, phone and address are trimmed. The three password fields are sent exactly as
        // typed, spaces at their ends included.
        NetworkHelper.getServices().UPDATE_PROFILE("YOUR_API_KEY", Prefs.getString("lang", "en"),
                Prefs.getString("USER_ID", ""),
                binding.nameEdt.getText().toString().trim(),
                binding.phoneEdt.getText().toString().trim(),
                binding.addressEdt.getText().toString().trim(),
                binding.oldpassEdt.getText().toString(),
                binding.newpassEdt.getText().toString(),
                binding.confirmpassEdt.getText().toString()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.saveBtn.setEnabled(true);
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        JSONObject res = object.getJSONObject("result");
                        String status = res.getString("status");
                        String msg = res.getString("msg");
                        if (status.equals("1")) {
                            // Cleared only on success, so after a refusal the typed passwords
                            // remain for a retry.
                            binding.oldpassEdt.setText("");
                            binding.newpassEdt.setText("");
                            binding.confirmpassEdt.setText("");
                        }
                        // The server's message is shown whether the update was accepted or
                        // refused.
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Re-enabled on failure too, so a network error does not leave save disabled.
                binding.saveBtn.setEnabled(true);
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), String.valueOf(t.getMessage()), Toast.LENGTH_LONG).show();
            }
        });
    }
}
