package com.torvifen.fidelity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.LocationServices;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvifen.fidelity.ui.main.MainActivity;
import com.torvifen.mc.core.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** The catalogue, search, product detail and cart, driven as a user would from the start of the app. */
public class ShopJobsTest extends AppTest {

    @After
    public void forgetLocation() {
        // The test location is held statically; clearing it keeps it out of the next test.
        LocationServices.setTestLocation(null);
    }

    @Test
    public void categoriesShowTheBuyFromPointAndLoadTheirNextPage() throws Exception {
        MainActivity activity = enterAsGuest(false);
        waitForText(activity, "Beers");
        // The toolbar names the buy-from point together with its city.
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

    @Test
    public void searchOpensTheProductsFoundAndKeepsThePastQueries() throws Exception {
        MainActivity activity = enterAsGuest(false);
        waitForText(activity, "Beers");
        click(waitForView(activity, R.id.search));
        searchView(activity).setQuery("wine", true);
        waitForText(activity, "Red wine");
        // One query gives one history row.
        assertEquals(1, count("search_history"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        waitForText(activity, "wine");
        clickRow(activity, exactText(waitForView(activity, R.id.recyclerView), "wine")); // a past query opens its products again
        waitForText(activity, "Red wine");
        activity.getOnBackPressedDispatcher().onBackPressed();
        searchView(activity).setQuery("wine", true); // the same query again is kept once
        waitForText(activity, "Red wine");
        assertEquals(1, count("search_history"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitForText(activity, "wine");
        View row = exactText(waitForView(activity, R.id.recyclerView), "wine");
        // The image next to a past query deletes it, so the history falls to 0.
        click(((View) row.getParent()).findViewById(R.id.imageView));
        waitForCount("search_history", 0);
    }

    @Test
    public void productDetailStoresTheChosenSkuQuantityAndOptionsInTheCart() throws Exception {
        MainActivity activity = enterAsGuest(false);
        waitForText(activity, "Beers");
        openProduct(activity, "Wines", "Red wine");
        waitForText(activity, "9.00 €");
        click(waitForView(activity, R.id.featureTextView)); // the features dialog
        clickRow(activity, exactText(activity, "1.5 l"));
        Thread.sleep(500); // a user takes longer between two taps, whose updates run on IO threads in no set order
        clickRow(activity, exactText(activity, "Red wine 1.5 l"));
        waitForText(activity, "16.00 €");
        for (int i = 0; i < 10; i++) idle(); // the dialog closes
        click(waitForView(activity, R.id.quantityTextView));
        ((NumberPicker) waitForView(activity, R.id.numberPicker)).setValue(2);
        click(waitForView(activity, R.id.button));
        // Up to 100 idles for the quantity to show 2 before adding.
        for (int i = 0; i < 100 && !((TextView) waitForView(activity, R.id.quantityTextView)).getText().toString().equals("2"); i++) idle();
        addToCart(activity);
        waitForCount("cart_items", 1);
        assertEquals("2", query("SELECT quantity FROM cart_items WHERE sku_id = 'sku-15b'"));
        assertEquals("2", query("SELECT stock_level FROM cart_stock WHERE stock_sku_id = 'sku-15b'"));
        assertEquals(1, count("cart_item_sku_options"));

        activity.getOnBackPressedDispatcher().onBackPressed(); // from the wines back to the categories
        openProduct(activity, "Pizzas", "Margherita");
        tap(waitForView(activity, R.id.imagesViewPager)); // the gallery
        // Margherita has a single image in the gallery.
        assertEquals(1, ((ViewPager) waitForView(activity, R.id.viewPager)).getAdapter().getCount());
        launched.pause().resume(); // the user leaves the app and comes back
        tapToolbarBack(activity);
        click(waitForView(activity, R.id.optionsTextView));
        waitForText(activity, "+ Extra cheese");
        launched.pause().resume(); // the user leaves the app and comes back
        idle();
        assertEquals(1, ((TabLayout) waitForView(activity, R.id.tabLayout)).getTabCount()); // one Add tab, as before
        clickRow(activity, exactText(activity, "+ Extra cheese"));
        waitForText(activity, "8.50 €");
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitForText(activity, "8.50 €");
        click(waitForView(activity, R.id.bottom_nav_item_other)); // the sales points screen reloads them from the backend
        clickRow(activity, exactText(activity, "Sales points"));
        waitForText(activity, "Demo Shop North");
        // The reload runs on other threads. 20 idles, about 2 s of looper time, let it finish
        // before going back.
        for (int i = 0; i < 20; i++) idle();
        click(waitForView(activity, R.id.bottom_nav_item_products));
        waitForText(activity, "8.50 €"); // the product keeps its chosen option
        addToCart(activity);
        waitForCount("cart_items", 2);
        assertEquals("Extra cheese", query("SELECT option_value_description FROM cart_item_options"));

        activity.getOnBackPressedDispatcher().onBackPressed(); // add with no variant chosen: the pick adds it and the detail closes
        openProduct(activity, "Wines", "Red wine");
        click(waitForView(activity, R.id.addToCartButton));
        Thread.sleep(500); // a user takes longer than the add's 400 ms guard against double taps, which the pick goes through
        clickRow(activity, exactText(activity, "Red wine 0.75 l"));
        waitForDetailClosed(activity);
        waitForCount("cart_items", 3);
        click(waitForView(activity, R.id.bottom_nav_item_cart));
        waitForText(activity, "49.50 €"); // 2 x 16.00 + 8.50 + 9.00
        scrollTo(activity, "+ Extra cheese");
        // Worked: the badge sums quantities over the three rows: 2 wines, 1 pizza and 1 wine give
        // 2 + 1 + 1 = 4.
        waitForBadge(activity, 4);
    }

    @Test
    public void productDetailBlocksShowTheirMessages() throws Exception {
        MainActivity activity = enterAsGuest(true);
        waitForText(activity, "Beers");
        openProduct(activity, "Drinks", "Cola");
        click(waitForView(activity, R.id.addToCartButton));
        waitForText(activity, activity.getString(R.string.detail_no_stock_title));
        click(exactText(activity, activity.getString(R.string.common_ok)));

        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        openProduct(activity, "Cheeses", "Parmigiano");
        click(waitForView(activity, R.id.addToCartButton)); // no quantity yet: the picker asks for a weight
        type(activity, R.id.weightEditText, "1.5");
        Thread.sleep(500); // a user takes longer than the detail's 400 ms guard against double adds
        click(waitForView(activity, R.id.button));
        waitForText(activity, activity.getString(R.string.error_order_lock_limit, "Demo Shop"));
        click(exactText(activity, activity.getString(R.string.common_cancel)));

        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        openProduct(activity, "Wines", "Red wine");
        click(waitForView(activity, R.id.addToCartButton)); // no variant chosen yet: the features dialog asks for one
        Thread.sleep(500);
        clickRow(activity, exactText(activity, "Red wine 0.75 l"));
        waitForText(activity, activity.getString(R.string.error_order_lock_limit, "Demo Shop"));
        assertEquals(0, count("cart_items"));
    }

    @Test
    public void cartShowsItsItemsWithTheBadgeAndAsksAGuestToLogInBeforeBuying() throws Exception {
        MainActivity activity = enterAsGuest(false);
        waitForText(activity, "Beers");
        openProduct(activity, "Desserts", "Tiramisu");
        addToCart(activity);
        waitForCount("cart_items", 1);
        waitForBadge(activity, 1);

        click(waitForView(activity, R.id.bottom_nav_item_cart));
        waitForText(activity, "Tiramisu");
        click(waitForView(activity, R.id.increaseImageView));
        // One more Tiramisu makes the badge 2, and the total of 8.00 is two at 4.00.
        waitForBadge(activity, 2);
        waitForText(activity, "8.00 €");
        assertEquals("8.00 €", ((TextView) waitForView(activity, R.id.totalTextView)).getText().toString());
        RecyclerView list = (RecyclerView) waitForView(activity, R.id.recyclerView);
        swipe(list, list.findViewHolderForAdapterPosition(0));
        waitForCount("cart_items", 0);
        assertEquals(0, count("cart_stock")); // the stock row goes with the sku's last item
        waitForBadge(activity, 0);

        click(waitForView(activity, R.id.emptyCartButton)); // back to the shop
        openProduct(activity, "Desserts", "Tiramisu");
        addToCart(activity);
        click(waitForView(activity, R.id.bottom_nav_item_cart));
        click(waitForView(activity, R.id.buyButton));
        waitForText(activity, activity.getString(R.string.cart_errors_login_title));
        click(exactText(activity, activity.getString(R.string.login_login)));
        waitForView(activity, R.id.tryButton);
        waitForView(launch(), R.id.tryButton); // the try-it session ended: opening the app again shows Welcome
    }

    @Test
    public void cartChecksItemErrorsAndTheMinimumAmountBeforeCreatingTheOrder() throws Exception {
        // Logs in with the seed's customer instead of trying the app as a guest.
        MainActivity activity = enter(false, true);
        waitForText(activity, "Beers");
        openProduct(activity, "Desserts", "Tiramisu");
        addToCart(activity);
        activity.getOnBackPressedDispatcher().onBackPressed(); // from the desserts back to the categories
        click(waitForView(activity, R.id.bottom_nav_item_cart));
        click(waitForView(activity, R.id.buyButton));
        // One Tiramisu alone is below the order's minimum amount.
        waitForText(activity, activity.getString(R.string.cart_error_minimum_amount_message));
        click(exactText(activity, activity.getString(R.string.common_ok)));

        click(waitForView(activity, R.id.bottom_nav_item_products));
        openProduct(activity, "Cheeses", "Parmigiano");
        click(waitForView(activity, R.id.addToCartButton));
        type(activity, R.id.weightEditText, "2");
        Thread.sleep(500);
        click(waitForView(activity, R.id.button));
        waitForDetailClosed(activity);
        waitForCount("cart_items", 2);
        setStock("sku-16", 1); // the shop sells some cheese meanwhile
        click(waitForView(activity, R.id.bottom_nav_item_cart));
        clickRow(activity, exactText(activity, "Parmigiano")); // opening the item reads its stock again
        waitForText(activity, activity.getString(R.string.detail_save));
        launched.pause().resume(); // the user leaves the app and comes back
        tapToolbarBack(activity);
        click(waitForView(activity, R.id.buyButton));
        waitForText(activity, activity.getString(R.string.cart_error_item_message));
        click(exactText(activity, activity.getString(R.string.common_ok)));

        clickRow(activity, exactText(activity, "Parmigiano")); // opened from the cart, the detail edits the item
        addToCart(activity);
        waitForText(activity, "Tiramisu");
        // The item was saved with 2. Once the stock fell to 1, saving it from the detail leaves 1.
        assertEquals("1", query("SELECT quantity FROM cart_items WHERE sku_id = 'sku-16'"));
        assertEquals(2, count("cart_items"));
        click(waitForView(activity, R.id.buyButton));
        waitForView(activity, R.id.confirmButton);
    }

    /**
     * Loads the licensed account with a second shop selling online (so the buy-from point is named), then enters as a
     * guest through "try it", picks "Demo Shop" and proceeds. orderLimit: the shop has reached its order limit.
     */
    private static MainActivity enterAsGuest(boolean orderLimit) throws Exception {
        return enter(orderLimit, false);
    }

    /** As enterAsGuest, or logging in with the seed's customer. */
    private static MainActivity enter(boolean orderLimit, boolean login) throws Exception {
        JsonObject account = JsonParser.parseString(AuthJobsTest.accountWithValidLicence()).getAsJsonObject();
        JsonObject shop = account.getAsJsonArray("fidelitySalesPoints").get(0).getAsJsonObject();
        JsonObject north = account.getAsJsonArray("fidelitySalesPoints").get(1).getAsJsonObject();
        JsonObject northPoint = shop.getAsJsonObject("salesPoint").deepCopy();
        // North takes a copy of Demo Shop's sales point under id 101, set in both places that hold
        // the id.
        northPoint.addProperty("id", 101);
        northPoint.getAsJsonObject("externalOrdersSettings").addProperty("idSalesPoint", 101);
        north.add("salesPoint", northPoint);
        // Only Demo Shop's entry carries the order-limit flag.
        shop.addProperty("documentsLimitExceeded", orderLimit);
        backend.loadAccount(account.toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location("test");
        here.setLatitude(45.46);
        here.setLongitude(9.19);
        LocationServices.setTestLocation(here);
        MainActivity activity = launch();
        if (login) {
            click(waitForView(activity, R.id.loginButton));
            type(activity, R.id.emailEditText, "demo@shop.example");
            type(activity, R.id.passwordEditText, "demo1234");
            click(waitForView(activity, R.id.loginButton));
        } else {
            click(waitForView(activity, R.id.tryButton));
        }
        // Waiting for North means the list is loaded. The exact match below keeps "Demo Shop"
        // apart from it.
        waitForText(activity, "Demo Shop North");
        clickRow(activity, exactText(activity, "Demo Shop"));
        waitForText(activity, activity.getString(R.string.sales_point_selected, "Demo Shop"));
        Thread.sleep(500); // a user reads the choice before going on
        click(waitForView(activity, R.id.buttonProceed));
        return activity;
    }

    /** From the categories, opens a category and then one of its products. */
    private static void openProduct(MainActivity activity, String category, String product) {
        clickRow(activity, scrollTo(activity, category));
        clickRow(activity, exactText(activity, product));
        // The add button showing marks the detail as open.
        waitForView(activity, R.id.addToCartButton);
    }

    private static SearchView searchView(MainActivity activity) {
        for (int i = 0; i < 100; i++) {
            idle();
            View toolbar = activity.findViewById(R.id.toolbar);
            // The search item and its SearchView come with the toolbar's menu, which may not be
            // inflated yet.
            if (toolbar instanceof Toolbar && ((Toolbar) toolbar).getMenu().findItem(R.id.search) != null
                    && ((Toolbar) toolbar).getMenu().findItem(R.id.search).getActionView() instanceof SearchView)
                return (SearchView) ((Toolbar) toolbar).getMenu().findItem(R.id.search).getActionView();
        }
        throw new AssertionError("no search field; the screen shows " + textsOf(activity));
    }

    /** Adds the shown product (or saves the edited item) and waits for the detail to close, as it does once added. */
    private static void addToCart(MainActivity activity) {
        click(waitForView(activity, R.id.addToCartButton));
        waitForDetailClosed(activity);
    }

    /** Taps the back arrow of the shown toolbar. */
    private static void tapToolbarBack(MainActivity activity) {
        Toolbar toolbar = (Toolbar) waitForView(activity, R.id.toolbar);
        // The navigation arrow is an ImageButton child of the toolbar; the first one found is
        // tapped.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
                return;
            }
        throw new AssertionError("no back arrow");
    }

    private static void waitForDetailClosed(MainActivity activity) {
        View screen = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, which the window has before its first
        // layout; hence at least 1 pixel each way.
        Bitmap frame = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        // Up to 200 rounds while the add button stays shown.
        for (int i = 0; i < 200 && exactIdShown(screen, R.id.addToCartButton); i++) {
            screen.draw(new Canvas(frame)); // the screen is drawn as a device draws its frames, which runs the check's animation
            idle();
        }
        if (exactIdShown(activity.getWindow().getDecorView(), R.id.addToCartButton))
            throw new AssertionError("the detail stays open; the screen shows " + textsOf(activity));
    }

    private static boolean exactIdShown(View view, int id) {
        // Only visibility flags count. A hidden ancestor hides its whole subtree, but a view
        // scrolled off screen still counts as shown.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view.getId() == id) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (exactIdShown(((ViewGroup) view).getChildAt(i), id)) return true;
        return false;
    }

    /** Lets the app run a tenth of a second, on its own threads too. */
    private static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        try {
            // The main looper's clock is advanced above. This real sleep gives the app's
            // background threads time to run.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A single tap as the finger gives it: down, up, then the double-tap wait passes. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Both events share the down time, the up comes 50 ms later, and both land at 10,10 inside
        // the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // 500 ms is past the double-tap timeout, so a gesture that waits for a second tap reports
        // a single one.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** Swipes a row away as ItemTouchHelper reports it to the list's swipe callback. */
    private static void swipe(RecyclerView list, RecyclerView.ViewHolder row) throws Exception {
        for (int i = 0; i < list.getItemDecorationCount(); i++)
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                // Reaches the callback through ItemTouchHelper's private field mCallback. A
                // library version that renames the field breaks this helper.
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i))).onSwiped(row, ItemTouchHelper.LEFT);
                ShadowLooper.idleMainLooper();
                return;
            }
        throw new AssertionError("the list has no swipe");
    }

    private static void waitForBadge(MainActivity activity, int number) {
        BottomNavigationView nav = (BottomNavigationView) waitForView(activity, R.id.bottomNavigationView);
        for (int i = 0; i < 100; i++) {
            BadgeDrawable badge = nav.getBadge(R.id.bottom_nav_item_cart);
            // A missing or hidden badge counts as 0.
            int shown = badge == null || !badge.isVisible() ? 0 : badge.getNumber();
            if (shown == number) return;
            idle();
        }
        throw new AssertionError("the cart badge does not show " + number);
    }

    /** The backend's stock of a sku at the shop changes (the test loads the seed's items with the new level). */
    private static void setStock(String sku, int level) throws Exception {
        try (Reader seed = new FileReader("stubs/backend/seed.json")) {
            JsonObject items = new JsonObject();
            // Only the seed's items go back to the backend, wrapped as {"items": [...]}, with the
            // new level.
            items.add("items", JsonParser.parseReader(seed).getAsJsonObject().getAsJsonArray("items"));
            for (JsonElement item : items.getAsJsonArray("items"))
                for (JsonElement s : item.getAsJsonObject().getAsJsonArray("sku"))
                    if (s.getAsJsonObject().get("id").getAsString().equals(sku))
                        s.getAsJsonObject().getAsJsonArray("stockConfigs").get(0).getAsJsonObject()
                                .getAsJsonObject("stockStatus").addProperty("stockLevel", level);
            backend.loadSeed(new StringReader(items.toString()));
        }
    }

    /** A value read from the app's Room store (db "mc-db"). */
    private static String query(String sql) {
        // Opened read-only, with a fresh handle on each call, closed together with the cursor.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("mc-db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY); Cursor c = db.rawQuery(sql, null)) {
            // Returns null when the query gives no row.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static int count(String table) {
        // The table name is joined into the SQL, so callers pass only fixed names. COUNT(*) always
        // yields one row.
        return Integer.parseInt(query("SELECT COUNT(*) FROM " + table));
    }

    /** Idles the app until the table holds this many rows (the app writes on its own threads). */
    private static void waitForCount(String table, int rows) {
        // Up to 100 idles, about 10 s of looper time. The final assert reports the count reached.
        for (int i = 0; i < 100 && count(table) != rows; i++)
            idle();
        assertEquals(rows, count(table));
    }

    /** The shown view with exactly this text, waiting for it as waitForText does. */
    private static View exactText(MainActivity activity, String text) {
        // waitForText gets the text on screen first. The loop then needs a view whose whole text
        // is equal to it.
        waitForText(activity, text);
        for (int i = 0; i < 200; i++) {
            View found = exactText(activity.getWindow().getDecorView(), text);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog draws in its own window, outside the activity's decor view. It is searched
            // only when the activity has no match.
            if (found == null && dialog != null && dialog.isShowing()) found = exactText(dialog.getWindow().getDecorView(), text);
            if (found != null) return found;
            idle();
        }
        throw new AssertionError("No view with the text \"" + text + "\"; the screen shows " + textsOf(activity));
    }

    private static View exactText(View view, String text) {
        // Uses the same visibility rule as exactIdShown; the first match in child order wins.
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
            // Searches the whole window, not only the list.
            View shown = exactText(activity.getWindow().getDecorView(), text);
            if (shown != null) return shown;
            // 100 px per step and at most 60 steps, so 6000 px down at most.
            list.scrollBy(0, 100);
            idle();
        }
        throw new AssertionError("No row \"" + text + "\"; the screen shows " + textsOf(activity));
    }
}
