package com.torvifen.fidelity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvifen.fidelity.ui.main.MainActivity;
import com.torvifen.mc.core.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 19-23 (catalogue, search, product detail, cart), driven as a user would from the start of the app. */
public class ShopJobsTest extends AppTest {

    @Test
    public void categoriesShowTheBuyFromPointAndLoadTheirNextPage() throws Exception {
        MainActivity activity = enterAsGuest(false);
        waitForText(activity, "Beers");
        assertEquals("Demo Shop, Milano", ((TextView) waitForView(activity, R.id.textViewOnToolbar)).getText().toString());
        scrollTo(activity, "Wines"); // the 11th and 12th categories come with the second page
    }

    @Test
    public void productsOfACategoryArePagedWithTheirPrices() throws Exception {
        MainActivity activity = enterAsGuest(false);
        waitForText(activity, "Beers");
        clickRow(activity, scrollTo(activity, "Pizzas"));
        waitForText(activity, "Margherita");
        assertTrue(textsOf(activity).contains("7.50 €"));
        scrollTo(activity, "Tonno"); // the 12th pizza comes with the second page
    }

    /**
     * Loads the licensed account with a second shop selling online (so the buy-from point is named), then enters as a
     * guest through "try it", picks "Demo Shop" and proceeds. orderLimit: the shop has reached its order limit.
     */
    private static MainActivity enterAsGuest(boolean orderLimit) throws Exception {
        JsonObject account = JsonParser.parseString(AuthJobsTest.accountWithValidLicence()).getAsJsonObject();
        JsonObject shop = account.getAsJsonArray("fidelitySalesPoints").get(0).getAsJsonObject();
        JsonObject north = account.getAsJsonArray("fidelitySalesPoints").get(1).getAsJsonObject();
        JsonObject northPoint = shop.getAsJsonObject("salesPoint").deepCopy();
        northPoint.addProperty("id", 101);
        northPoint.getAsJsonObject("externalOrdersSettings").addProperty("idSalesPoint", 101);
        north.add("salesPoint", northPoint);
        shop.addProperty("documentsLimitExceeded", orderLimit);
        backend.loadAccount(account.toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location("test");
        here.setLatitude(45.46);
        here.setLongitude(9.19);
        LocationServices.setTestLocation(here);
        MainActivity activity = launch();
        click(waitForView(activity, R.id.tryButton));
        waitForText(activity, "Demo Shop North");
        clickRow(activity, exactText(activity, "Demo Shop"));
        click(waitForView(activity, R.id.buttonProceed));
        return activity;
    }

    /** The shown view with exactly this text, waiting for it as waitForText does. */
    private static View exactText(MainActivity activity, String text) {
        waitForText(activity, text);
        for (int i = 0; i < 200; i++) {
            View found = exactText(activity.getWindow().getDecorView(), text);
            if (found != null) return found;
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("No view with the text \"" + text + "\"; the screen shows " + textsOf(activity));
    }

    private static View exactText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = exactText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Clicks the row (the nearest clickable ancestor) of a shown view. */
    private static void clickRow(MainActivity activity, View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    /** Scrolls the shown list down as a user would until a row shows the text, and returns that view. */
    private static View scrollTo(MainActivity activity, String text) {
        for (int i = 0; i < 60; i++) {
            RecyclerView list = (RecyclerView) waitForView(activity, R.id.recyclerView);
            View shown = exactText(activity.getWindow().getDecorView(), text);
            if (shown != null) return shown;
            list.scrollBy(0, 100);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("No row \"" + text + "\"; the screen shows " + textsOf(activity));
    }
}
