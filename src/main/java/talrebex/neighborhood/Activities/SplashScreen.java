/*
 * Shows the splash layout and, in onCreate, starts three independent background requests whose
 * results go only into shared preferences: the Firebase device token under "deviceToken", the
 * side-menu JSON array under "SIDEMENU", and the terms text under "terms", which
 * TermsAndCondActivity reads later. None of these requests holds up navigation. The skip button
 * opens the login screen or the main screen depending on whether a USER_ID is stored. The language
 * for both server calls comes from the "lang" preference and defaults to "en".
 */
package talrebex.neighborhood.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import talrebex.neighborhood.Models.CMS;
import talrebex.neighborhood.Models.SideMenu;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.R;
import talrebex.neighborhood.application.NeighborhoodApplication;
import talrebex.neighborhood.databinding.ActivitySplashScreenBinding;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.pixplicity.easyprefs.library.Prefs;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {
    ActivitySplashScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);

        // Firebase is initialized before SetUDID because the instance-id lookup there needs a
        // default FirebaseApp to exist.
        FirebaseApp.initializeApp(this);

        // These three calls only enqueue work and return at once, so their callbacks can finish in
        // any order, or after the user has already left this screen.
        SetUDID();

        setSideMenu();

        setTerms();

        binding.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored USER_ID means nobody is logged in, so the login screen opens.
                // The splash activity is not finished here, so pressing back returns to it.
                if (Prefs.getString("USER_ID", "").isEmpty()){
                    startActivity(new Intent(SplashScreen.this, LoginActivity.class));
                }else {
                    startActivity(new Intent(SplashScreen.this, MainActivity.class));
                }
            }
        });


    }

    /**
     * Scans every CMS entry for those whose TB_TYPE is "terms" and stores that entry's TB_NAME as
     * the terms text; with several such entries the last one wins. If the call fails or the status
     * is not "1", the text stored earlier stays unchanged.
     */
    private void setTerms() {
        NetworkHelper.getServices().GET_CMS("YOUR_API_KEY",
               Prefs.getString("lang", "en") ).enqueue(new Callback<CMS>() {
            @Override
            public void onResponse(Call<CMS> call, Response<CMS> response) {
                if (response.isSuccessful()){
                    CMS data = response.body();
                    if (data.getResult().getStatus().equals("1")) {
                        for (int i = 0; i < data.getResult().getCmsData().size(); i++) {
                            if (data.getResult().getCmsData().get(i).getTB_TYPE().equals("terms")) {
                                Prefs.putString("terms", data.getResult().getCmsData().get(i).getTB_NAME());
                                Log.v("TYPEFIND", data.getResult().getCmsData().get(i).getTB_NAME());
                            } else {
                                Log.v("TYPEFIND", "ELSE :" + i);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CMS> call, Throwable t) {

            }
        });
    }

    /**
     * When the status is "1", stores the raw "data" array string under "SIDEMENU". The array is
     * also parsed into SideMenu objects, but only so it can be logged back as JSON.
     */
    private void setSideMenu() {
        NetworkHelper.getServices().GET_CAT_SIDEMENU("YOUR_API_KEY",
               Prefs.getString("lang", "en")).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()){
                    JSONArray data;
                    try {
                        JSONObject responseObj = new JSONObject(response.body().toString());
                        JSONObject resultObj = responseObj.getJSONObject("result");
                        String status = resultObj.getString("status");
                        // The msg value is not used, but getString throws when the key is absent,
                        // which sends control to the catch block and skips storing the menu.
                        resultObj.getString("msg");

                        if (status.equals("1")){
                            data = resultObj.getJSONArray("data");

                            Type listType = new TypeToken<ArrayList<SideMenu>>(){}.getType();
                            ArrayList<SideMenu> arrayList = NeighborhoodApplication.getGson().fromJson(data.toString(),listType);


                            Prefs.putString("SIDEMENU", data.toString());
                            Log.v("RESPONSEMENU", NeighborhoodApplication.getGson().toJson(arrayList));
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


    // Stores the Firebase instance token and registers it with the server
    void SetUDID() {

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String mToken = instanceIdResult.getToken();
                        Prefs.putString("deviceToken", mToken);

                        // The token is sent with the platform name "Android". The reply and any
                        // failure are ignored, and the token has already been stored locally
                        // either way.
                        NetworkHelper.getServices().GET_UDID(mToken, "Android").enqueue(new Callback<JsonArray>() {
                            @Override
                            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                            }

                            @Override
                            public void onFailure(Call<JsonArray> call, Throwable t) {

                            }
                        });
                    }
                });

    }
}
