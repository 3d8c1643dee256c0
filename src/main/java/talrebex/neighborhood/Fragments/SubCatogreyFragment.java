package talrebex.neighborhood.Fragments;

import talrebex.neighborhood.Networks.NetworkHelper;

import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;

import retrofit2.Call;

/**
 * The vendors in the category whose id comes as MINDID, between the banners; a tap opens that
 * vendor's products with the vendor's id.
 */
public class SubCatogreyFragment extends CatogreyFragment {

    /**
     * next names the screen a tap opens, here the vendor's product list.
     */
    public SubCatogreyFragment() {
        next = "product";
    }

    /**
     * Lists the vendors under the category MINDID, in the lang setting.
     */
    @Override
    Call<JsonObject> request() {
        return NetworkHelper.getServices().GET_CAT_SUB("YOUR_API_KEY", Prefs.getString("lang", "en"), MINDID);
    }
}
