/*
 * Checks the splash screen under Robolectric: once the side menu and terms are cached in
 * preferences, a device token must be stored too and the menu must hold Grocery; the skip button
 * must then start LoginActivity, or MainActivity once a USER_ID is stored.
 */
package talrebex.neighborhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.pixplicity.easyprefs.library.Prefs;

import talrebex.neighborhood.Activities.LoginActivity;
import talrebex.neighborhood.Activities.MainActivity;
import talrebex.neighborhood.Activities.SplashScreen;

public class StartTest extends AppTest {

    @Test
    public void splashRegistersTheTokenCachesMenuAndTermsAndSkipsToLoginOrMain() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        await(() -> !Prefs.getString("SIDEMENU", "").isEmpty() && !Prefs.getString("terms", "").isEmpty());
        assertFalse(Prefs.getString("deviceToken", "").isEmpty());
        assertTrue(Prefs.getString("SIDEMENU", "").contains("Grocery"));

        splash.findViewById(R.id.skip_button).performClick();
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
        // Storing a user ID is the only change before the second click on the same splash
        // instance.
        Prefs.putString("USER_ID", "2");
        splash.findViewById(R.id.skip_button).performClick();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
