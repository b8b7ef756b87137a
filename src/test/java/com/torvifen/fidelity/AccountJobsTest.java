package com.torvifen.fidelity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.login.LoginManager;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torvifen.fidelity.ui.main.MainActivity;
import com.torvifen.mc.core.R;
import com.torvifen.mc.sources.preferences.PreferencesSource;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** My ID, credit, points programs, the profile and the Facebook login, driven as a user would from the start of the app. */
public class AccountJobsTest extends AppTest {
    private static final String EMAIL = "demo@shop.example";
    private static final String PASSWORD = "demo1234";

    @Test
    public void myIdShowsTheQrCodeOfDeviceAndCustomerAndTheUsername() throws Exception {
        MainActivity activity = loginAndOpenOtherRow(R.string.other_my_id);
        waitForText(activity, EMAIL);
        ImageView qr = (ImageView) waitForView(activity, com.torvifen.fidelity.R.id.qrCodeImageView);
        JsonObject payload = JsonParser.parseString(decodeQr(qr)).getAsJsonObject();
        long device = new PreferencesSource(RuntimeEnvironment.getApplication()).getIdAppCustomerDevice();
        assertEquals(device, payload.get("dev").getAsLong());
        assertEquals("cst-0001", payload.get("cstm").getAsString());
        assertEquals(2, payload.get("type").getAsInt());
        assertEquals(2, payload.get("ver").getAsInt());
    }

    @Test
    public void creditListsTheAccountWithItsLastTransactionAndOpensItsTransactionsNewestFirst() throws Exception {
        MainActivity activity = loginAndOpenOtherRow(R.string.other_credit);
        waitForText(activity, "Demo Shop");
        waitForText(activity, "25.50");
        List<String> texts = textsOf(activity); // the last transaction is the top-up of 1 Feb 2024
        assertTrue(texts.toString(), texts.contains(activity.getString(com.torvifen.fidelity.R.string.credit_reload)));
        click(waitForView(activity, com.torvifen.fidelity.R.id.transactionButton));
        waitForView(activity, com.torvifen.fidelity.R.id.materialCardView);
        texts = textsOf(activity);
        int reload = indexOf(texts, "+5.50"), initial = indexOf(texts, "+20.00");
        assertTrue(texts.toString(), reload >= 0 && initial > reload);
    }

    @Test
    public void creditListsAnAccountThatHasNoTransactionsYet() throws Exception {
        backend.loadSeed(new StringReader("{\"prepaidTransactions\": []}"));
        try {
            MainActivity activity = loginAndOpenOtherRow(R.string.other_credit);
            waitForText(activity, "Demo Shop");
            waitForText(activity, "25.50");
        } finally {
            backend.loadSeed(new FileReader("stubs/backend/seed.json"));
        }
    }

    @Test
    public void pointsProgramsOfTheBuyFromPointOpenPrizesAndTransactions() throws Exception {
        backend.loadSeed(new StringReader(pointsProgramsWithAmount(120.75))); // the list shows whole points
        MainActivity activity = loginAndOpenOtherRow(R.string.other_points_programs);
        View name = waitForText(activity, "Collect and win");
        waitForText(activity, "Summer points");
        assertFalse(textsOf(activity).contains("Monza stamps")); // a program of a point the user does not buy from
        while (((View) name.getParent()).findViewById(com.torvifen.fidelity.R.id.detailsButton) == null) name = (View) name.getParent();
        assertEquals("120", ((TextView) ((View) name.getParent()).findViewById(com.torvifen.fidelity.R.id.amountTextView)).getText().toString());
        click(((View) name.getParent()).findViewById(com.torvifen.fidelity.R.id.detailsButton));
        waitForText(activity, "Free dessert");
        waitForText(activity, "Pizza for two");
        waitForText(activity, "120");
        TabLayout tabs = (TabLayout) waitForView(activity, com.torvifen.fidelity.R.id.tabLayout);
        tabs.getTabAt(1).select();
        waitForText(activity, "70");
        List<String> texts = textsOf(activity);
        assertTrue(texts.toString(), texts.indexOf("70") < texts.indexOf("50"));

        backend.loadSeed(new StringReader(pointsProgramsWithAmount(150))); // the user earns points meanwhile
        try {
            pullToRefresh((SwipeRefreshLayout) waitForView(activity, com.torvifen.fidelity.R.id.refreshSpinner));
            waitForText(activity, activity.getString(com.torvifen.fidelity.R.string.point_program_amount, "150"));
        } finally {
            backend.loadSeed(new StringReader(pointsProgramsWithAmount(120)));
        }
    }

