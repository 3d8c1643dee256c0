/*
 * Logs in as the seeded customer and drives MainActivity's menu entries for addresses, profile and
 * past orders against the local server. Screens that MainActivity opens are built from the intent
 * it started, while the kept controller moves main through pause and stop and back, so main
 * reloads its list on return. Order data is created by calling the service interface directly, so
 * the test can check how an existing order is shown.
 */
package talrebex.neighborhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import talrebex.neighborhood.Activities.AddressActivity;
import talrebex.neighborhood.Activities.MainActivity;
import talrebex.neighborhood.Activities.OrderViewActivity;
import talrebex.neighborhood.Networks.NetworkHelper;

public class CustomerTest extends AppTest {

    /**
     * Kept so fillAndSave can take main through pause, stop, restart, start and resume around the
     * address screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMainAsCustomer() {
        // Login stores the session in Prefs, and the MainActivity built next reads it from there.
        login("customer@example.com", "secret");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private void openMenu(String entry) {
        // Menu entries are rows of rv_menu inside the drawer. Running the pending transactions
        // applies the fragment switch at once, so the toolbar title can be checked without
        // waiting.
        row(main.findViewById(R.id.naivgation_layout), R.id.rv_menu, entry).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals(entry, ((TextView) main.findViewById(R.id.title)).getText().toString());
    }

    /** Leaves the main screen for the next screen it opened, and comes back once that one is done. */
    private void fillAndSave(String name, String city) {
        Intent intent = next(main);
        // Main is paused and stopped while the address screen is in front, and brought back to
        // resumed at the end, as when one activity covers another.
        controller.pause().stop();
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        // The name is blanked first, so both a new address and an edit show the "Some Fields
        // Required" toast before the real save.
        type(address, R.id.addressname_edt, "");
        address.findViewById(R.id.save_btn).performClick();
        assertEquals("Some Fields Required", ShadowToast.getTextOfLatestToast());
        type(address, R.id.addressname_edt, name);
        type(address, R.id.city_edt, city);
        // Only empty fields get "1", so an edit keeps the values it was loaded with. A new address
        // gets "1" in all six of these fields, which with the city gives the description "1, floor
        // 1, 1, 1, Springfield 1".
        for (int id : new int[] {R.id.area_edt, R.id.street_edt, R.id.zipcode_edt, R.id.houseno_edt, R.id.floor_edt, R.id.contactphone_edt}) {
            if (((TextView) address.findViewById(id)).getText().length() == 0) {
                type(address, id, "1");
            }
        }
        address.findViewById(R.id.save_btn).performClick();
        // The address screen finishes only after a successful save, so this waits for the server's
        // reply.
        await(address::isFinishing);
        controller.restart().start().resume();
    }

    @Test
    public void addressIsAddedEditedAndListedFresh() throws Exception {
        openMenu("My Address");
        main.findViewById(R.id.action_btn).performClick();
        fillAndSave("Home", "Springfield");
        View home = row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Home");
        assertEquals("1, floor 1, 1, 1, Springfield 1", ((TextView) home.findViewById(R.id.desc)).getText().toString());

        home.findViewById(R.id.edit_pro).performClick();
        fillAndSave("Work", "Shelbyville");
        // row waits until the edited entry shows the new city. The old text would not match.
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "1, floor 1, 1, 1, Shelbyville 1");
        assertEquals("Address updated", ShadowToast.getTextOfLatestToast());

        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Work").findViewById(R.id.edit_pro).performClick();
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, next(main)).setup().get();
        // The server is replaced only after the edit screen has loaded its address, so the screen
        // has data when the save fails.
        serverErrs();
        address.findViewById(R.id.save_btn).performClick();
        await(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save keeps the address screen open.
        assertFalse(address.isFinishing());
    }

    @Test
    public void profileIsLoadedAndSavedWithAPasswordChange() {
        openMenu("My Profile");
        // The profile fields are filled from a server reply, so the test waits for the seeded name
        // before typing.
        await(() -> ((TextView) main.findViewById(R.id.name_edt)).getText().toString().equals("Alex Carter"));
        type(main, R.id.phone_edt, "5550999");
        type(main, R.id.oldpass_edt, "wrong");
        type(main, R.id.newpass_edt, "better");
        type(main, R.id.confirmpass_edt, "better");
        main.findViewById(R.id.save_btn).performClick();
        // The server checks the old password and refuses the update.
        await(() -> "Old password is wrong".equals(ShadowToast.getTextOfLatestToast()));

        type(main, R.id.oldpass_edt, "secret");
        main.findViewById(R.id.save_btn).performClick();
        await(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        // Logging in with the new password proves the password changed. Reopening the profile on
        // the same main must then show the saved phone.
        login("customer@example.com", "better");
        openMenu("My Profile");
        await(() -> ((TextView) main.findViewById(R.id.phone_edt)).getText().toString().equals("5550999"));
    }

    @Test
    public void placedOrderIsListedAndOpensWithItsLines() throws Exception {
        // Builds a placed order directly through the services. The cart call returns the new
        // ORDERID, the address call gives user "2" an address, and the complete call submits the
        // order with a delivery date and time.
        JsonObject cart = NetworkHelper.getServices().GET_CART("k", "en", "2", "", "1", "3", "2.50", "2", "").execute().body();
        String order = cart.getAsJsonObject("result").get("ORDERID").getAsString();
        NetworkHelper.getServices().INSERTUPDATE_ADDRESS("k", "en", "", "2", "Home", "Springfield", "North",
                "Oak Avenue", "12345", "7", "1", "5550200").execute();
        NetworkHelper.getServices().GET_COMPLETE("k", "en", "2", order, "Pending", "2027-01-15", "18:30", "1").execute();

        openMenu("My Orders");
        // Order rows are labelled "Order # " followed by the id the cart call returned.
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Order # " + order).performClick();
        Intent intent = next(main);
        OrderViewActivity view = Robolectric.buildActivity(OrderViewActivity.class, intent).setup().get();
        // The order lines are in the order screen's own list, so the search starts from its
        // content root.
        View line = row(view.findViewById(android.R.id.content), R.id.recycler_view_data, "Fresh spinach, 250 g");
        // A line with quantity 2 at 2.50 reads "2 x $ 2.50", and the order total is 2 × 2.50 =
        // 5.00.
        assertEquals("2 x $ 2.50", ((TextView) line.findViewById(R.id.price)).getText().toString());
        // The checkbox that removes a line in the cart is hidden when viewing a placed order.
        assertEquals(View.INVISIBLE, line.findViewById(R.id.checkbox_pro).getVisibility());
        assertEquals("Total: $ 5.00", ((TextView) view.findViewById(R.id.total)).getText().toString());
    }
}
