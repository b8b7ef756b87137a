/*
 * Robolectric tests of the sales-point screens: the listing filtered by licence, the choice of
 * where to buy, notification subscriptions, the upgrade demand from backend, and the detail page's
 * call, mail and map intents. Tests log in through the real screens and check outcomes three ways:
 * texts found by walking the view tree, rows read straight from the app's SQLite file mc-db, and
 * subscriptions read back from backend over HTTP. A default uncaught-exception handler set before
 * each test collects any thread's crash, so a test can assert that none happened. The test
 * location and the API-version demand are reset after use, so later tests start without them.
 */
package com.torvifen.fidelity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.Uri;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvifen.fidelity.ui.main.MainActivity;
import com.torvifen.mc.core.R;
import com.torvifen.mc.model.local.CartItemDb;
import com.torvifen.mc.model.local.CartStockDb;
import com.torvifen.mc.sources.local.database.AppDatabase;
import com.torvifen.mc.sources.preferences.PreferencesSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sales points: choice, subscriptions, validations, licence rule; detail with its intents. */
public class SalesPointsJobsTest extends AppTest {
    /** Exceptions that reached the top of one of the app's threads: on a device each would end the app. */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void watchCrashes() {
        // The handler is process-wide, so crashes on background threads are collected as well as
        // those on the main thread.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void forgetLocation() {
        // Clears the location set by the listing test, so the next test does not start with that
        // position.
        LocationServices.setTestLocation(null);
    }

