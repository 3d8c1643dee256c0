/*
 * Runs when the process starts: it records the Application in a static field and configures Prefs.
 * It also provides one Gson instance that is shared by every caller.
 */
package talrebex.neighborhood.application;

import android.app.Application;
import android.content.ContextWrapper;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * The app object: sets up Prefs when the app starts and hands out the one Gson instance.
 */
public class NeighborhoodApplication extends Application {

    /**
     * Created when the class loads, so getGson works even before onCreate.
     */
    private static final Gson gson = new Gson();
    private static NeighborhoodApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stays null until onCreate runs. NetworkHelper reads the base URL through this instance,
        // so client creation depends on it.
        instance = this;
        // Must run before any Prefs read, such as the lang and USER_ID lookups in the fragments.
        // It uses the app's default shared preferences in private mode.
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
    }

    public static Gson getGson() {
        return gson;
    }

    public static NeighborhoodApplication getInstance() {
        return instance;
    }
}
