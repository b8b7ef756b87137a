/*
 * Drives the News tab and the Other menu as a guest or a logged-in user. Before each test the
 * backend content is reloaded from the seed, and seedWith then changes single records to check
 * that a refresh shows them. Path helpers reach each screen: guest entry, sales point choice, News
 * tab and filter dialog. Lists are read by binding every adapter position into a new view holder,
 * so rows off screen count too. One test drives QuerySubject directly, many times over, because
 * its result depends on thread timing.
 */
package com.torvifen.fidelity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.LocationServices;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torvifen.fidelity.ui.main.MainActivity;
import com.torvifen.fidelity.ui.news.list.NewsListAllFragment;
import com.torvifen.fidelity.ui.news.list.NewsListDiscountsFragment;
import com.torvifen.fidelity.ui.news.list.NewsListNewsFragment;
import com.torvifen.mc.common.rxjava2.QuerySubject;
import com.torvifen.mc.model.mc.Page;
import com.torvifen.mc.model.result.McResult;
import com.torvifen.mc.sources.preferences.PreferencesSource;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The News tab (lists, filter, detail) and the Other menu (gallery, contents, terms). */
public class NewsOtherJobsTest extends AppTest {

    /** Each test starts from the seed: tests below replace parts of it. */
    @Before
    public void reloadSeed() throws Exception {
        // Tests replace lists and the account on the shared backend, so each one starts from the
        // whole seed again.
        try (Reader seed = new FileReader("stubs/backend/seed.json")) {
            backend.loadSeed(seed);
        }
        // Replaces the account with one licensed at both sales points, so both appear in the
        // choice and the filter.
        backend.loadAccount(accountWithTwoSalesPoints());
        // A granted coarse location permission and a fixed test location in Milan give the sales
        // point choice a place to work from.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location milan = new Location("test");
        milan.setLatitude(45.46);
        milan.setLongitude(9.19);
        LocationServices.setTestLocation(milan);
    }

    @Test
    public void newsListsLoadTenAtATimeMoreOnScrollAndRefreshOnPull() throws Exception {
        MainActivity activity = openNewsAsGuest();
        RecyclerView all = list(activity, NewsListAllFragment.class);
        // The first page holds ten records.
        waitUntil(activity, () -> all.getAdapter().getItemCount() == 10);
        assertEquals("Welcome", rows(all).get(0).get(0));

        // Scrolling to the last loaded row asks for the next page. A count of 13 means that page
        // brought only three more records, the rest of the list.
        all.scrollToPosition(9);
        waitUntil(activity, () -> all.getAdapter().getItemCount() == 13);
        assertEquals("Free coffee", rows(all).get(12).get(0));

        tab(activity, 1);
        RecyclerView news = list(activity, NewsListNewsFragment.class);
        // The News tab also starts with ten records; the Discounts tab has only two, in the order
        // asserted.
        waitUntil(activity, () -> news.getAdapter().getItemCount() == 10);
        tab(activity, 2);
        RecyclerView discounts = list(activity, NewsListDiscountsFragment.class);
        waitUntil(activity, () -> discounts.getAdapter().getItemCount() == 2);
        assertEquals("10% off desserts", rows(discounts).get(0).get(0));
        assertEquals("Free coffee", rows(discounts).get(1).get(0));

        // Only the communications list is replaced, with its first title changed.
        backend.loadSeed(new StringReader(seedWith("communications", 0, "title", "Welcome back")));
        tab(activity, 0);
        // A pull reloads from the first page, so the count falls back to ten and row 0 shows the
        // new title.
        pullToRefresh((SwipeRefreshLayout) all.getParent());
        waitUntil(activity, () -> "Welcome back".equals(rows(all).get(0).get(0)));
        assertEquals(10, all.getAdapter().getItemCount());
    }