    @Test
    public void profileSavesNamePhoneLotteryCodeAndAddress() throws Exception {
        MainActivity activity = loginAndOpenOtherRow(R.string.other_my_profile);
        waitForText(activity, "Demo Customer");

        click(waitForView(activity, R.id.profileNameTextView));
        activity = launched.recreate().get(); // the screen turns: the tab and the profile stay, the dialog closes
        waitForText(activity, "Demo Customer");
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // no dialog is left that has lost its caller
        click(waitForView(activity, R.id.profileNameTextView));
        type(activity, R.id.input, "Demo Renamed");
        launched.pause().resume(); // the user leaves the app and comes back before saving
        click(waitForView(activity, android.R.id.button1));
        waitForText(activity, "Demo Renamed");
        click(waitForView(activity, R.id.profilePhoneTextView));
        type(activity, R.id.input, "+39 333 1234567");
        click(waitForView(activity, android.R.id.button1));
        waitForText(activity, "+39 333 1234567");

        click(waitForView(activity, R.id.lotteryCodeCardTextView));
        type(activity, R.id.input, "ABC123456");
        click(waitForView(activity, android.R.id.button1));
        waitForText(activity, activity.getString(R.string.error_unexpected_snack_bar));
        click(waitForText(activity, activity.getString(R.string.error_detail_snack_bar_action)));
        waitForText(activity, activity.getString(R.string.profile_lottery_code_invalid));
        click(waitForView(activity, android.R.id.button1));
        Thread.sleep(500); // the field's 400 ms guard against double clicks
        click(waitForView(activity, R.id.lotteryCodeCardTextView));
        type(activity, R.id.input, "ABC12345");
        click(waitForView(activity, android.R.id.button1));
        waitForText(activity, "ABC12345");

        backend.requireApiVersion("99.0.0"); // the backend stops serving this version: each edit asks for the upgrade
        try {
            for (int field : new int[] {R.id.profileNameTextView, R.id.profilePhoneTextView, R.id.lotteryCodeCardTextView}) {
                Thread.sleep(500); // the field's 400 ms guard against double clicks
                click(waitForView(activity, field));
                type(activity, R.id.input, "AB1");
                click(waitForView(activity, android.R.id.button1));
                waitForText(activity, activity.getString(R.string.force_update_title));
                ShadowDialog.getLatestDialog().dismiss();
            }
        } finally {
            backend.requireApiVersion(null);
        }

        Address found = new Address(Locale.ITALY);
        found.setThoroughfare("Via Dante");
        found.setSubThoroughfare("7");
        found.setPostalCode("20121");
        found.setLocality("Milano");
        found.setAddressLine(0, "Via Dante 7, 20121 Milano MI, Italia");
        found.setCountryCode("IT");
        found.setLatitude(45.466);
        found.setLongitude(9.186);
        GeocoderStandIn.found = Collections.singletonList(found);
        click(waitForView(activity, R.id.profileAddressTextView));
        activity = launched.recreate().get(); // the screen turns: the address dialog closes
        waitForText(activity, "Demo Renamed");
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // no dialog is left that has lost its caller
        click(waitForView(activity, R.id.profileAddressTextView));
        pickPlace(activity);
        waitForText(activity, "Via Dante 7");
        Thread.sleep(500); // the field's 400 ms guard against double clicks
        click(waitForView(activity, R.id.addressTextView)); // the user opens the search again and backs out of it
        shadowOf(activity).receiveResult(nextStartedActivityForResult(activity, Autocomplete.ACTION), Activity.RESULT_CANCELED, new Intent());
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        click(waitForView(activity, R.id.confirmButton));
        TextView row = (TextView) waitForView(activity, R.id.profileAddressTextView); // the profile's own row, not the dialog's
        waitUntil(activity, () -> !ShadowDialog.getLatestDialog().isShowing() && row.getText().toString().startsWith("Via Dante 7"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Via Dante 7 20121 Milano  MI IT", row.getText().toString());

        JsonObject customer = storedCustomer();
        for (int i = 0; i < 200 && !"Via Dante 7".equals(customer.get("street").getAsString()); i++) {
            ShadowLooper.idleMainLooper(); // the PUT may still be on its way
            Thread.sleep(100);
            customer = storedCustomer();
        }
        assertEquals("Demo Renamed", customer.get("name").getAsString());
        assertEquals("+39 333 1234567", customer.get("phoneNumber").getAsString());
        assertEquals("ABC12345", customer.get("lotteryCode").getAsString());
        assertEquals("Via Dante 7", customer.get("street").getAsString());
        assertEquals("20121", customer.get("zipcode").getAsString());

        GeocoderStandIn.found = Collections.emptyList(); // now the geocoder finds nothing: the address cannot be confirmed
        Thread.sleep(500); // the field's 400 ms guard against double clicks
        click(waitForView(activity, R.id.profileAddressTextView));
        pickPlace(activity);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        click(waitForView(activity, R.id.confirmButton));
        waitForText(activity, activity.getString(R.string.address_dialog_not_valid_title));
    }

    @Test
    public void profileCardRowsGoThroughTheStripeAndTsPayStandIns() throws Exception {
        JsonObject account = JsonParser.parseString(AuthJobsTest.accountWithValidLicence()).getAsJsonObject();
        JsonObject stripe = JsonParser.parseString("{\"paymentType\":\"STRIPE\",\"stripeProfileId\":2,\"stripeProfile\":{\"id\":2,"
                + "\"description\":\"Stripe\",\"publishableKey\":\"pk_test_demo\",\"idAccount\":1,\"idSalesPoint\":100}}").getAsJsonObject();
        account.getAsJsonArray("fidelitySalesPoints").get(0).getAsJsonObject().getAsJsonObject("salesPoint")
                .getAsJsonObject("externalOrdersSettings").getAsJsonArray("acceptedPayments").add(stripe);
        MainActivity activity = loginAndOpenOtherRow(account.toString(), R.string.other_my_profile);
        waitForView(activity, R.id.profileStripeCardTextInputLayout);
        assertEquals("", ((TextView) waitForView(activity, R.id.profileStripeCardTextView)).getText().toString()); // no card saved

        click(waitForView(activity, R.id.profileTsPayCardTextView));
        WebView page = (WebView) waitForView(activity, R.id.tsPayWebView);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.baseUrl() + "tspay/cards?email=demo%40shop.example"));
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String link = html.replaceAll("(?s).*href=\"([^\"]*)\".*", "$1"); // the user taps the page's link back to the shop
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
        waitForText(activity, "unavailable");
        waitForView(activity, R.id.tsPayWebView);
    }

