/*
 * Walks the customer's shopping path: home categories and banners, category to vendor to products,
 * adding to and removing from the cart, and checkout through to the confirmation screen. Cart
 * state is checked both on screen and through Functions.FindByProductId, and through ORDERID and
 * CARTOBJECT in Prefs. The checkout test seeds its cart and address through the services before
 * opening checkout.
 */
package talrebex.neighborhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;

import talrebex.neighborhood.Activities.FinalActivity;
import talrebex.neighborhood.Activities.MainActivity;
import talrebex.neighborhood.Fragments.CartFragment;
import talrebex.neighborhood.Fragments.CatogreyFragment;
import talrebex.neighborhood.Fragments.CheckoutFragment;
import talrebex.neighborhood.Fragments.HomeFragment;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.Utils.Functions;

public class ShoppingTest extends AppTest {

    private MainActivity main;

    @Before
    public void openMainAsCustomer() {
        login("customer@example.com", "secret");
        main = Robolectric.setupActivity(MainActivity.class);
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void homeShowsMainCategoriesBetweenBannersAndOpensOne() throws Exception {
        // Finding "Household" means the home categories have loaded. The seeded data gives two
        // header banners and one footer banner.
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Household");
        assertEquals(2, ((ViewPager) main.findViewById(R.id.pager_header)).getAdapter().getCount());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager_footer)).getAdapter().getCount());
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Bakery").performClick();
        shown(main, CatogreyFragment.class);
        assertEquals("Bakery", title());
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Cakes and pastries");

        // After the server starts failing, going back to Home reloads it. The 500 reply must hide
        // the progress bar and show the empty layout.
        serverErrs();
        main.onBackPressed();
        shown(main, HomeFragment.class);
        // The Home view is fetched once it is shown, and the await polls that view.
        View home = main.getSupportFragmentManager().findFragmentByTag("fragment").getView();
        await(() -> home.findViewById(R.id.progressbar).getVisibility() == View.GONE
                && home.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void categoryLeadsToItsVendorsAndAVendorsProducts() {
        // The walk goes Grocery, then Fruit and vegetables, then Green Corner Market, so the title
        // becomes the vendor's name and the vendor's page has one header banner.
        openVendorsProducts(main);
        assertEquals("Green Corner Market", title());
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Bananas, bunch");
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager_header)).getAdapter().getCount());
    }

    @Test
    public void productsGoIntoTheCartAndOneIsRemoved() {
        openVendorsProducts(main);
        // Tapping a product row adds it to the cart, which FindByProductId then finds. A second
        // tap on the bananas raises that line's quantity to "2", and the first add stores an
        // ORDERID.
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Apples, 1 kg").performClick();
        await(() -> Functions.FindByProductId("1") != null);
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Bananas, bunch").performClick();
        await(() -> Functions.FindByProductId("2") != null);
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Bananas, bunch").performClick();
        await(() -> "2".equals(Functions.FindByProductId("2").getTB_QTY()));
        assertFalse(Prefs.getString("ORDERID", "").isEmpty());

        main.findViewById(R.id.addnew_item_btn).performClick();
        shown(main, CartFragment.class);
        assertEquals("Cart", title());
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Apples, 1 kg");
        // The bananas line is found by its "2 x $ 1.80" price text, and its checkbox removes it.
        // The total then drops to the apples' 3.20.
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "2 x $ 1.80")
                .findViewById(R.id.checkbox_pro).performClick();
        await(() -> Functions.FindByProductId("2") == null);
        await(() -> ((TextView) main.findViewById(R.id.total)).getText().toString().equals("Total: $ 3.20"));
        assertNotNull(Functions.FindByProductId("1"));
    }

    @Test
    public void checkoutPlacesTheOrderForTheChosenAddress() throws Exception {
        // The cart call creates an order whose id is stored in Prefs for checkout to use, and user
        // "2" is given an address named "Home".
        JsonObject cart = NetworkHelper.getServices().GET_CART("k", "en", "2", "", "1", "3", "2.50", "1", "").execute().body();
        Prefs.putString("ORDERID", cart.getAsJsonObject("result").get("ORDERID").getAsString());
        NetworkHelper.getServices().INSERTUPDATE_ADDRESS("k", "en", "", "2", "Home", "Springfield", "North",
                "Oak Avenue", "12345", "7", "1", "5550200").execute();
        // Switches main straight to the checkout fragment, without going through the cart.
        main.onCalled("checkout", "Checkout", "");
        shown(main, CheckoutFragment.class);
        TextView place = main.findViewById(R.id.action_btn);
        // Placing with no address chosen shows a dialog asking for one, and no order is sent.
        place.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Please choose a delivery address",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.messagesa)).getText().toString());

        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Home").performClick();
        main.findViewById(R.id.date_edt).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date picker's month starts at 0 for January, so month 0 shows as "01" in the date
        // field.
        date.updateDate(2027, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ((TextView) main.findViewById(R.id.date_edt)).getText().toString().equals("2027-01-15"));
        main.findViewById(R.id.time_edt).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is 24-hour, so 18 and 30 show as "18:30".
        time.updateTime(18, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ((TextView) main.findViewById(R.id.time_edt)).getText().toString().equals("18:30"));
        place.performClick();

        Intent done = next(main);
        assertStarted(FinalActivity.class, done);
        FinalActivity confirmation = Robolectric.buildActivity(FinalActivity.class, done).setup().get();
        assertEquals("Your order has been placed", ((TextView) confirmation.findViewById(R.id.message)).getText().toString());
        assertEquals("2027-01-15", ((TextView) confirmation.findViewById(R.id.deliverydate)).getText().toString());
        assertEquals("18:30", ((TextView) confirmation.findViewById(R.id.deliverytime)).getText().toString());
        assertEquals(cart.getAsJsonObject("result").get("ORDERID").getAsString(),
                ((TextView) confirmation.findViewById(R.id.orderid)).getText().toString());
        // Once the order is placed, the order id and cart object are removed from Prefs, so the
        // next purchase starts a new cart.
        assertNull(Prefs.getString("ORDERID", null));
        assertNull(Prefs.getString("CARTOBJECT", null));
    }
}