    /** The paged lists (news, gallery, products, orders) ask for the next page as their query starts, as GalleryViewModel does. */
    @Test
    public void aPagedQueryShowsItsFirstPageWhenTheNextPageIsAskedAsItStarts() {
        // Pages of ten records that stop below 25, each emitted on the io scheduler; for example,
        // start 20 yields records 20 to 24.
        for (int i = 0; i < 1000; i++) {
            QuerySubject<Integer, Object> query = new QuerySubject<>(10, null, (start, size, filter) -> {
                List<Integer> records = new ArrayList<>();
                for (int n = start; n < Math.min(start + size, 25); n++) records.add(n);
                return Observable.just(new McResult<>(new Page<>(25, records, null))).subscribeOn(Schedulers.io());
            });
            // The next page is asked for just as the query subscribes. The first non-empty page
            // seen must begin at record 0, so no first page is skipped or overtaken.
            query.nextPage().subscribe();
            List<Integer> shown = query.records().filter(r -> !r.getRecords().isEmpty()).blockingFirst().getRecords();
            // Ends each run's query before the next of the thousand runs starts.
            query.onCleared();
            assertEquals("run " + i, Integer.valueOf(0), shown.get(0));
        }
    }

    @Test
    public void filterReloadsTheListsForTheChosenSalesPointsAndRefusesAnEmptyChoice() {
        MainActivity activity = openNewsAsGuest();
        RecyclerView all = list(activity, NewsListAllFragment.class);
        // Opening in Monza leaves the list once Demo Shop North is deselected, so it belongs to
        // that sales point.
        waitUntil(activity, () -> titles(all).contains("Opening in Monza"));

        openFilter(activity);
        // A tap on a card toggles its sales point; the hidden selected mark confirms the
        // deselection before applying.
        click(card(waitForText(activity, "Demo Shop North")));
        waitUntil(activity, () -> !card(waitForText(activity, "Demo Shop North")).findViewById(R.id.selectedButton).isShown());
        click(waitForView(activity, R.id.applyButton));
        // Applying reloads the list without the North sales point's news, while Demo Shop's news
        // stays.
        waitUntil(activity, () -> !titles(all).contains("Opening in Monza") && titles(all).contains("Welcome"));
        // The filter holds for the News tab too, not only the tab open while it was applied.
        tab(activity, 1);
        RecyclerView news = list(activity, NewsListNewsFragment.class);
        waitUntil(activity, () -> !titles(news).contains("Opening in Monza") && titles(news).contains("Welcome"));

        openFilter(activity);
        // Deselecting the other sales point would leave none chosen; applying is then refused with
        // a toast.
        click(card(waitForText(activity, "Demo Shop")));
        waitUntil(activity, () -> !card(waitForText(activity, "Demo Shop")).findViewById(R.id.selectedButton).isShown());
        click(waitForView(activity, R.id.applyButton));
        waitUntil(activity, () -> activity.getString(R.string.communications_cannot_apply_filter).equals(ShadowToast.getTextOfLatestToast()));
        waitForView(activity, R.id.applyButton); // the dialog stays open
    }

