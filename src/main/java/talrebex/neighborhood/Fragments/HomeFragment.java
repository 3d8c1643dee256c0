package talrebex.neighborhood.Fragments;

import talrebex.neighborhood.Networks.NetworkHelper;

import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;

import retrofit2.Call;

/**
 * The first screen: the main categories between the header and footer banners, built like the
 * category screen; a tap opens that main category.
 */
public class HomeFragment extends CatogreyFragment {

    public HomeFragment() {
        // This is set in the constructor, so it is in place before any lifecycle method of the
        // base class runs.
        next = "catogrey";
    }

    @Override
    Call<JsonObject> request() {
        // Only the request differs from the category screen. The language comes from Prefs, "en"
        // by default.
        return NetworkHelper.getServices().GET_HOME("YOUR_API_KEY", Prefs.getString("lang", "en"));
    }
}
