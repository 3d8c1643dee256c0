package talrebex.neighborhood.Networks;

import talrebex.neighborhood.R;
import talrebex.neighborhood.application.NeighborhoodApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend client once, at the base URL of the string resource base_url; its callbacks
 * arrive on the main thread.
 */
public class NetworkHelper {

    /**
     * Created on the first getServices call and reused after that, so the base URL is read only
     * once.
     */
    private static Services services;

    public static Services getServices() {
        if (services == null) {
            // Needs NeighborhoodApplication.onCreate to have run, since getInstance is null before
            // then. Retrofit rejects a base_url that does not end in "/".
            services = new Retrofit.Builder()
                    .baseUrl(NeighborhoodApplication.getInstance().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create(NeighborhoodApplication.getGson()))
                    .build()
                    .create(Services.class);
        }
        return services;
    }
}
