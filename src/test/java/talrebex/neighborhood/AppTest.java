package talrebex.neighborhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import talrebex.neighborhood.Activities.LoginActivity;
import talrebex.neighborhood.Activities.MainActivity;
import talrebex.neighborhood.Activities.RegisterActivity;
import talrebex.neighborhood.Fragments.CatogreyFragment;
import talrebex.neighborhood.Fragments.ProductFragment;
import talrebex.neighborhood.Fragments.SubCatogreyFragment;

/**
 * Runs each test against a fresh backend stand-in at the address of the app's base_url setting, on
 * a screen tall enough to show each list whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public abstract class AppTest {

    /**
     * failing is non-null only after serverErrs, which has already stopped backend. Teardown stops
     * whichever one holds the port.
     */
    private BackendServer backend;
    private HttpServer failing;

    @Before
    public void startBackend() throws Exception {
        // The port comes from base_url, so the app's requests reach this server unchanged.
        backend = BackendServer.start(port());
    }

    @After
    public void stopBackend() {
        if (failing != null) {
            failing.stop(0);
        } else {
            backend.stop();
        }
    }

    private static int port() {
        // base_url must name an explicit port; Uri.getPort gives -1 when it does not.
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
    }

    /** From here on, a server that answers every request with an HTTP 500 stands where the backend was. */
    protected void serverErrs() throws IOException {
        // The backend must release the port before the failing server can bind to it.
        backend.stop();
        // Bound on loopback only. A backlog of 0 lets the system choose the queue length.
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
    }

    /** Lets the main looper run, network replies and layout included, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        // Each round runs 50 ms of looper time, then sleeps 20 ms of real time so network threads
        // can deliver replies. The loop gives up after 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next activity the given one started, waiting for it. */
    protected static Intent next(Activity activity) {
        // Peeking leaves the intent queued until it exists; the get below then removes it, so the
        // next call returns the following start.
        await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    protected static void assertStarted(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens sign-up from the login screen's button and fills the form. */
    protected static RegisterActivity signUpForm(int button, String email) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // button is the control on the login screen that opens sign-up. The form is returned
        // unsent so the caller submits it.
        login.findViewById(button).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next(login)).setup().get();
        type(register, R.id.name_edt, "Robin");
        type(register, R.id.email_edt, email);
        type(register, R.id.phone_edt, "5550300");
        type(register, R.id.password_edt, "pass1");
        type(register, R.id.repass_edt, "pass1");
        type(register, R.id.fulladress_edt, "3 Mill Lane");
        register.findViewById(R.id.layout_terms).performClick();
        return register;
    }

    /** Logs in through the login screen and answers where it went. */
    protected static Intent login(String email, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.email_edt, email);
        type(login, R.id.password_edt, password);
        // getNextStartedActivity removes one intent per call, so the empty loop drains the queue.
        while (Shadows.shadowOf(login).getNextStartedActivity() != null) {
            // what earlier screens started is not this login's answer
        }
        login.findViewById(R.id.login_btn).performClick();
        return next(login);
    }

    protected static void shown(MainActivity main, Class<? extends Fragment> type) {
        // Fragments are found by the tag "fragment"; waiting covers transactions that have not
        // committed yet.
        await(() -> type.isInstance(main.getSupportFragmentManager().findFragmentByTag("fragment")));
    }

    /** Walks from the home screen through a category to the seeded vendor's products. */
    protected static void openVendorsProducts(MainActivity main) {
        // The names are the seeded data. Each step waits for its fragment so the next lookup
        // searches the new list.
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Grocery").performClick();
        shown(main, CatogreyFragment.class);
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Fruit and vegetables").performClick();
        shown(main, SubCatogreyFragment.class);
        row(main.findViewById(R.id.container_frame), R.id.recycler_view_data, "Green Corner Market").performClick();
        shown(main, ProductFragment.class);
    }

    /** The row of a list whose text views hold the given text, once it is shown. */
    protected static View row(View root, int listId, String text) {
        // A one-element array lets the lambda hand the row back, because captured locals must be
        // effectively final.
        View[] found = new View[1];
        await(() -> {
            // looked up each time: the screen holding the list may still be on its way in
            RecyclerView list = root.findViewById(listId);
            // Only rows currently laid out are children. The h1000dp config keeps whole lists on
            // screen so none is missed.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (holds(list.getChildAt(i), text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        // Always set here, since await returns only after the lambda has returned true.
        return found[0];
    }

    private static boolean holds(View view, String text) {
        // The whole text must match, not a substring; nested groups are searched depth-first.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