    @After
    public void stopWatchingCrashes() {
        // This sets the handler back to null rather than to whatever was installed before
        // watchCrashes.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void salesPointsAreListedChosenSubscribedAndValidated() throws Exception {
        // The replacement's own data grants no licence: the screen has no sales point to offer.
        try (Reader seed = new FileReader("stubs/backend/seed.json")) {
            // The seed's fidelityAccount object is loaded as it stands, serialized back to a JSON
            // string.
            backend.loadAccount(JsonParser.parseReader(seed).getAsJsonObject().get("fidelityAccount").toString());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = login();
        proceed(activity);
        // With no sales point to offer, the screen answers with a snackbar that carries the title
        // text.
        assertEquals(activity.getString(R.string.sales_point_no_sales_points_available_title), snackBarText(activity));

        // With two licensed points and one whose licence expired, the user opens the app again, somewhere in Milan.
        backend.loadAccount(accountWithTwoValidAndOneExpired());
        // Setting a test location lets the list show distances, which the assertion on a text
        // ending in km checks.
        Location here = new Location("test");
        here.setLatitude(45.47);
        here.setLongitude(9.19);
        LocationServices.setTestLocation(here);
        activity = launch();
        waitForText(activity, "Demo Shop North");
        List<String> texts = textsOf(activity);
        assertTrue(texts.toString(), texts.contains("Demo Shop") && texts.stream().anyMatch(t -> t.endsWith("km")));
        // The point with the expired licence is neither listed nor stored: only sales points 100
        // and 101 reach the sales_points table.
        assertFalse(texts.toString(), texts.contains("Demo Shop South"));
        assertEquals("[100, 101]", column("SELECT sales_point_id FROM sales_points ORDER BY sales_point_id"));

        proceed(activity);
        // Proceeding with nothing chosen only shows the select_one snackbar, and the screen stays
        // open for the choice.
        assertEquals(activity.getString(R.string.sales_point_select_one), snackBarText(activity));
        click(card(activity, "Demo Shop North"));
        waitForText(activity, activity.getString(R.string.sales_point_selected, "Demo Shop North"));
        Thread.sleep(500); // a user takes longer than the button's 400 ms guard against double taps
        proceed(activity);
        waitForView(activity, R.id.bottom_nav_item_other);
        // Choosing North, sales point 101, to buy from also subscribed its fidelity point 11, both
        // in the local table and on backend.
        assertEquals("[101]", column("SELECT sales_point_id FROM sales_points WHERE buy_from = 1"));
        assertEquals("[11]", column("SELECT fidelity_sales_point_id FROM sales_points WHERE notified_from = 1"));
        assertEquals("[11]", subscribedPoints());

        // With an item in the cart, buying from the other point asks to empty the cart first.
        Thread addToCart = new Thread(() -> {
            AppDatabase store = AppDatabase.Companion.provideAppDatabase(RuntimeEnvironment.getApplication());
            store.getCartDao().insert(new CartStockDb("sku-1", new BigDecimal(50)));
            store.getCartDao().insert(new CartItemDb(0, "sku-1", new BigDecimal("7.5"), new BigDecimal(2), new BigDecimal(15), false,
                    "Margherita", "Margherita", null, "it-1", "cat-1", "dep-1", "tax-10", false, false));
            store.close();
        });
        addToCart.start();
        addToCart.join();
        // Reopens the sales points from the Other menu; the selected text confirms that the screen
        // loaded North as the current choice.
        click(waitForView(activity, R.id.bottom_nav_item_other));
        click(row(activity, activity.getString(R.string.other_sales_points)));
        waitForText(activity, activity.getString(R.string.sales_point_selected, "Demo Shop North"));
        click(card(activity, "Demo Shop"));
        waitForBuyingFrom(activity, "Demo Shop");
        // The notification box is ticked on Demo Shop's card, so this save adds a subscription to
        // fidelity point 10 alongside the change of shop.
        click(card(activity, "Demo Shop").findViewById(R.id.notificationCheckBox));
        proceed(activity);
        // Because the cart is not empty, changing the shop asks to clear it first, and OK
        // confirms.
        waitForText(activity, activity.getString(R.string.sales_point_clear_cart_message));
        click(waitForText(activity, activity.getString(R.string.common_ok)));
        // Back on the Other menu, the app still running, which opens the sales points again with the new choice.
        waitForText(activity, activity.getString(R.string.other_logout));
        // No thread crashed while the cart was cleared and the screen closed.
        assertEquals("[]", crashes.toString());
        click(row(activity, activity.getString(R.string.other_sales_points)));
        waitForBuyingFrom(activity, "Demo Shop");
        // After the save, Demo Shop (100) is the only place to buy from, the cart is empty, and
        // both fidelity points are subscribed, locally and on backend.
        assertEquals("[100]", column("SELECT sales_point_id FROM sales_points WHERE buy_from = 1"));
        assertEquals("[]", column("SELECT quantity FROM cart_items"));
        assertEquals("[10, 11]", column("SELECT fidelity_sales_point_id FROM sales_points WHERE notified_from = 1"));
        assertEquals("[10, 11]", subscribedPoints());
        // Each save sent only the subscriptions it changed.
        assertEquals("[POST 11, POST 10]", backend.subscriptionCalls(new PreferencesSource(RuntimeEnvironment.getApplication()).getIdAppCustomerDevice()));

        // The backend stops serving this version: the sales points, opened again or pulled down, ask for the upgrade.
        activity.onBackPressed();
        waitForText(activity, activity.getString(R.string.other_logout));
        // With 99.0.0 demanded, both routes must show the force-update dialog; the finally block
        // lifts the demand even if a wait fails.
        backend.requireApiVersion("99.0.0");
        try {
            click(row(activity, activity.getString(R.string.other_sales_points)));
            waitForText(activity, activity.getString(R.string.force_update_title));
            // The first dialog is dismissed so that the dialog shown after the pull-down can be
            // told apart.
            ShadowDialog.getLatestDialog().dismiss();
            pullToRefresh((SwipeRefreshLayout) waitForView(activity, R.id.loadingSpinner));
            waitForText(activity, activity.getString(R.string.force_update_title));
        } finally {
            backend.requireApiVersion(null);
        }
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void salesPointDetailShowsItsDataAndOpensCallMailAndMap() throws Exception {
        backend.loadAccount(AuthJobsTest.accountWithValidLicence());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Uri.encode escapes the spaces and the plus sign, so the expected tel: URI matches the
        // one the app builds.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode("+39 02 0000001")));
        Intent mail = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("message/rfc822");
        // A geo URI that queries the point's coordinates under its name, tied to the Maps package.
        Intent map = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=45.4642,9.19(Demo Shop)")).setPackage("com.google.android.apps.maps");
        // Registers a handler activity for each expected intent, so that package-manager queries
        // for them find an activity.
        for (Intent app : new Intent[] {dial, mail, map}) {
            ResolveInfo handler = new ResolveInfo();
            handler.activityInfo = new ActivityInfo();
            handler.activityInfo.packageName = "com.example.handler";
            handler.activityInfo.name = "com.example.handler.Main";
            handler.activityInfo.applicationInfo = new ApplicationInfo();
            handler.activityInfo.applicationInfo.packageName = "com.example.handler";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(app, handler);
        }
        MainActivity activity = login();
        View details = waitForText(activity, activity.getString(R.string.fi_details));
        click(details);
        waitForView(activity, R.id.phoneButton);
        android.widget.TextView address = (android.widget.TextView) waitForView(activity, R.id.addressTextView);
        // The address is filled in after the data loads, so the test waits for any text before
        // checking its start.
        waitUntil(activity, () -> address.getText().length() > 0);
        assertTrue(address.getText().toString(), address.getText().toString().startsWith("Via Roma 1"));
        waitForText(activity, "Demo Shop");

        click(waitForView(activity, R.id.phoneButton));
        // Only the data URI is compared, because the dial intent is defined by its tel: number.
        assertEquals(dial.getData(), nextStartedActivity(activity).getData());
        click(waitForView(activity, R.id.mailButton));
        Intent sent = nextStartedActivity(activity);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        // The first recipient must be the shop's mail address.
        assertEquals("shop@shop.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        click(address);
        assertEquals(map.getData(), nextStartedActivity(activity).getData());
    }

    /**
     * Logs in and stops on the sales-point screen, with Proceed shown but not tapped.
     */
    private static MainActivity login() {
        MainActivity activity = launch();
        click(waitForView(activity, R.id.loginButton));
        type(activity, R.id.emailEditText, "demo@shop.example");
        type(activity, R.id.passwordEditText, "demo1234");
        click(waitForView(activity, R.id.loginButton));
        waitForView(activity, R.id.buttonProceed);
        return activity;
    }

    /** The seed's account: Demo Shop licensed, Demo Shop North licensed alike, Demo Shop South with an expired licence. */
    private static String accountWithTwoValidAndOneExpired() throws Exception {
        // Built from the licensed account: points[1] gets a copy of point 0's sales point
        // renumbered 101, and South is a deep copy of point 0 whose sales point comes from the
        // seed's unlicensed account, renumbered 102 and given fidelity id 12. points[1] is changed
        // inside account itself, so the returned string carries it.
        JsonObject account = JsonParser.parseString(AuthJobsTest.accountWithValidLicence()).getAsJsonObject();
        JsonArray points = account.getAsJsonArray("fidelitySalesPoints");
        JsonObject north = points.get(1).getAsJsonObject();
        north.add("salesPoint", copyOfSalesPoint(points.get(0).getAsJsonObject(), 101));
        JsonObject south = points.get(0).getAsJsonObject().deepCopy();
        try (Reader seed = new FileReader("stubs/backend/seed.json")) {
            JsonObject expired = JsonParser.parseReader(seed).getAsJsonObject().getAsJsonObject("fidelityAccount")
                    .getAsJsonArray("fidelitySalesPoints").get(0).getAsJsonObject();
            south.add("salesPoint", copyOfSalesPoint(expired, 102));
        }
        south.addProperty("id", 12);
        south.addProperty("idSalesPoint", 102);
        south.addProperty("name", "Demo Shop South");
        points.add(south);
        return account.toString();
    }

    private static JsonObject copyOfSalesPoint(JsonObject fidelitySalesPoint, long idSalesPoint) {
        // Deep-copying leaves the source account unchanged, and setting both id and
        // externalOrdersSettings.idSalesPoint keeps the two ids equal.
        JsonObject salesPoint = fidelitySalesPoint.getAsJsonObject("salesPoint").deepCopy();
        salesPoint.addProperty("id", idSalesPoint);
        salesPoint.getAsJsonObject("externalOrdersSettings").addProperty("idSalesPoint", idSalesPoint);
        return salesPoint;
    }

    /** The fidelity sales points the replacement holds this device subscribed to. */
    private static String subscribedPoints() throws Exception {
        // Asks backend for this device's configuration. A fidelity point counts as subscribed when
        // its customerDeviceSubscription array is not empty, and the ids come in backend's order.
        long device = new PreferencesSource(RuntimeEnvironment.getApplication()).getIdAppCustomerDevice();
        URL url = new URL(backend.baseUrl() + "fidelity-account/configuration?idAppCustomerDevice=" + device);
        List<Long> ids = new ArrayList<>();
        try (Reader in = new InputStreamReader(url.openStream())) {
            JsonObject account = JsonParser.parseReader(in).getAsJsonObject();
            account.getAsJsonArray("fidelitySalesPoints").forEach(p -> {
                if (p.getAsJsonObject().getAsJsonArray("customerDeviceSubscription").size() > 0) {
                    ids.add(p.getAsJsonObject().get("id").getAsLong());
                }
            });
        }
        return ids.toString();
    }

    private static SQLiteDatabase database() {
        // Opens the app's database file read-write, outside Room; each column call opens and
        // closes its own handle.
        return SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("mc-db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Collects the first column of every row as a string, so an empty result reads "[]".
     */
    private static String column(String sql) {
        List<String> values = new ArrayList<>();
        try (SQLiteDatabase db = database(); Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        return values.toString();
    }

    private static String snackBarText(Activity activity) {
        // Waits for Material's snackbar text view and returns its text.
        return ((android.widget.TextView) waitForView(activity, com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /** Taps Proceed/Save once the screen has shown its list (the loading overlay covers it until then). */
    private static void proceed(Activity activity) {
        waitForView(activity, R.id.selectedSalesPointTextView);
        View button = waitForView(activity, R.id.buttonProceed);
        // Up to 400 steps of 50 ms of main-looper time, 20 seconds in all, waiting for
        // disablingView to go.
        for (int i = 0; i < 400 && activity.findViewById(R.id.disablingView).getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        click(button);
    }

    /** Waits until the screen says it buys from exactly this point. */
    private static void waitForBuyingFrom(Activity activity, String name) {
        // Builds the exact selected text for this name; the final assertion fails with both texts
        // if the wait ran out without a match.
        String text = activity.getString(R.string.sales_point_selected, name);
        android.widget.TextView selected = (android.widget.TextView) waitForView(activity, R.id.selectedSalesPointTextView);
        waitUntil(activity, () -> selected.getText().toString().equals(text));
        assertEquals(text, selected.getText().toString());
    }

    /** The card of the sales point with this exact name. */
    private static View card(Activity activity, String name) {
        // Up to 200 passes, idling the main looper between them. When several name views match,
        // the last one found wins, and the search then climbs its parents up to the enclosing
        // cardView.
        for (int i = 0; i < 200; i++) {
            View found = null;
            for (View v : allViews(activity.getWindow().getDecorView())) {
                if (v.getId() == R.id.nameTextView && name.equals(((android.widget.TextView) v).getText().toString())) found = v;
            }
            if (found != null) {
                while (found.getId() != R.id.cardView) found = (View) found.getParent();
                return found;
            }
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("no card " + name + "; the screen shows " + textsOf(activity));
    }

    private static View row(Activity activity, String text) {
        // Climbs from the text's view up to the enclosing constraintLayout, which is the row that
        // gets tapped.
        View row = waitForText(activity, text);
        while (row.getId() != R.id.constraintLayout) row = (View) row.getParent();
        return row;
    }

    private static List<View> allViews(View root) {
        // Depth-first and pre-order: each view comes before its children, starting with root.
        List<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) views.addAll(allViews(group.getChildAt(i)));
        }
        return views;
    }
}
