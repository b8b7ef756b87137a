/*
 * Drives the app's ordering screens under Robolectric and checks what the backend stores. Each
 * test builds an account JSON, loads it into the test backend and logs in through openCreateOrder,
 * which seeds cart rows straight into the app's own Room database and opens the order form. The
 * test then works the pickers, dialogs, payment web view and order detail, and compares the newest
 * order in the backend's shared store with what the user entered. Database reads and writes run on
 * a joined worker thread. After a successful order, finishCheckAnimation must run before the new
 * order number appears.
 */
package com.torvifen.fidelity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.Animatable2;
import android.location.Address;
import android.location.Location;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.gms.location.LocationServices;
import com.stripe.android.Stripe;

import com.torvifen.fidelity.ui.application.App;
import com.torvifen.fidelity.ui.main.MainActivity;
import com.torvifen.mc.core.R;
import com.torvifen.mc.initializer.CurrencySingletonInitializer;
import com.torvifen.mc.model.local.CartItemFullDb;
import com.torvifen.mc.model.local.PendingOrderPayedDb;
import com.torvifen.mc.model.mc.McUpsertCartItem;
import com.torvifen.mc.sources.local.database.AppDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Create an order, pay it (TsPay, Stripe), the orders list and an order's detail. */
public class OrderJobsTest extends AppTest {

    /**
     * Uses the unmodified licensed account, whose settings leave several fields open. Confirming
     * therefore walks through one picker per missing field.
     */
    @Test
    public void createOrderAsksForEachMissingFieldThenPostsTheBillAndClearsTheCart() throws Exception {
        MainActivity activity = openCreateOrder(AuthJobsTest.accountWithValidLicence());
        // Counts the stored orders first, so the check below proves exactly one order was added by
        // this flow.
        int stored = JsonParser.parseString(backend.ordersJson()).getAsJsonArray().size();
        click(waitForView(activity, R.id.noteTextView));
        type(activity, R.id.input, "Ring twice");
        click(dialogButton(android.R.id.button1));
        waitForText(activity, "Ring twice"); // the form shows the note before the user goes on
        click(waitForView(activity, R.id.nameTextView)); // the name field opens its input too
        type(activity, R.id.input, "Demo Buyer");
        click(dialogButton(android.R.id.button1));
        waitForText(activity, "Demo Buyer");

        // pick waits for each picker's title before choosing, so the four calls must follow the
        // order in which the form asks.
        click(waitForView(activity, R.id.confirmButton)); // each missing field is asked for in turn
        pick(activity, activity.getString(R.string.order_delivery), activity.getString(R.string.order_delivery_type_pick_up));
        pick(activity, activity.getString(R.string.order_delivery_time_day), null);
        pick(activity, activity.getString(R.string.order_delivery_time_time), null);
        pick(activity, activity.getString(R.string.order_payment_type), activity.getString(R.string.order_payment_type_cash_on_delivery));
        finishCheckAnimation(activity);
        waitForText(activity, lastOrderNo(activity));
        JsonObject bill = lastOrder(), order = bill.getAsJsonObject("order");
        assertEquals(stored + 1, JsonParser.parseString(backend.ordersJson()).getAsJsonArray().size());
        assertEquals("Ring twice", bill.get("note").getAsString());
        assertEquals("PICKUP", order.get("deliveryMode").getAsString());
        assertTrue(order.has("dueDate"));
        // The 2 is the quantity of the Margherita row that openCreateOrder put in the cart.
        assertEquals(2, bill.getAsJsonArray("billItems").get(0).getAsJsonObject().get("quantity").getAsInt());
        assertTrue(cartRows().isEmpty());
    }

