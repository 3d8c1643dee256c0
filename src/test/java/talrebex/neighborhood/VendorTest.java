/*
 * Runs vendor flows under Robolectric: a new vendor signing up and completing a profile, category
 * changes and failed saves on the profile and product forms, and adding then editing a product
 * that a customer can find. Tests click views, type into fields, wait with await for answers, and
 * build each following screen from the intent that next returns. Stored preferences and toast
 * texts are the checked results.
 */
package talrebex.neighborhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.pixplicity.easyprefs.library.Prefs;

import talrebex.neighborhood.Activities.AddVendorProductActivity;
import talrebex.neighborhood.Activities.MainActivity;
import talrebex.neighborhood.Activities.RegisterActivity;
import talrebex.neighborhood.Activities.VendorProfileActivity;

public class VendorTest extends AppTest {

    /** Picks an entry of the picker that the given field opens, once the picker has its list. */
    private static void pick(VendorProfileActivity profile, int field, String entry) {
        // Each try clicks the field and reads the newest dialog; an empty list means the entries
        // have not arrived yet, so that picker is dismissed and the next try opens a fresh one,
        // which keeps getLatestDialog on the picker finally used.
        await(() -> {
            profile.findViewById(field).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            if (((RecyclerView) picker.findViewById(R.id.list)).getAdapter().getItemCount() > 0) {
                return true;
            }
            picker.dismiss();
            return false;
        });
        // The entry is looked up in the dialog's own window, not among the activity's views.
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.list, entry).performClick();
    }

    @Test
    public void newVendorSignsUpFillsTheProfileAndReachesMain() {
        RegisterActivity register = signUpForm(R.id.register_service_btn, "kim@example.com");
        register.findViewById(R.id.register_btn).performClick();
        await(register::isFinishing);
        // Registration leaves first set to true; the profile save at the end is expected to set it
        // false.
        assertTrue(Prefs.getBoolean("first", false));

        Intent opened = login("kim@example.com", "pass1");
        // A new vendor's login leads to VendorProfileActivity, not MainActivity, and stores a
        // vendor profile ID.
        assertStarted(VendorProfileActivity.class, opened);
        assertFalse(Prefs.getString("TB_VENDOR_PROFILEID", "").isEmpty());
        VendorProfileActivity profile = Robolectric.buildActivity(VendorProfileActivity.class, opened).setup().get();
        type(profile, R.id.companyname_edt, "Kim's Bakes");
        type(profile, R.id.phone1_edt, "5550401");
        type(profile, R.id.mincharges_edt, "10");
        type(profile, R.id.email_edt, "kim@example.com");
        type(profile, R.id.address_edt, "9 Elm Road");
        // All text fields are filled but nothing is picked yet, so the save must be refused.
        profile.findViewById(R.id.continue_btn).performClick();
        assertEquals("Some Fields Required", ShadowToast.getTextOfLatestToast());

        pick(profile, R.id.catogreyname_edt, "Bakery");
        pick(profile, R.id.subcategory_edt, "Bread");
        profile.findViewById(R.id.continue_btn).performClick();
        assertStarted(MainActivity.class, next(profile));
        assertEquals("Profile saved", ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.getBoolean("first", true));
    }

    @Test
    public void aNewCategoryDropsTheOldSubCategoryAndFailedSavesKeepTheForms() throws Exception {
        login("vendor@example.com", "secret");
        VendorProfileActivity profile = Robolectric.setupActivity(VendorProfileActivity.class);
        // Built without an intent, the screen loads the logged-in vendor's profile; waiting for
        // the company name keeps the picks below from racing that load.
        await(() -> ((TextView) profile.findViewById(R.id.companyname_edt)).length() > 0);
        pick(profile, R.id.catogreyname_edt, "Bakery");
        pick(profile, R.id.subcategory_edt, "Bread");
        // Choosing another category must empty the sub-category, and saving fails until a new one
        // is picked.
        pick(profile, R.id.catogreyname_edt, "Grocery");
        assertEquals("", ((TextView) profile.findViewById(R.id.subcategory_edt)).getText().toString());
        profile.findViewById(R.id.continue_btn).performClick();
        assertEquals("Some Fields Required", ShadowToast.getTextOfLatestToast());
        pick(profile, R.id.subcategory_edt, "Fruit and vegetables");
        // The product form is set up and filled before serverErrs(), so only the two saves below
        // come after it.
        AddVendorProductActivity add = Robolectric.setupActivity(AddVendorProductActivity.class);
        type(add, R.id.name_edt, "Plums");
        type(add, R.id.price_edt, "3");
        type(add, R.id.other_edt, "5");

        serverErrs();
        profile.findViewById(R.id.continue_btn).performClick();
        await(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(profile.isFinishing());
        // Clearing toasts keeps the next await from being met by the profile's error toast, which
        // is still the latest.
        ShadowToast.reset();
        add.findViewById(R.id.continue_btn).performClick();
        await(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void vendorAddsAndUpdatesAProductThatCustomersFind() {
        login("vendor@example.com", "secret");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.vendor_menu).performClick();
        // Apples, 1 kg must be listed and the header pager must have exactly one page.
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Apples, 1 kg");
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager_header)).getAdapter().getCount());

        main.findViewById(R.id.addnew_item_btn).performClick();
        AddVendorProductActivity add = Robolectric.buildActivity(AddVendorProductActivity.class, next(main)).setup().get();
        type(add, R.id.name_edt, "Pears, 1 kg");
        add.findViewById(R.id.continue_btn).performClick();
        // With price and the other field still empty, a name alone is refused.
        assertEquals("Some Fields Required", ShadowToast.getTextOfLatestToast());
        type(add, R.id.price_edt, "4");
        type(add, R.id.other_edt, "4");
        add.findViewById(R.id.continue_btn).performClick();
        await(add::isFinishing);
        // Pausing through to resuming stands for returning from the finished product screen, after
        // which the list is expected to show the new product.
        controller.pause().stop().restart().start().resume();
        View pears = row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Pears, 1 kg");
        // A typed price of 4 shows as "$ 4.00".
        assertEquals("$ 4.00", ((TextView) pears.findViewById(R.id.price)).getText().toString());

        pears.findViewById(R.id.edit_pro).performClick();
        AddVendorProductActivity edit = Robolectric.buildActivity(AddVendorProductActivity.class, next(main)).setup().get();
        assertEquals("Pears, 1 kg", ((TextView) edit.findViewById(R.id.name_edt)).getText().toString());
        // A non-numeric price opens a dialog holding messagesa and keeps the edit screen open.
        type(edit, R.id.price_edt, "abc");
        edit.findViewById(R.id.continue_btn).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.messagesa) != null);
        assertFalse(edit.isFinishing());
        type(edit, R.id.price_edt, "4.5");
        edit.findViewById(R.id.continue_btn).performClick();
        await(edit::isFinishing);
        controller.pause().stop().restart().start().resume();
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "$ 4.50");

        // A customer's view of this vendor's products must list the new product too.
        login("customer@example.com", "secret");
        MainActivity customer = Robolectric.setupActivity(MainActivity.class);
        openVendorsProducts(customer);
        row(customer.findViewById(R.id.container_frame), R.id.recycler_view_data, "Pears, 1 kg");
    }
}