    @Test
    public void discountDetailShowsTextValiditySalesPointsAndQrCodeOfItsPayload() throws Exception {
        MainActivity activity = openNewsAsGuest();
        tab(activity, 2);
        RecyclerView discounts = list(activity, NewsListDiscountsFragment.class);
        waitUntil(activity, () -> titles(discounts).contains("10% off desserts"));
        // Tapping the discount's card opens its detail screen.
        click(card(waitForText(activity, "10% off desserts")));

        waitForView(activity, R.id.qrImageView);
        waitForText(activity, "Valid from ");
        assertTrue(textsOf(activity).contains("10% off desserts"));
        assertTrue(textsOf(activity).contains("Demo Shop"));
        // The detail lists only the sales points this discount applies to.
        assertFalse(textsOf(activity).contains("Demo Shop North"));
        WebView web = (WebView) waitForView(activity, R.id.webView);
        // The body text is loaded into the WebView as data with a base URL; the shadow keeps the
        // last such load.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Show this code at the till."));

        // Reads every pixel of the shown QR bitmap and decodes it with ZXing, giving back the text
        // the app encoded.
        Bitmap qr = ((BitmapDrawable) ((ImageView) waitForView(activity, R.id.qrImageView)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String payload = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The payload is JSON: the ids the seed gives this discount and promo, and this device's
        // stored id.
        JsonObject json = JsonParser.parseString(payload).getAsJsonObject();
        assertEquals(202, json.get("idAppCommunication").getAsLong());
        assertEquals(51, json.get("idAppPromo").getAsLong());
        assertEquals((long) new PreferencesSource(RuntimeEnvironment.getApplication()).getIdAppCustomerDevice(),
                json.get("idAppCustomerDevice").getAsLong());

        // Changes the second communication's title, which is this discount; a pull on the detail
        // screen shows the new one.
        backend.loadSeed(new StringReader(seedWith("communications", 1, "title", "15% off desserts")));
        pullToRefresh((SwipeRefreshLayout) waitForView(activity, R.id.refreshSpinner));
        waitForText(activity, "15% off desserts");
    }

    @Test
    public void guestOtherMenuFollowsTheSettingsOpensTheGalleryAndTheTerms() throws Exception {
        MainActivity activity = openMainAsGuest();
        click(waitForView(activity, R.id.bottom_nav_item_other));
        waitForText(activity, "Opening hours"); // the contents are downloaded when the menu shows
        // Guests see Login, with no customer rows; compare the logged-in list in the next test.
        assertEquals(List.of("Login", "Sales points", "About us", "Opening hours", "Gallery", "Points programs",
                "Terms and conditions"), menu(activity));

        RecyclerView menu = (RecyclerView) waitForView(activity, R.id.recyclerView);
        // Scrolls to the last row so the terms row is laid out and shown before it is looked up.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        TextView terms = (TextView) waitForText(activity, "Terms and conditions");
        // The terms text carries a ClickableSpan. Calling its onClick as a tap would starts a view
        // intent, read back from the application's started activities.
        Spanned link = (Spanned) terms.getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(terms);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.terms.example/termini-condizioni-uso/", browser.getDataString());

        click(row(waitForText(activity, "Gallery")));
        // The gallery item's image lies beside its caption and loads asynchronously, hence the
        // wait for a drawable.
        ImageView oven = ((View) waitForText(activity, "The oven").getParent()).findViewById(R.id.imageView);
        waitUntil(activity, () -> oven.getDrawable() != null);
        ViewPager pager = (ViewPager) waitForView(activity, R.id.viewPager);
        // The pager has two pages. Tapping the second dot moves the pager there and shows that
        // item's caption.
        assertEquals(2, pager.getAdapter().getCount());
        TabLayout dots = (TabLayout) waitForView(activity, R.id.tabLayout);
        click(dots.getTabAt(1).view);
        assertEquals(1, pager.getCurrentItem());
        waitForText(activity, "The team");

        // Changes the second gallery item's text; a pull on the gallery screen reloads it.
        backend.loadSeed(new StringReader(seedWith("gallery", 1, "text", "The new team")));
        pullToRefresh((SwipeRefreshLayout) waitForView(activity, R.id.refreshSpinner));
        waitForText(activity, "The new team");
    }

    @Test
    public void loggedOtherMenuListsEachStoredContentWithItsItemsAndRefreshesThem() throws Exception {
        MainActivity activity = launch();
        click(waitForView(activity, R.id.loginButton));
        type(activity, R.id.emailEditText, "demo@shop.example");
        type(activity, R.id.passwordEditText, "demo1234");
        click(waitForView(activity, R.id.loginButton));
        // After login, the sales point choice comes just as it does for a guest.
        chooseDemoShop(activity);
        click(waitForView(activity, R.id.bottom_nav_item_other));
        waitForText(activity, "Opening hours");
        // Logged in, the menu shows Logout and the customer's name in place of Login, followed by
        // the customer rows.
        assertEquals(List.of("Logout", "Demo Customer", "Sales points", "About us", "Opening hours", "Gallery", "My ID",
                "My profile", "Credit", "Points programs", "Terms and conditions"),
                menu(activity));

        // A content opens a screen listing its items; back returns to the menu.
        click(row(waitForText(activity, "About us")));
        waitForText(activity, "Our story");
        waitForText(activity, "Allergens");
        activity.onBackPressed();
        click(row(waitForText(activity, "Opening hours")));
        // An item card opens its detail: HTML in a WebView, checked once loaded, and an image that
        // loads asynchronously.
        click(card(waitForText(activity, "Week days")));
        WebView web = (WebView) waitForView(activity, R.id.webView);
        waitUntil(activity, () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("From 11:30 to 23:00."));
        assertTrue(textsOf(activity).contains("Week days"));
        ImageView image = (ImageView) waitForView(activity, R.id.placeholderImageView_image);
        waitUntil(activity, () -> image.getDrawable() != null);

        // Only the contents list changes, with its first title replaced.
        backend.loadSeed(new StringReader(seedWith("contents", 0, "title", "About the shop")));
        // The relaunch downloads the contents again, and the stored About us is replaced, not kept
        // beside the new title.
        activity = launch(); // the menu shown anew downloads the contents again and replaces the stored ones
        click(waitForView(activity, R.id.bottom_nav_item_other));
        waitForText(activity, "About the shop");
        assertFalse(textsOf(activity).contains("About us"));
    }

    // ---- paths and helpers ----

    private static MainActivity openMainAsGuest() {
        // The guest path: welcome, try, sales point choice, then the main screen.
        MainActivity activity = launch();
        click(waitForView(activity, R.id.tryButton));
        return chooseDemoShop(activity);
    }

    /** On the sales point choice (the device is somewhere in Milan): picks "Demo Shop" and proceeds to the main screen. */
    private static MainActivity chooseDemoShop(MainActivity activity) {
        // Waits for the choice list, then keeps the last view whose text equals Demo Shop exactly,
        // so Demo Shop North, which only contains it, is never taken.
        waitForText(activity, "Demo Shop North");
        View shop = null;
        for (View v : shown(activity.getWindow().getDecorView()))
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("Demo Shop")) shop = v;
        while (!shop.hasOnClickListeners()) shop = (View) shop.getParent();
        // The click goes to the nearest ancestor with a click listener, then proceed, then the
        // wait for the bottom navigation.
        click(shop);
        click(waitForView(activity, R.id.buttonProceed));
        waitForView(activity, R.id.bottom_nav_item_news);
        return activity;
    }

    /**
     * Visible views under any root, depth first; here it searches only the activity's window, not
     * a dialog.
     */
    private static List<View> shown(View root) {
        List<View> views = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return views;
        views.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views.addAll(shown(((ViewGroup) root).getChildAt(i)));
        return views;
    }

    /** Taps the filter until its dialog lists the sales points, as a user taps again when a tap is lost. */
    private static void openFilter(MainActivity activity) {
        // Taps on rounds 0, 30, 60 up to 180, so at most seven taps in 200 rounds. It stops as
        // soon as a sales point name shows.
        for (int i = 0; i < 200; i++) {
            if (i % 30 == 0) click(waitForView(activity, R.id.filterImageButton));
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (textsOf(activity).contains("Demo Shop")) break;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails with the screen's texts if the dialog never showed.
        waitForText(activity, "Demo Shop");
    }

    private static MainActivity openNewsAsGuest() {
        MainActivity activity = openMainAsGuest();
        click(waitForView(activity, R.id.bottom_nav_item_news));
        // The filter button shows only once the News tab is up.
        waitForView(activity, R.id.filterImageButton);
        return activity;
    }

    /** The seed's account with a licence valid now for both sales points: the first for the shop, the second for loyalty only. */
    private static String accountWithTwoSalesPoints() throws Exception {
        // Copies the first sales point's licence, including the validity set a year ahead.
        JsonObject account = JsonParser.parseString(AuthJobsTest.accountWithValidLicence()).getAsJsonObject();
        JsonArray points = account.getAsJsonArray("fidelitySalesPoints");
        JsonObject licence = points.get(0).getAsJsonObject().getAsJsonObject("salesPoint").getAsJsonArray("licenses").get(0)
                .getAsJsonObject().deepCopy();
        // Drops the second module from the copy's first activation, then adds the copy to the
        // second sales point's licences.
        licence.getAsJsonArray("licenseActivations").get(0).getAsJsonObject().getAsJsonArray("licenseActivationModules").remove(1);
        points.get(1).getAsJsonObject().getAsJsonObject("salesPoint").getAsJsonArray("licenses").add(licence);
        return account.toString();
    }

    /** The seed's list with one field of its record at index changed, as a seed part of its own. */
    private static String seedWith(String list, int index, String field, String value) throws Exception {
        // Returns an object holding only that list, for example {"gallery":[…]} with record 1's
        // text replaced, which the tests pass to loadSeed.
        try (Reader seed = new FileReader("stubs/backend/seed.json")) {
            JsonArray records = JsonParser.parseReader(seed).getAsJsonObject().getAsJsonArray(list);
            records.get(index).getAsJsonObject().addProperty(field, value);
            JsonObject part = new JsonObject();
            part.add(list, records);
            return part.toString();
        }
    }

    /** The list of the news page shown by this fragment class. */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> page) {
        // A fragment of this class with a view must exist, or the test fails naming the class.
        Fragment fragment = find(activity.getSupportFragmentManager(), page);
        assertNotNull("no " + page.getSimpleName(), fragment);
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            // Searched depth first through each fragment's child manager; a match without a view
            // is skipped, but its children are still searched.
            if (type.isInstance(f) && f.getView() != null) return f;
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps the news tab at this position. */
    private static void tab(Activity activity, int position) {
        // Position 0 is all news, 1 news and 2 discounts, as the tests use them.
        click(((TabLayout) waitForView(activity, R.id.tabLayout)).getTabAt(position).view);
    }

    /** The texts each row of the list shows, bound as the list binds them (rows off screen included). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<List<String>> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder per position, bound as the adapter would bind it and never attached to
            // the list, so positions off screen are read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(textsOf(holder.itemView));
        }
        return rows;
    }

    /** The texts of the Other menu's rows, in their order. */
    private static List<String> menu(Activity activity) {
        List<String> texts = new ArrayList<>();
        // Each row's texts flattened in order, so a row with two texts adds both.
        for (List<String> row : rows((RecyclerView) waitForView(activity, R.id.recyclerView))) texts.addAll(row);
        return texts;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Rows with no text are skipped; a row's first text is taken as its title.
        for (List<String> row : rows(list)) if (!row.isEmpty()) titles.add(row.get(0));
        return titles;
    }

    /**
     * Like AppTest's textsOf, but it starts at any view, so it can read a detached holder's item
     * view.
     */
    private static List<String> textsOf(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return texts;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(textsOf(((ViewGroup) root).getChildAt(i)));
        return texts;
    }

    /** The tappable card holding this text. */
    private static View card(View text) {
        // Climbs parents up to the nearest MaterialCardView, the view that takes the tap.
        View v = text;
        while (!(v instanceof com.google.android.material.card.MaterialCardView)) v = (View) v.getParent();
        return v;
    }

    /** The tappable row of the Other menu holding this text. */
    private static View row(View text) {
        // Climbs parents up to the nearest view with the constraintLayout id.
        View v = text;
        while (v.getId() != R.id.constraintLayout) v = (View) v.getParent();
        return v;
    }
}
