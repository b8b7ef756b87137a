/*
 * Drives the sign-in screens from a fresh MainActivity launch, through AppTest's helpers, against
 * the shared backend replacement. Each test waits on views or texts a user would see: welcome (its
 * try button), the login, sign-up or recovery forms, and the sales point choice (its proceed
 * button). Some tests change the backend's shared state, such as the required API version or the
 * loaded account; the version change is undone in a finally block. accountWithValidLicence is also
 * used by NewsOtherJobsTest to build its own account.
 */
package com.torvifen.fidelity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvifen.fidelity.ui.main.MainActivity;
import com.torvifen.mc.core.R;
import com.torvifen.mc.sources.preferences.PreferencesSource;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

/** Splash, try-it, login, sign-up, recovery and logout, driven as a user would from the start of the app. */
public class AuthJobsTest extends AppTest {
    /**
     * Credentials the seeded backend accepts; signing up again with this address is refused as
     * already registered.
     */
    private static final String EMAIL = "demo@shop.example";
    private static final String PASSWORD = "demo1234";

    @Test
    public void splashRegistersTheDeviceThenShowsWelcome() {
        MainActivity activity = launch();
        // The try button shows only once the splash has finished, so the device id must already be
        // stored when it is read next.
        waitForView(activity, R.id.tryButton);
        assertNotNull(new PreferencesSource(RuntimeEnvironment.getApplication()).getIdAppCustomerDevice());
    }

    @Test
    public void splashAsksForAnUpgradeWhenTheBackendNoLongerServesThisVersion() {
        MainActivity activity = openLogin();
        type(activity, R.id.emailEditText, EMAIL);
        type(activity, R.id.passwordEditText, PASSWORD);
        // Set after the login form has loaded, so only calls from here on meet a backend that asks
        // for a newer API version than the app sends.
        backend.requireApiVersion("99.0.0");
        try {
            click(waitForView(activity, R.id.loginButton)); // a screen after the splash asks too
            waitForText(activity, activity.getString(R.string.force_update_title));
            // Dismissed so that the dialog waitForText finds after the relaunch is the new one,
            // shown by the splash itself.
            ShadowDialog.getLatestDialog().dismiss();
            activity = launch();
            waitForText(activity, activity.getString(R.string.force_update_title));
        } finally {
            // The backend is static and shared by every test in the class, so its version rule is
            // reset even when an assertion fails.
            backend.requireApiVersion(null);
        }
    }

    @Test
    public void tryItEntersAsGuestWithoutAccount() {
        MainActivity activity = launch();
        // The guest path needs no account, yet it reaches the sales point choice just as a login
        // does.
        click(waitForView(activity, R.id.tryButton));
        waitForView(activity, R.id.buttonProceed);
    }

