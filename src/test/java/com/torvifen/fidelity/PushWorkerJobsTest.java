/*
 * Robolectric tests that drive the app's push service and its paid-order worker against the test
 * backend. Each test loads an account with a valid licence into backend, logs in through the real
 * screens with loginToMain, and places orders over HTTP with createOrder, using the access token
 * the login left in preferences. The first test gives the messaging service a new token and three
 * typed messages, then checks each notification's channel and title and replays its tap into a
 * fresh MainActivity. The second seeds the pending-payment table through the DAO on a background
 * thread, runs the worker, and reads the results back from backend's order JSON and from a raw SQL
 * query on the same database.
 */
package com.torvifen.fidelity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvifen.fidelity.ui.main.MainActivity;
import com.torvifen.fidelity.ui.main.MainFragment;
import com.torvifen.mc.core.R;
import com.torvifen.mc.model.mc.McPrepaymentType;
import com.torvifen.mc.model.mc.PendingOrderPayedStatus;
import com.torvifen.mc.sources.local.dao.PendingOrderPayedDao;
import com.torvifen.mc.sources.local.database.AppDatabase;
import com.torvifen.mc.sources.preferences.PreferencesSource;
import com.torvifen.mc.ui.service.McFirebaseMessagingService;
import com.torvifen.mc.ui.worker.PendingOrderPayedWorker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Push messages and the token, and the worker that confirms paid orders, as the host hands them to the app. */
public class PushWorkerJobsTest extends AppTest {
    /**
     * The channel id that every pushed message must use; the first test also asserts that the
     * channel exists once the service has been created.
     */
    private static final String CHANNEL = "com.torvifen.fidelity.examplestore.notifications";

    @Test
    public void pushMessagesShowOnTheAppChannelAndTheirTapOpensTheirScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend.loadAccount(AuthJobsTest.accountWithValidLicence());
        loginToMain();
        String orderId = createOrder();
        // Building the service through Robolectric and calling create() runs its onCreate, so it
        // receives the token and messages in the state Android would leave it in.
        McFirebaseMessagingService service = Robolectric.buildService(McFirebaseMessagingService.class).create().get();