    @Test
    public void facebookLoginCancelledStaysOnWelcomeThenWithATokenSignsTheFacebookUserIn() throws Exception {
        backend.loadAccount(AuthJobsTest.accountWithValidLicence());
        LoginManager.setTestToken(null);
        MainActivity activity = launch();
        click(waitForView(activity, R.id.facebookButton));
        ShadowLooper.idleMainLooper();
        View facebook = waitForView(activity, R.id.facebookButton);
        for (int i = 0; i < 200 && !facebook.isEnabled(); i++) { // the cancelled result reaches the screen
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(facebook.isEnabled());
        waitForView(activity, R.id.tryButton);
        Thread.sleep(500); // a user takes longer than the button's 400 ms guard against double clicks
        click(facebook); // and cancels a second time
        waitUntil(activity, facebook::isEnabled);

        LoginManager.setTestToken("fb-token-0001"); // the Facebook user fb.customer@shop.example signs in
        Thread.sleep(500); // a user takes longer than the button's 400 ms guard against double clicks
        try {
            click(waitForView(activity, R.id.facebookButton));
            waitForView(activity, R.id.buttonProceed);
        } finally {
            LoginManager.setTestToken(null);
        }
        assertEquals("fb.customer@shop.example", storedCustomer().get("email").getAsString());
    }

    // ---- helpers ----

    /** Logs in as the demo customer behind a valid licence (its only sales point is chosen), reopens the app, opens an Other row. */
    private static MainActivity loginAndOpenOtherRow(int title) throws Exception {
        return loginAndOpenOtherRow(AuthJobsTest.accountWithValidLicence(), title);
    }

    private static MainActivity loginAndOpenOtherRow(String account, int title) throws Exception {
        backend.loadAccount(account);
        MainActivity activity = launch();
        click(waitForView(activity, R.id.loginButton));
        type(activity, R.id.emailEditText, EMAIL);
        type(activity, R.id.passwordEditText, PASSWORD);
        click(waitForView(activity, R.id.loginButton));
        waitForView(activity, R.id.buttonProceed); // the only sales point is chosen for the user
        activity = launch(); // the user opens the app again: the splash finds the session and goes to the main screen
        click(waitForView(activity, R.id.bottom_nav_item_other));
        waitForText(activity, activity.getString(R.string.other_logout));
        RecyclerView menu = (RecyclerView) waitForView(activity, R.id.recyclerView);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1); // the user scrolls down the menu
        View row = waitForText(activity, activity.getString(title));
        while (row.getId() != R.id.constraintLayout) row = (View) row.getParent();
        click(row);
        return activity;
    }