    @Test
    public void deliveryOrderTakesItsAddressFromTheAddressDialog() throws Exception {
        // Without this permission the centre-on-me button would have no position to use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location("test");
        here.setLatitude(45.466);
        here.setLongitude(9.19);
        LocationServices.setTestLocation(here);
        Address street = new Address(Locale.ITALY); // the device's geocoder finds Via Dante 5, Milano there
        street.setThoroughfare("Via Dante");
        street.setSubThoroughfare("5");
        street.setPostalCode("20121");
        street.setLocality("Milano");
        street.setAddressLine(0, "Via Dante 5, 20121 Milano MI, Italia");
        street.setCountryCode("IT");
        street.setLatitude(here.getLatitude());
        street.setLongitude(here.getLongitude());
        // Whatever geocoding runs is given this one-element list as its result for the test
        // position.
        AccountJobsTest.GeocoderStandIn.found = Collections.singletonList(street);
        try {
            JsonObject account = JsonParser.parseString(quickAccount("CASH_ON_DELIVERY", null)).getAsJsonObject();
            JsonObject delivery = account.getAsJsonArray("fidelitySalesPoints").get(0).getAsJsonObject().getAsJsonObject("salesPoint")
                    .getAsJsonObject("externalOrdersSettings").getAsJsonObject("delivery");
            // quickAccount turns shipping off. Here pick-up is turned off and shipping on, so
            // delivery is the only mode the form can choose.
            delivery.addProperty("pickUpEnabled", false);
            delivery.addProperty("shippingEnabled", true);
            MainActivity activity = openCreateOrder(account.toString());
            click(waitForView(activity, R.id.confirmButton)); // the customer's address has no position: the dialog asks for one
            click(waitForView(activity, R.id.centerMapButton));
            waitForText(activity, "Via Dante 5");
            click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton));
            click(dialogButton(android.R.id.button2)); // not saved as the default address
            finishCheckAnimation(activity);
            waitForText(activity, lastOrderNo(activity));
        } finally {
            LocationServices.setTestLocation(null);
        }
        JsonObject bill = lastOrder(), order = bill.getAsJsonObject("order");
        assertEquals("DELIVERY", order.get("deliveryMode").getAsString());
        assertEquals("Via Dante 5", order.get("destinationStreet").getAsString());
        // The goods come to 2 × 7.5 = 15.00. The remaining 2.50 of the 17.5 is the shipping fee.
        assertEquals(17.5, bill.get("amount").getAsDouble(), 0.001); // 15.00 and the national shipping fee
    }

    @Test
    public void createOrderRejectionMarksTheCartRowItNamesAndExplains() throws Exception {
        // Adds one extra cart row under the sku the backend refuses, giving two cart rows in
        // total.
        MainActivity activity = openCreateOrder(quickAccount("CASH_ON_DELIVERY", null), "sku-gone");
        String stored = backend.ordersJson();
        click(waitForView(activity, R.id.confirmButton));
        waitForText(activity, activity.getString(R.string.order_cart_error_message));
        click(dialogButton(android.R.id.button1));
        waitForView(activity, R.id.buyButton); // back in the cart
        List<CartItemFullDb> rows = cartRows();
        assertEquals(2, rows.size());
        // The first argument is the failure message. Each row's not-available flag must be true
        // only for "sku-gone".
        for (CartItemFullDb row : rows) assertEquals(row.item.getSkuId(), row.item.getSkuId().equals("sku-gone"), row.item.getProductNotAvailable());
        // The unchanged store JSON shows the rejected order was never stored.
        assertEquals(stored, backend.ordersJson());
    }

    @Test
    public void tsPayOrderStaysUnpaidUntilThePaymentServiceSaysPaid() throws Exception {
        MainActivity activity = openCreateOrder(quickAccount("TSPAY", null));
        click(waitForView(activity, R.id.confirmButton));
        WebView web = (WebView) waitForView(activity, R.id.tsPayWebView);
        String page = shadowOf(web).getLastLoadedUrl();
        // The page is passed as the message, so a failure shows the URL that was actually loaded.
        assertTrue(page, page.startsWith(backend.baseUrl() + "tspay/pay/"));
        String orderId = lastOrder().get("id").getAsString();

        // Hands the page's back link to the app's own client, as if the user had tapped it.
        web.getWebViewClient().shouldOverrideUrlLoading(web, backLink(page)); // the user leaves the unpaid page
        waitForText(activity, "unpaid");
        assertEquals("WAITING", lastOrder().getAsJsonObject("order").get("prepaymentStatus").getAsString());

        // The same back link now leads to a paid result, because only the backend's state has
        // changed.
        backend.markTsPayPaid(orderId);
        web.getWebViewClient().shouldOverrideUrlLoading(web, backLink(page)); // the page now sends the user back paid
        finishCheckAnimation(activity);
        waitForText(activity, activity.getString(R.string.order_payment_status_payed));
        assertEquals("PAYED", lastOrder().getAsJsonObject("order").get("prepaymentStatus").getAsString());
    }

    @Test
    public void tsPayPaymentTheBackendCannotHearOfIsKeptPendingThenRetriedFromTheOrders() throws Exception {
        MainActivity activity = openCreateOrder(quickAccount("TSPAY", null));
        click(waitForView(activity, R.id.confirmButton));
        WebView web = (WebView) waitForView(activity, R.id.tsPayWebView);
        String orderId = lastOrder().get("id").getAsString();
        backend.markTsPayPaid(orderId);
        String back = backLink(shadowOf(web).getLastLoadedUrl());
        // The port is kept so the backend restarts at the address the app already uses.
        int port = new URL(backend.baseUrl()).getPort();
        backend.stop(); // the page reports the payment while the backend cannot be reached
        try {
            web.getWebViewClient().shouldOverrideUrlLoading(web, back);
            AppDatabase db = appDatabase();
            // Polls up to 100 times, idling the main looper 100 ms each round, until the pending
            // payment row has been written.
            for (int i = 0; i < 100 && pendingPayment(db, orderId) == null; i++) ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // The greedy regex removes everything up to the last "trxId=". For
            // "...?order=7&trxId=abc" it leaves "abc", which must equal the stored transaction id.
            assertEquals(back.replaceAll(".*trxId=", ""), pendingPayment(db, orderId).getTsPayTransactionId());
        } finally {
            // Restarting inside finally keeps the backend reachable for later steps and tests even
            // when the assertion fails.
            backend.start(port);
        }
        activity.onBackPressed(); // the user leaves the payment page for the orders
        click(dialogButton(android.R.id.button1));
        // The retry button on the order's row resends the kept payment, now that the backend is
        // reachable again.
        click(orderRow(activity, lastOrderNo(activity)).findViewById(R.id.item_order_retry));
        waitForText(activity, activity.getString(R.string.order_payment_status_payed));
        assertEquals("PAYED", lastOrder().getAsJsonObject("order").get("prepaymentStatus").getAsString());
    }

    /**
     * Room refuses queries on the main thread, so the lookup runs on a worker thread. Joining it
     * makes the list's single element visible here. The result can be null when no row exists yet,
     * which the polling loop above relies on.
     */
    private static PendingOrderPayedDb pendingPayment(AppDatabase db, String orderId) throws Exception {
        List<PendingOrderPayedDb> found = new ArrayList<>();
        Thread read = new Thread(() -> found.add(db.getPendingOrderPayedDao().getOrderById(orderId)));
        read.start();
        read.join();
        return found.get(0);
    }

    @Test
    public void stripeOrderStaysUnpaidUntilStripeSaysPaid() throws Exception {
        JsonObject stripe = new JsonObject();
        // The id 3 is copied into the payment entry's stripeProfileId by quickAccount.
        stripe.addProperty("id", 3);
        stripe.addProperty("publishableKey", "pk_test_shop");
        stripe.addProperty("idAccount", 1);
        stripe.addProperty("idSalesPoint", 100);
        MainActivity activity = openCreateOrder(quickAccount("STRIPE", stripe));
        click(waitForView(activity, R.id.confirmButton));
        click(waitForView(activity, R.id.paymentMethodTextView));
        waitForText(activity, "4242");
        click(waitForView(activity, R.id.confirmButton));
        // Test payments do not succeed at this point, so the first attempt ends in the
        // unexpected-error snack bar and the order stays WAITING.
        waitForText(activity, activity.getString(R.string.error_unexpected_snack_bar));
        assertEquals("WAITING", lastOrder().getAsJsonObject("order").get("prepaymentStatus").getAsString());

        activity.onBackPressed(); // the user leaves the payment and pays later from the order's detail
        click(dialogButton(android.R.id.button1));
        click(orderRow(activity, lastOrderNo(activity)));
        // The backend is told the order is paid before the second attempt, so the app's check
        // after payment finds PAYED.
        backend.markStripePaid(lastOrder().get("id").getAsString());
        Stripe.setTestPaymentSucceeds(true);
        try {
            click(waitForView(activity, R.id.od_pay));
            click(waitForView(activity, R.id.paymentMethodTextView));
            waitForText(activity, "4242");
            click(waitForView(activity, R.id.confirmButton));
            finishCheckAnimation(activity);
            waitForText(activity, activity.getString(R.string.order_payment_status_payed));
        } finally {
            // Resets the Stripe test switch even on failure, so other tests see failing payments
            // again.
            Stripe.setTestPaymentSucceeds(false);
        }
        assertEquals("PAYED", lastOrder().getAsJsonObject("order").get("prepaymentStatus").getAsString());
    }

    @Test
    public void ordersListShowsTheBuyFromPointsOrdersNewestFirstAndGuestsTheLoginPanel() throws Exception {
        // The guest part needs an account in the backend even though nobody logs in.
        backend.loadAccount(quickAccount("CASH_ON_DELIVERY", null));
        MainActivity guest = launch();
        click(waitForView(guest, R.id.tryButton));
        waitForMainOrSalesPoints(guest);
        guest = launch();
        click(waitForView(guest, R.id.bottom_nav_item_orders));
        waitForView(guest, R.id.loginLinearLayout);
        // `launched` comes from AppTest. Pausing and resuming checks that the login panel still
        // works after the tab is left and reopened.
        launched.pause().resume(); // the user leaves the app and comes back to the orders tab
        click(waitForView(guest, R.id.loginButton));
        waitForView(guest, R.id.tryButton); // the welcome screen

        MainActivity activity = openCreateOrder(quickAccount("CASH_ON_DELIVERY", null));
        click(waitForView(activity, R.id.confirmButton));
        finishCheckAnimation(activity);
        String older = lastOrderNo(activity);
        waitForText(activity, older);
        // The second order uses a third item, price 4 and quantity 3, added to the cart that the
        // first order emptied.
        addToCart("sku-3", "it-3", "Tiramisu", new BigDecimal(4), new BigDecimal(3));
        click(waitForView(activity, R.id.bottom_nav_item_cart));
        click(waitForView(activity, R.id.buyButton));
        click(waitForView(activity, R.id.confirmButton));
        finishCheckAnimation(activity);
        String newer = lastOrderNo(activity);
        activity = launch(); // opened again, the orders tab loads the list anew
        click(waitForView(activity, R.id.bottom_nav_item_orders));
        waitForText(activity, newer);
        waitForText(activity, older);
        List<String> texts = textsOf(activity);
        // Texts are collected in view order, so a smaller index means the newer order is listed
        // above the older one.
        assertTrue(texts.toString(), texts.indexOf(newer) < texts.indexOf(older));
        assertTrue(texts.contains(activity.getString(R.string.order_status_requested)));
    }

    @Test
    public void orderCreatedThenCancelledFromItsDetailThenCopiedBackToTheCart() throws Exception {
        MainActivity activity = openCreateOrder(quickAccount("CASH_ON_DELIVERY", null));
        click(waitForView(activity, R.id.confirmButton));
        finishCheckAnimation(activity);
        click(orderRow(activity, lastOrderNo(activity)));
        waitForText(activity, "Margherita");
        Toolbar toolbar = (Toolbar) waitForView(activity, R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.menu_order_delete).isVisible());
        assertFalse(toolbar.getMenu().findItem(R.id.menu_order_copy).isVisible()); // copy is offered once canceled
        toolbar.getMenu().performIdentifierAction(R.id.menu_order_delete, 0);
        click(dialogButton(android.R.id.button1));
        waitForText(activity, activity.getString(R.string.order_status_canceled));
        assertEquals("CANCELED", lastOrder().getAsJsonObject("order").get("externalWorkflowStatus").getAsString());
        assertTrue(!toolbar.getMenu().findItem(R.id.menu_order_delete).isVisible());
        // Creating the order emptied the cart, so anything present after the copy step came from
        // the copy.
        assertTrue(cartRows().isEmpty());

        click(waitForView(activity, R.id.od_copy));
        click(dialogButton(android.R.id.button1));
        waitForView(activity, R.id.buyButton);
        List<CartItemFullDb> rows = cartRows();
        // The copy restores only what the cancelled order held: one Margherita row with quantity
        // 2.
        assertEquals(1, rows.size());
        assertEquals("sku-1", rows.get(0).item.getSkuId());
        assertEquals(2, rows.get(0).item.getQuantity().intValue());
    }

    /**
     * Finds the order's number text and climbs the parents to its row container. The number must
     * be shown inside an order row.
     */
    private static View orderRow(MainActivity activity, String number) {
        View row = waitForText(activity, number);
        while (row.getId() != R.id.item_order_container) row = (View) row.getParent();
        return row;
    }

    /** The replacement's newest stored order (the class's tests share its store). */
    private static JsonObject lastOrder() {
        JsonArray orders = JsonParser.parseString(backend.ordersJson()).getAsJsonArray();
        // Expects at least one stored order. The newest is taken as the array's last element.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    /**
     * Robolectric does not run animated vector drawables: once the success check shows, the test ends its animation as
     * the device would, through the callbacks the app registered on the drawable.
     */
    private static void finishCheckAnimation(MainActivity activity) throws Exception {
        // Waiting for the check layout ensures the success animation has started before its
        // drawable is read.
        View check = waitForView(activity, R.id.relativeLayout);
        ImageView image = check.findViewById(R.id.imageView);
        Object compat = image.getDrawable();
        // getDeclaredField only searches the class it is called on, so the field is looked up on
        // the drawable's superclass.
        Field delegate = compat.getClass().getSuperclass().getDeclaredField("mDelegateDrawable");
        delegate.setAccessible(true);
        Drawable platform = (Drawable) delegate.get(compat);
        // Iterates over a copy, so callbacks that unregister themselves inside onAnimationEnd
        // cannot change the list being walked.
        for (Object cb : new ArrayList<>((List<?>) field(platform, "mAnimationCallbacks")))
            ((Animatable2.AnimationCallback) cb).onAnimationEnd(platform);
        // Runs whatever the callbacks posted, such as moving to the orders list.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the orders list, then gives the number of the newest order as the list shows it. */
    private static String lastOrderNo(MainActivity activity) {
        // The label formatted with an empty number is waited for first, so the list is showing
        // before the newest number is read.
        waitForText(activity, activity.getString(R.string.order_list_order_no, ""));
        return activity.getString(R.string.order_list_order_no, lastOrder().getAsJsonObject("order").get("number").getAsString());
    }

    /** Fetches the payment page as the web view would and returns where its link sends the user back. */
    private static String backLink(String page) throws Exception {
        try (InputStream in = new URL(page).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Captures the first href in the page; group 1 is the URL between the quotes.
            Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
            assertTrue(html, m.find());
            return m.group(1);
        }
    }

    /** The licensed account with a sales point that takes pick-up orders at any time, paid in one way only. */
    private static String quickAccount(String paymentType, JsonObject stripeProfile) throws Exception {
        // Starts from the licensed account and changes only its first sales point's order
        // settings.
        JsonObject account = JsonParser.parseString(AuthJobsTest.accountWithValidLicence()).getAsJsonObject();
        JsonObject settings = account.getAsJsonArray("fidelitySalesPoints").get(0).getAsJsonObject().getAsJsonObject("salesPoint")
                .getAsJsonObject("externalOrdersSettings");
        // Orders no longer need a time, and shipping is off, so only the fields the test chooses
        // remain.
        settings.addProperty("orderTimeRequired", false);
        settings.getAsJsonObject("delivery").addProperty("shippingEnabled", false);
        JsonArray payments = new JsonArray();
        for (JsonElement p : settings.getAsJsonArray("acceptedPayments"))
            if (p.getAsJsonObject().get("paymentType").getAsString().equals(paymentType)) payments.add(p);
        // A given profile adds one more entry of the same type, carrying the profile and its id.
        if (stripeProfile != null) {
            JsonObject p = new JsonObject();
            p.addProperty("paymentType", paymentType);
            p.add("stripeProfileId", stripeProfile.get("id"));
            p.add("stripeProfile", stripeProfile);
            payments.add(p);
        }
        settings.add("acceptedPayments", payments);
        return account.toString();
    }

    /** Logs in as the demo customer behind a valid licence, puts two pizzas in the cart and opens create order from it. */
    private static MainActivity openCreateOrder(String account, String... otherSkus) throws Exception {
        // The account must be loaded before launch, so login finds it.
        backend.loadAccount(account);
        MainActivity activity = launch();
        click(waitForView(activity, R.id.loginButton));
        waitForView(activity, R.id.passwordEditText);
        type(activity, R.id.emailEditText, "demo@shop.example");
        type(activity, R.id.passwordEditText, "demo1234");
        click(waitForView(activity, R.id.loginButton));
        waitForMainOrSalesPoints(activity); // the only sales point is chosen for the user
        // The activity is relaunched so it starts with the stored session.
        activity = launch(); // opened again, the app finds the session and shows the main screen
        addToCart("sku-1", "it-1", "Margherita", new BigDecimal("7.5"), new BigDecimal(2));
        // Each extra sku gets a row priced 1 with quantity 1 and an item id of "it-" plus the sku.
        for (String sku : otherSkus) addToCart(sku, "it-" + sku, "Gone " + sku, BigDecimal.ONE, BigDecimal.ONE);
        click(waitForView(activity, R.id.bottom_nav_item_cart));
        click(waitForView(activity, R.id.buyButton));
        waitForText(activity, "Demo Customer"); // the form has loaded the customer's data
        return activity;
    }

    /** Waits until the user is past login: the sales points (its only one chosen) or, when already set, the main screen. */
    private static void waitForMainOrSalesPoints(MainActivity activity) throws Exception {
        // Up to 200 rounds, each idling 100 ms of looper time and sleeping 50 ms, before failing
        // with the texts on screen.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (activity.findViewById(R.id.buttonProceed) != null || activity.findViewById(R.id.bottom_nav_item_orders) != null) return;
            Thread.sleep(50);
        }
        throw new AssertionError("still at " + textsOf(activity));
    }

    /** The cart rows as the app's database holds them. */
    private static List<CartItemFullDb> cartRows() throws Exception {
        AppDatabase db = appDatabase();
        List<List<CartItemFullDb>> rows = new ArrayList<>();
        // blockingFirst takes only the first emission, the cart as it is now. It runs off the main
        // thread for Room.
        Thread read = new Thread(() -> rows.add(db.getCartDao().getCartItemsObservable().blockingFirst()));
        read.start();
        read.join();
        return rows.get(0);
    }

    /** Picks a row (the first when text is null) of the selection dialog with this title. */
    private static void pick(MainActivity activity, String title, String text) {
        waitForText(activity, title);
        // With null text the first row of the dialog's list is used; otherwise the row showing
        // that text is used.
        View row = text == null ? ((ViewGroup) waitForView(activity, R.id.recyclerView)).getChildAt(0) : waitForText(activity, text);
        while (row.getId() != R.id.linearLayout) row = (View) row.getParent();
        click(row);
    }

    /**
     * Looks in the newest dialog only. android.R.id.button1 is an alert dialog's positive button
     * and button2 its negative one.
     */
    private static View dialogButton(int id) {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id);
    }

    /** Adds a cart row through the app's own cart DAO (the database of its Dagger graph), off the main thread as Room wants. */
    private static void addToCart(String sku, String item, String description, BigDecimal price, BigDecimal quantity) throws Exception {
        AppDatabase db = appDatabase();
        // The row goes straight to the DAO, bypassing the cart screen, so the cart starts with
        // exactly these rows.
        McUpsertCartItem row = new McUpsertCartItem(null, sku, null, price, quantity, price, false, description,
                description, item, "cat-1", "dep-1", "tax-10", null, Collections.emptyList(), Collections.emptyList());
        Thread insert = new Thread(() -> db.getCartDao().upsert(row));
        insert.start();
        insert.join();
    }

    /**
     * Reaches the database instance the app itself uses, by reading the initializer set and taking
     * the db held by the first CurrencySingletonInitializer. Writes made here are the ones the
     * app's screens read.
     */
    private static AppDatabase appDatabase() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Set<?> initializers = (Set<?>) field(app.getAppInitializer(), "initializers");
        for (Object i : initializers) if (i instanceof CurrencySingletonInitializer) return (AppDatabase) field(i, "db");
        throw new AssertionError("no database in the app's graph");
    }

    /**
     * Reads a private field declared on the owner's own runtime class. Inherited fields are not
     * found here, which is why finishCheckAnimation looks one class up itself.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
