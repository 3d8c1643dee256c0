/*
 * Checks MainActivity's drawer and toolbar. The drawer lists fixed entries and categories and
 * switches the fragment tagged "fragment". The toolbar shows the logo on home and a title
 * elsewhere, and back navigation restores the earlier title, even after the activity is recreated.
 * It also checks that logout clears the stored session and returns to the splash screen.
 */
package talrebex.neighborhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.pixplicity.easyprefs.library.Prefs;

import talrebex.neighborhood.Activities.MainActivity;
import talrebex.neighborhood.Activities.SplashScreen;
import talrebex.neighborhood.Fragments.CartFragment;
import talrebex.neighborhood.Fragments.CatogreyFragment;
import talrebex.neighborhood.Fragments.HomeFragment;

public class MainMenuTest extends AppTest {

    @Test
    public void menuListsFixedEntriesAndCategoriesOpensThemAndBackRestoresTheTitle() {
        // A customer login leads to MainActivity, whose screen opens with the logo shown.
        assertStarted(MainActivity.class, login("customer@example.com", "secret"));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TextView title = main.findViewById(R.id.title);
        assertEquals(View.VISIBLE, main.findViewById(R.id.logo).getVisibility());
        // The vendor entry is hidden for a customer and shown for a vendor, as the logout test
        // checks.
        assertEquals(View.GONE, main.findViewById(R.id.vendor_menu).getVisibility());

        row(main.findViewById(R.id.naivgation_layout), R.id.rv_menu, "Cart").performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("fragment") instanceof CartFragment);
        assertEquals("Cart", title.getText().toString());
        // The cart contents arrive asynchronously, so the test waits for the empty-cart message.
        // The action button stays hidden while the cart has nothing in it.
        await(() -> ((TextView) main.findViewById(R.id.resultmsg)).getText().toString().equals("Your cart is empty"));
        assertEquals(View.GONE, main.findViewById(R.id.action_btn).getVisibility());

        // "Bakery" is a category entry served by the backend, listed in the same drawer as the
        // fixed entries.
        row(main.findViewById(R.id.naivgation_layout), R.id.rv_menu, "Bakery").performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("fragment") instanceof CatogreyFragment);
        assertEquals("Bakery", title.getText().toString());

        // The first back pops to Cart and brings back its title. The second back reaches Home,
        // where the logo returns and the title is hidden.
        main.onBackPressed();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("fragment") instanceof CartFragment);
        assertEquals("Cart", title.getText().toString());
        main.onBackPressed();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("fragment") instanceof HomeFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.logo).getVisibility());
        assertEquals(View.GONE, title.getVisibility());
    }

    @Test
    public void recreatedMainKeepsItsTitlesInStepWithTheBackStack() {
        login("customer@example.com", "secret");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        row(controller.get().findViewById(R.id.naivgation_layout), R.id.rv_menu, "Cart").performClick();
        shown(controller.get(), CartFragment.class);
        // Recreation rebuilds the activity and its fragment back stack. A single back must reach
        // Home without finishing main, which shows the title state was rebuilt in step with the
        // stack.
        MainActivity main = controller.recreate().get();
        main.onBackPressed();
        shown(main, HomeFragment.class);
        assertFalse(main.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.logo).getVisibility());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToSplash() {
        // A vendor account is used so the vendor profile id is stored, and logout can be shown to
        // clear it along with the user id.
        login("vendor@example.com", "secret");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.vendor_menu).getVisibility());
        main.findViewById(R.id.logout_btn).performClick();
        assertStarted(SplashScreen.class, next(main));
        assertTrue(main.isFinishing());
        assertEquals("", Prefs.getString("USER_ID", ""));
        assertEquals("", Prefs.getString("TB_VENDOR_PROFILEID", ""));
    }
}