        // The token must reach backend under the device id that the login saved in preferences,
        // which is the id the next assertion looks it up by.
        service.onNewToken("push-renewed");
        assertEquals("push-renewed", backend.deviceToken(new PreferencesSource(app).getIdAppCustomerDevice()));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel(CHANNEL));
        // Each row pairs the message data with the MainFragment destination its tap must open: a
        // communication with an idCommunication opens news detail, a transaction opens prepaid
        // accounts, and an order status opens that order's detail, which is why a real order id
        // from createOrder is sent.
        Object[][] messages = {
                {Map.of("type", "COMMUNICATION", "title", "Offer", "message", "Two for one", "idCommunication", "202"), R.id.bottomNewsDetailFragment},
                {Map.of("type", "TRANSACTION", "title", "Credit", "text", "Top-up done"), R.id.prepaidAccountsFragment},
                {Map.of("type", "ORDER_STATUS", "title", "Order", "message", "Accepted", "idOrder", orderId), R.id.orderDetailsFragment},
        };
        for (Object[] message : messages) {
            @SuppressWarnings("unchecked") Map<String, String> data = (Map<String, String>) message[0];
            service.onMessageReceived(new RemoteMessage(data));
            // getNotification(0) reads the notification posted under id 0, and each message is
            // checked right after it arrives, so the assertions rely on every message being posted
            // under that id and replacing the one before it.
            Notification shown = shadowOf(manager).getNotification(0);
            assertEquals(CHANNEL, shown.getChannelId());
            assertEquals(data.get("title"), shown.extras.getString(Notification.EXTRA_TITLE));

            // getSavedIntent unwraps the Intent held by the PendingIntent, so the tap can be
            // replayed by starting MainActivity with it.
            Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
            // setup() takes the activity through create, start and resume, so it handles the
            // tapped intent the way it would on a device.
            MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
            waitForMainDestination(opened, (Integer) message[1]);
        }
    }

    @Test
    public void workerConfirmsPendingPaidOrdersByPriorityAndRaisesThePriorityOfRefusedOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend.loadAccount(AuthJobsTest.accountWithValidLicence());
        // This is called before loginToMain so that the run the app enqueues at its start can meet
        // its network constraint and finish, as the next assertion expects.
        networkValidated(app);
        loginToMain();
        assertEquals("[SUCCEEDED]", states(finishedRuns(app))); // the run the app enqueued at its start found nothing to send
        // Three orders for the three outcomes: only paid is marked as paid with Stripe on backend,
        // unpaid is refused, and hopeless starts at the priority limit.
        String paid = createOrder(), unpaid = createOrder(), hopeless = createOrder();
        backend.markStripePaid(paid);

        // The payments the app could not confirm at the time, as the payment screens leave them in the store.
        AppDatabase database = AppDatabase.Companion.provideAppDatabase(app);
        PendingOrderPayedDao dao = database.getPendingOrderPayedDao();
        // The last argument is the row's priority, as the rows query reports it: unpaid starts at
        // 3, paid at 0 and hopeless at 100.
        inBackground(() -> {
            dao.insertPendingOrder(PendingOrderPayedStatus.PENDING, 100, unpaid, McPrepaymentType.STRIPE, null, 3);
            dao.insertPendingOrder(PendingOrderPayedStatus.PENDING, 100, paid, McPrepaymentType.STRIPE, null, 0);
            dao.insertPendingOrder(PendingOrderPayedStatus.PENDING, 100, hopeless, McPrepaymentType.STRIPE, null, 100);
        });

        // oneTime enqueues one more run under the worker's tag, so finishedRuns now waits for two
        // runs: the one from the app's start and this one.
        PendingOrderPayedWorker.Companion.oneTime(app);
        assertEquals("[SUCCEEDED, SUCCEEDED]", states(finishedRuns(app)));
        // paymentStates answers in argument order: paid became PAYED on backend, and the other two
        // orders are still WAITING.
        assertEquals("[PAYED, WAITING, WAITING]", paymentStates(paid, unpaid, hopeless));
        // The confirmed order's row is gone, and each refused row gained one priority point, 3 to
        // 4 and 100 to 101; rows sorts by priority, so unpaid comes first.
        assertEquals("[" + unpaid + " PENDING 4, " + hopeless + " PENDING 101]", rows(database));

        // The next payment left pending moves the one past 100 attempts to FAILED.
        inBackground(() -> dao.insertPendingOrder(PendingOrderPayedStatus.PENDING, 100, paid, McPrepaymentType.STRIPE, null, 0));
        // Inserting a pending row triggers the sweep: hopeless, at 101, is past 100 and becomes
        // FAILED, while unpaid, at 4, stays PENDING and paid is back at 0.
        assertEquals("[" + paid + " PENDING 0, " + unpaid + " PENDING 4, " + hopeless + " FAILED 101]", rows(database));

        // The store keeps the 100 newest failed payments: past that, the oldest goes.
        List<Boolean> kept = new ArrayList<>();
        // The 100 inserted FAILED rows plus hopeless make 101 failed rows, and the pending insert
        // that follows trims them to 100: hopeless, the oldest, goes, and failed-100, the newest,
        // stays. The lookups run on the same background thread because Room refuses the main
        // thread.
        inBackground(() -> {
            for (int i = 1; i <= 100; i++) dao.insertPendingOrder(PendingOrderPayedStatus.FAILED, 100, "failed-" + i, McPrepaymentType.STRIPE, null, 0);
            dao.insertPendingOrder(PendingOrderPayedStatus.PENDING, 100, paid, McPrepaymentType.STRIPE, null, 0);
            kept.add(dao.getOrderById(hopeless) != null);
            kept.add(dao.getOrderById("failed-100") != null);
        });
        // kept is filled on the other thread, and the join inside inBackground makes those writes
        // visible here before the list is read.
        assertEquals("[false, true]", kept.toString());
        database.close();
    }

    /** The device's network is up and validated, as Android reports it (WorkManager's CONNECTED constraint waits for that). */
    private static void networkValidated(Application app) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A Robolectric-built capabilities object that reports Wi-Fi transport and an internet
        // connection that Android has validated.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the network that ConnectivityManager already reports as
        // active, so queries about the active network see them.
        Network network = connectivity.getActiveNetwork();
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities);
        // Callbacks registered before this call are invoked by hand with the new capabilities, so
        // anything that was already watching the network learns of the change.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    /** The worker's runs, once each has finished (or after 20 seconds). */
    private static List<WorkInfo> finishedRuns(Application app) throws Exception {
        List<WorkInfo> runs = WorkManager.getInstance(app).getWorkInfosByTag("PendingOrderPayedWorker").get();
        // At most 400 polls of 50 ms each. Each poll idles the main looper, so work the runs post
        // to the main thread can proceed, and then queries again, because each WorkInfo list is a
        // snapshot.
        for (int i = 0; i < 400 && !runs.stream().allMatch(w -> w.getState().isFinished()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            runs = WorkManager.getInstance(app).getWorkInfosByTag("PendingOrderPayedWorker").get();
        }
        // After the last poll the runs are returned even if some are unfinished, and the callers'
        // state assertions then fail with the states that were found.
        return runs;
    }

    /**
     * Logs in and passes the sales-point screen, stopping on the main screen. The first tap on
     * loginButton comes before the credentials are typed and the second comes after them, and
     * coarse location is granted before the activity is launched.
     */
    private static MainActivity loginToMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = launch();
        click(waitForView(activity, R.id.loginButton));
        type(activity, R.id.emailEditText, "demo@shop.example");
        type(activity, R.id.passwordEditText, "demo1234");
        click(waitForView(activity, R.id.loginButton));
        waitForView(activity, R.id.selectedSalesPointTextView); // shown with the list
        View proceed = waitForView(activity, R.id.buttonProceed);
        // Waits up to 400 steps of 50 ms of main-looper time while disablingView is visible, so
        // the tap on Proceed reaches the button and not the overlay.
        for (int i = 0; i < 400 && activity.findViewById(R.id.disablingView).getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the screen loads under its overlay
        }
        click(proceed);
        // The Other item of the bottom navigation marks that the main screen has been reached.
        waitForView(activity, R.id.bottom_nav_item_other);
        return activity;
    }

    /** A prepaid order of the logged customer, placed with the replacement by the test's own call. */
    private static String createOrder() throws Exception {
        // A POST to orders/100 with the access-token header that the login stored. The body orders
        // one unit of sku-1 with prepay set, so the order counts as prepaid.
        HttpURLConnection call = (HttpURLConnection) new URL(backend.baseUrl() + "orders/100").openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/json");
        call.setRequestProperty("access-token", new PreferencesSource(RuntimeEnvironment.getApplication()).getAccessToken());
        try (OutputStream out = call.getOutputStream()) {
            out.write("{\"billItems\":[{\"idSku\":\"sku-1\",\"quantity\":1}],\"order\":{\"prepay\":true}}".getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(call.getInputStream(), StandardCharsets.UTF_8)) {
            // Returns the id field of the created order from the response. getInputStream throws
            // on an error status, which fails the calling test.
            return JsonParser.parseReader(in).getAsJsonObject().get("id").getAsString();
        }
    }

    /**
     * Polls up to 300 times, about 15 seconds with its 50 ms sleeps. On each pass it reads
     * currentDestination from any MainFragment among the nav host's children that has a view, and
     * it returns as soon as that destination matches.
     */
    private static void waitForMainDestination(MainActivity activity, int destination) throws InterruptedException {
        Integer current = null;
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.mainActivityNavHost);
            if (host != null) for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof MainFragment && f.getView() != null) current = ((MainFragment) f).currentDestination();
            }
            if (current != null && current == destination) return;
            Thread.sleep(50);
        }
        // The failure names both destinations by their resource entry names and lists the texts on
        // screen, so a wrong screen shows up in the message.
        throw new AssertionError("main screen shows " + (current == null ? null : activity.getResources().getResourceEntryName(current))
                + ", not " + activity.getResources().getResourceEntryName(destination) + "; texts " + textsOf(activity));
    }

    /** The states of the worker's runs: the one at the app's start and the one the test enqueued. */
    private static String states(List<WorkInfo> runs) {
        List<String> states = new ArrayList<>();
        for (WorkInfo run : runs) states.add(run.getState().name());
        // Sorting in reverse order makes the string independent of the order WorkManager returns
        // runs in; for example, a FAILED run and a SUCCEEDED run always read [SUCCEEDED, FAILED].
        states.sort(Comparator.reverseOrder());
        return states.toString();
    }

    /**
     * For each id, in argument order, scans backend's orders JSON and adds that order's
     * prepaymentStatus. An id with no order adds nothing, so the list comes out shorter.
     */
    private static String paymentStates(String... orderIds) {
        List<String> states = new ArrayList<>();
        for (String id : orderIds) {
            for (JsonElement bill : JsonParser.parseString(backend.ordersJson()).getAsJsonArray()) {
                JsonObject b = bill.getAsJsonObject();
                if (id.equals(b.get("id").getAsString())) states.add(b.getAsJsonObject("order").get("prepaymentStatus").getAsString());
            }
        }
        return states.toString();
    }

    /**
     * Reads the table through Room's own database with raw SQL, sorted by priority, one "orderId
     * STATUS priority" string per row; ties in priority keep whatever order SQLite returns.
     */
    private static String rows(AppDatabase database) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        inBackground(() -> {
            try (Cursor c = database.query("SELECT order_id, status, priority FROM pending_orders_payed ORDER BY priority", null)) {
                while (c.moveToNext()) rows.add(c.getString(0) + " " + c.getString(1) + " " + c.getLong(2));
            }
        });
        return rows.toString();
    }

    /** Room refuses the main thread. */
    private static void inBackground(Runnable work) throws InterruptedException {
        // join blocks until work has finished. An exception thrown inside work ends only that
        // thread, and the test sees its effect through its later assertions.
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }
}
