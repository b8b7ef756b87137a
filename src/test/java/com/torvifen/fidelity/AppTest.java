package com.torvifen.fidelity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvifen.fidelity.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
        String url = backend.start(0);
        System.setProperty("app.baseUrl", url);
        System.setProperty("app.tsPayBaseUrl", url);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    protected static MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Idles the main looper until the activity shows a view with the given text, or fails after 20 seconds. */
    protected static View waitForText(MainActivity activity, String text) {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20);
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (TextView view : visibleTexts(activity.getWindow().getDecorView())) {
                if (view.getText().toString().contains(text)) return view;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("No view shows \"" + text + "\"; the screen shows " + textsOf(activity));
    }

    protected static List<String> textsOf(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : visibleTexts(activity.getWindow().getDecorView())) {
            if (view.getText().length() > 0) texts.add(view.getText().toString());
        }
        return texts;
    }

    private static List<TextView> visibleTexts(View root) {
        List<TextView> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root instanceof TextView) found.add((TextView) root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(visibleTexts(group.getChildAt(i)));
        }
        return found;
    }
}