    @Test
    public void loginShowsFieldErrorsAndInvalidCredentialsThenMovesOn() throws Exception {
        MainActivity activity = openLogin();
        type(activity, R.id.emailEditText, EMAIL);
        // With only the email typed, the button stays disabled. The IME done action on the
        // password field is therefore what runs the form's check and shows the password error.
        assertFalse(waitForView(activity, R.id.loginButton).isEnabled());
        ((TextView) waitForView(activity, R.id.passwordEditText)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForText(activity, activity.getString(R.string.login_invalid_password));

        type(activity, R.id.passwordEditText, "wrong-password");
        // A wrong password passes the local check and is refused by the backend, which the form
        // shows as one combined message.
        click(waitForView(activity, R.id.loginButton));
        waitForText(activity, activity.getString(R.string.login_invalid_email_or_password));

        type(activity, R.id.passwordEditText, PASSWORD);
        Thread.sleep(500); // a user takes longer than the form's 400 ms guard against double submits
        click(waitForView(activity, R.id.loginButton));
        waitForView(activity, R.id.buttonProceed);
    }

    @Test
    public void signUpRefusesARegisteredEmailThenRegistersTheCustomerAndLogsIn() throws Exception {
        MainActivity activity = launch();
        // Both the welcome screen and the sign-up form have a signUpButton. Because waitForView
        // demands exactly one such view, the clicks below wait until the form has replaced the
        // welcome screen.
        click(waitForView(activity, R.id.signUpButton));
        type(activity, R.id.emailEditText, EMAIL);
        type(activity, R.id.passwordEditText, "secret1");
        click(waitForView(activity, R.id.signUpButton));
        waitForText(activity, activity.getString(R.string.sign_up_already_signed));

        // Only the email changes; the password typed above stays in its field.
        type(activity, R.id.emailEditText, "new.customer@shop.example");
        Thread.sleep(500); // a user takes longer than the form's 400 ms guard against double submits
        click(waitForView(activity, R.id.signUpButton));
        waitForView(activity, R.id.buttonProceed);
    }

    @Test
    public void recoveryChecksTheEmailThenPostsTheRequest() throws Exception {
        MainActivity activity = openLogin();
        click(waitForView(activity, R.id.forgotPasswordTextView));
        type(activity, R.id.emailEditText, "not-an-email");
        ((TextView) waitForView(activity, R.id.emailEditText)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForText(activity, activity.getString(R.string.common_invalid_email));

        type(activity, R.id.emailEditText, "nobody@shop.example"); // an address the backend does not know: 404
        click(waitForView(activity, R.id.recoveryButton));
        // The backend's 404 is shown as the generic unexpected-error snack bar, not as a field
        // error.
        waitForText(activity, activity.getString(R.string.error_unexpected_snack_bar));

        type(activity, R.id.emailEditText, EMAIL);
        Thread.sleep(500); // a user takes longer than the form's 400 ms guard against double submits
        click(waitForView(activity, R.id.recoveryButton));
        waitForText(activity, activity.getString(R.string.recovery_message));
    }

    @Test
    public void logoutFromOtherMenuEndsTheSessionAndReturnsToWelcome() throws Exception {
        // Loads the seed account with its licence valid for a year before the app starts, so that
        // the login reaches the sales point choice.
        backend.loadAccount(accountWithValidLicence());
        MainActivity activity = openLogin();
        type(activity, R.id.emailEditText, EMAIL);
        type(activity, R.id.passwordEditText, PASSWORD);
        click(waitForView(activity, R.id.loginButton));
        waitForView(activity, R.id.buttonProceed); // the only sales point is chosen for the user
        activity = launch(); // the user opens the app again: the splash finds the session and goes to the main screen
        click(waitForView(activity, R.id.bottom_nav_item_other));
        // Read before logout, so the direct request at the end can show that the backend no longer
        // accepts this token.
        String token = new PreferencesSource(RuntimeEnvironment.getApplication()).getAccessToken();

        // Climbs from the label to its row, the ancestor with the constraintLayout id that holds
        // the click listener.
        View row = waitForText(activity, activity.getString(R.string.other_logout));
        while (row.getId() != R.id.constraintLayout) row = (View) row.getParent();
        click(row);
        // Logout starts a new MainActivity. It is built from that intent and must reach the
        // welcome screen's try button.
        waitForView(Robolectric.buildActivity(MainActivity.class, nextStartedActivity(activity)).setup().get(), R.id.tryButton);

        HttpURLConnection call = (HttpURLConnection) new URL(backend.baseUrl() + "customer").openConnection();
        call.setRequestProperty("access-token", token);
        // A direct request with the old token is answered 401, so the session has ended on the
        // backend and not only in the app.
        assertEquals(401, call.getResponseCode());
    }

    /**
     * The welcome screen and the login form both have a loginButton. Waiting for the password
     * field makes sure the form is what is showing on return.
     */
    private static MainActivity openLogin() {
        MainActivity activity = launch();
        click(waitForView(activity, R.id.loginButton));
        waitForView(activity, R.id.passwordEditText);
        return activity;
    }

    /** The seed's account with its one licence activation valid for another year. */
    static String accountWithValidLicence() throws Exception {
        try (Reader seed = new FileReader("stubs/backend/seed.json")) {
            // Reads the seed from the working directory and walks to the first sales point's first
            // licence, then its first activation.
            JsonObject account = JsonParser.parseReader(seed).getAsJsonObject().getAsJsonObject("fidelityAccount");
            // validityEndDate is in epoch seconds: now / 1000 + 365 × 86400, that is now plus
            // 31,536,000 seconds. For example, 1,700,000,000 becomes 1,731,536,000.
            account.getAsJsonArray("fidelitySalesPoints").get(0).getAsJsonObject().getAsJsonObject("salesPoint")
                    .getAsJsonArray("licenses").get(0).getAsJsonObject().getAsJsonArray("licenseActivations").get(0)
                    .getAsJsonObject().addProperty("validityEndDate", System.currentTimeMillis() / 1000 + 365 * 86400);
            return account.toString();
        }
    }
}
