package com.torvifen.fidelity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import com.torvifen.fidelity.ui.main.MainActivity;

import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubs.backend.BackendServer;

/**
 * Runs the app as Android would under Robolectric, against the backend replacement on a free loopback port: the base URLs
 * point at it before App is created. The app's work runs on RxJava's own threads, so the helpers wait for it by idling the
 * main looper until the screen shows what a user would see.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer();
        // Port 0 lets the system choose a free port; the returned URL carries the port actually
        // used.
        String url = backend.start(0);
        // Set at class start, before any launch() creates App, which reads these properties for
        // its base URLs.
        System.setProperty("app.baseUrl", url);
        System.setProperty("app.tsPayBaseUrl", url);
    }

    /** Each test starts a new App, as a new process would; WorkManager's singletons outlive it here, so they are let go. */
    @After
    public void releaseWorkManager() throws Exception {
        WorkManagerImpl.setDelegate(null);
        // Reflection on a private field by name: if WorkManager renames it, this throws
        // NoSuchFieldException and every test fails in teardown.
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Trackers.setInstance(null);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The activity launch() started last, for a test that leaves the app and comes back (pause, resume). */
    protected static ActivityController<MainActivity> launched;

    protected static MainActivity launch() {
        // setup() takes the activity through create, start and resume before it is returned.
        launched = Robolectric.buildActivity(MainActivity.class).setup();
        return launched.get();
    }

    /** Idles the main looper until the activity or its dialog shows a view with the given text, or fails after 20 seconds. */
    protected static View waitForText(Activity activity, String text) {
        return waitFor(activity, "a view showing \"" + text + "\"", false,
                v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /** Idles the main looper until exactly one shown view has this id (a screen change has settled), and returns it. */
    protected static View waitForView(Activity activity, int id) {
        // Requiring a single match avoids picking the outgoing copy of a view while two fragments
        // briefly show the same id.
        return waitFor(activity, "one view " + activity.getResources().getResourceEntryName(id), true, v -> v.getId() == id);
    }

    /** Idles the main looper until the condition holds, or fails after 20 seconds. */
    protected static void waitUntil(Activity activity, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20);
        while (System.currentTimeMillis() < end) {
            // Each round runs at most 100 ms of main-looper time before checking the condition
            // again.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met; the screen shows " + textsOf(activity));
    }

    /** Types as a user would into the one shown text field with this id. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) waitForView(activity, id)).setText(text);
    }

    /** Clicks as a user would: only an enabled view can be clicked. */
    protected static void click(View view) {
        // A disabled view fails the test instead of being silently clicked, so a click inside a
        // double-click guard shows up as a failure.
        if (!view.isEnabled()) throw new AssertionError("disabled: " + view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The next activity that the app starts, once it has started one (or fails after 10 seconds). */
    protected static Intent nextStartedActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started");
    }

    /** A pull ends by calling the listener the spinner holds. */
    protected static void pullToRefresh(SwipeRefreshLayout spinner) throws Exception {
        // Reflection on the private field mListener; if SwipeRefreshLayout renames it, this throws
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Shows the spinner first, as a real pull would, before the listener runs.
        spinner.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(spinner)).onRefresh();
        ShadowLooper.idleMainLooper();
    }

    protected static List<String> textsOf(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View view : shownViews(activity)) {
            // Empty texts are skipped, so failure messages and index checks only see visible
            // words.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private static View waitFor(Activity activity, String what, boolean unique, Predicate<View> test) {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20);
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            List<View> found = new ArrayList<>();
            for (View view : shownViews(activity)) if (test.test(view)) found.add(view);
            // When unique is set, two or more matches keep the wait going. Otherwise the first
            // match in tree order wins, and the activity's views come before the dialog's.
            if (found.size() == 1 || (!unique && !found.isEmpty())) return found.get(0);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("No " + what + "; the screen shows " + textsOf(activity));
    }

    /** The shown views of the activity's window and of its latest dialog, if showing. */
    private static List<View> shownViews(Activity activity) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is searched; an older dialog that is still showing is not.
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View root, List<View> found) {
        // A view that is not VISIBLE is skipped together with its whole subtree, whatever its
        // children's own visibility.
        if (root.getVisibility() != View.VISIBLE) return;
        found.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), found);
        }
    }
}
