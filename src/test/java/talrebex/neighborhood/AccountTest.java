/*
 * Drives sign-up, login, forgot-password and terms screens through the real activities against the
 * local HTTP server that AppTest starts on the base_url port. Each test clicks views by id, lets
 * the main looper deliver network replies through await, then checks the latest toast, field
 * errors, Prefs values or the intent started next. serverErrs replaces the server with one that
 * answers HTTP 500 to every request, so tests can check how a screen reports a server failure.
 */
package talrebex.neighborhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.pixplicity.easyprefs.library.Prefs;

import talrebex.neighborhood.Activities.ForgotActivity;
import talrebex.neighborhood.Activities.LoginActivity;
import talrebex.neighborhood.Activities.MainActivity;
import talrebex.neighborhood.Activities.RegisterActivity;
import talrebex.neighborhood.Activities.SplashScreen;
import talrebex.neighborhood.Activities.TermsAndCondActivity;
import talrebex.neighborhood.Networks.NetworkHelper;
import talrebex.neighborhood.Networks.Services;

import java.util.Arrays;

import retrofit2.Call;

public class AccountTest extends AppTest {

    @Test
    public void customerSignsUpThenLogsIn() {
        // signUpForm opens sign-up from the given login button, fills every field with valid
        // values and ticks the terms row.
        RegisterActivity customer = signUpForm(R.id.register_btn, "robin@example.com");
        customer.findViewById(R.id.register_btn).performClick();
        // Sign-up finishes its activity only after a successful reply, so isFinishing is the
        // signal that the reply was handled.
        await(customer::isFinishing);
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
        // The default is false, so this holds whether the "first" flag was written as false or
        // never written.
        assertFalse(Prefs.getBoolean("first", false));
        // Logging in with the new account's password leads to MainActivity, and the stored user
        // type is "2".
        assertStarted(MainActivity.class, login("robin@example.com", "pass1"));
        assertEquals("2", Prefs.getString("USER_TYPE", ""));
    }

    @Test
    public void signUpShowsWhatIsMissingAndTheServersRefusal() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.register_service_btn).performClick();
        RegisterActivity empty = Robolectric.buildActivity(RegisterActivity.class, next(login)).setup().get();
        empty.findViewById(R.id.register_btn).performClick();
        String message = ShadowToast.getTextOfLatestToast();
        // With every field empty, one toast joins several messages, so each is checked with
        // contains. The text must match the app's exactly, including the double space in "Address
        // is  Empty".
        assertTrue(message, message.contains("Email is Empty") && message.contains("Please Check Terms")
                && message.contains("Address is  Empty"));

        RegisterActivity taken = signUpForm(R.id.register_btn, "customer@example.com");
        taken.findViewById(R.id.register_btn).performClick();
        // The wait depends on the register button being enabled again once the refusal arrives.
        await(() -> taken.findViewById(R.id.register_btn).isEnabled());
        assertEquals("This email is already registered", ShadowToast.getTextOfLatestToast());
        assertFalse(taken.isFinishing());

        // From here on, every request gets HTTP 500. The same filled form is sent again and must
        // show the status text and stay open.
        serverErrs();
        taken.findViewById(R.id.register_btn).performClick();
        await(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(taken.isFinishing());
    }

    @Test
    public void passwordsTravelInTheRequestBodyNotTheUrl() {
        Services services = NetworkHelper.getServices();
        // The calls are only built and never executed. Every password here starts with "pw", so a
        // password put into the query string would show up in the URL text.
        for (Call<?> call : Arrays.asList(services.GET_LOGIN("k", "en", "a@example.com", "pw1", ""),
                services.INSERT_SIGNUP("en", "2", "A", "a@example.com", "1", "pw1", "pw1", "", "", "1"),
                services.UPDATE_PROFILE("k", "en", "2", "A", "1", "", "pw1", "pw2", "pw2"))) {
            assertEquals("POST", call.request().method());
            assertFalse(call.request().url().toString(), call.request().url().toString().contains("pw"));
        }
    }

    @Test
    public void termsRowShowsTheTermsCachedAtStart() {
        // The splash screen fetches the terms and caches them under "terms" in Prefs. The register
        // screen reads that cache, so the test waits until it is filled.
        Robolectric.setupActivity(SplashScreen.class);
        await(() -> !Prefs.getString("terms", "").isEmpty());
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        register.findViewById(R.id.layout_terms).performClick();
        // The terms row started the terms screen; that intent is then used to build the activity,
        // so it receives the same extras.
        Intent terms = next(register);
        assertStarted(TermsAndCondActivity.class, terms);
        TermsAndCondActivity shown = Robolectric.buildActivity(TermsAndCondActivity.class, terms).setup().get();
        assertEquals(Prefs.getString("terms", ""), ((TextView) shown.findViewById(R.id.textbody)).getText().toString());
    }

    @Test
    public void loginNeedsBothFieldsAndShowsTheRefusal() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.login_btn).performClick();
        // Empty fields get a "Required" error on the field itself, and no request is made.
        assertEquals("Required", ((TextView) login.findViewById(R.id.email_edt)).getError().toString());
        assertEquals("Required", ((TextView) login.findViewById(R.id.password_edt)).getError().toString());

        type(login, R.id.email_edt, "customer@example.com");
        type(login, R.id.password_edt, "wrong");
        login.findViewById(R.id.login_btn).performClick();
        await(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves no user id stored.
        assertEquals("", Prefs.getString("USER_ID", ""));
    }

    @Test
    public void forgotPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.forgot_password).performClick();
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class, next(login)).setup().get();
        // An empty email is flagged on the field, before any request is sent.
        forgot.findViewById(R.id.send_btn).performClick();
        assertEquals("Required", ((TextView) forgot.findViewById(R.id.email_edt)).getError().toString());

        type(forgot, R.id.email_edt, "customer@example.com");
        forgot.findViewById(R.id.send_btn).performClick();
        // The toast shows the server's own message, which includes the email that was sent.
        await(() -> "A reset link was sent to customer@example.com".equals(ShadowToast.getTextOfLatestToast()));
        type(forgot, R.id.email_edt, "nobody@example.com");
        forgot.findViewById(R.id.send_btn).performClick();
        await(() -> "Email is not registered".equals(ShadowToast.getTextOfLatestToast()));

        // With the server answering 500, the screen shows the HTTP status text instead of a server
        // message.
        serverErrs();
        forgot.findViewById(R.id.send_btn).performClick();
        await(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
    }
}