    /** The seed's points programs as a seed part, the demo customer holding this many points in "Collect and win". */
    private static String pointsProgramsWithAmount(Number amount) throws Exception {
        try (Reader seed = new FileReader("stubs/backend/seed.json")) {
            JsonArray programs = JsonParser.parseReader(seed).getAsJsonObject().getAsJsonArray("pointsPrograms");
            programs.get(0).getAsJsonObject().getAsJsonArray("fidelityPointsAccounts").get(0).getAsJsonObject().addProperty("amount", amount);
            JsonObject part = new JsonObject();
            part.add("pointsPrograms", programs);
            return part.toString();
        }
    }

    private static int indexOf(List<String> texts, String part) {
        for (int i = 0; i < texts.size(); i++) if (texts.get(i).contains(part)) return i;
        return -1;
    }

    /** The user types an address in the places picker and picks its match. */
    private static void pickPlace(Activity activity) throws InterruptedException {
        click(waitForView(activity, R.id.addressTextView));
        Intent picker = nextStartedActivityForResult(activity, Autocomplete.ACTION);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(Autocomplete.EXTRA_ADDRESS, "Via Dante 7, Milano")
                .putExtra(Autocomplete.EXTRA_LATITUDE, 45.466).putExtra(Autocomplete.EXTRA_LONGITUDE, 9.186));
    }

    /** The device's geocoder: finds the addresses a test gives it, or none. */
    @Implements(Geocoder.class)
    public static class GeocoderStandIn {
        static List<Address> found = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return found;
        }

        /** By name it finds none, at once (unshadowed, the framework waits 15 s for a geocode service Robolectric lacks). */
        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            return Collections.emptyList();
        }

        @Resetter
        public static void reset() {
            found = Collections.emptyList();
        }
    }

    /** The next screen started for a result with this action (the location permission request is left unanswered). */
    private static Intent nextStartedActivityForResult(Activity activity, String action) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null && action.equals(started.intent.getAction())) return started.intent;
            if (started != null) continue;
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        throw new AssertionError("nothing was started for a result");
    }

    /** The logged customer's personal data as the backend replacement stores it. */
    private static JsonObject storedCustomer() throws Exception {
        String token = new PreferencesSource(RuntimeEnvironment.getApplication()).getAccessToken();
        HttpURLConnection call = (HttpURLConnection) new URL(backend.baseUrl() + "customer").openConnection();
        call.setRequestProperty("access-token", token);
        try (Reader body = new InputStreamReader(call.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(body).getAsJsonObject().getAsJsonObject("customer");
        }
    }

    private static String decodeQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
