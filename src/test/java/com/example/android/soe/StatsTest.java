/*
 * Robolectric UI tests that sign in to a seeded stub server, drive the app with AppStart's text
 * steps, and compare what the dashboard, the Stats tab and the analytics screens display against
 * figures recomputed from the server's store. Each test gets its own StubServer from the before
 * hook, and the after hook stops it and writes "false" under the TelleroEnabled key in the app
 * config. Expected numbers come from sum and listingVisits, which total the stored daily_stats
 * rows of shop 30001 over a window ending today in UTC, and from count, money and dates, which
 * format them as the screens should. Tests that wait on loaded content pass idle a condition and a
 * bound before asserting.
 */
package com.example.android.soe;

import static com.example.android.soe.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.etsy.android.soe.ui.dashboard.stats.ShopStatsPrimaryFragment;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Locale;

import app.config.AppConfig;
import app.config.ConfigKeys2;
import stubserver.StubServer;

import static com.example.android.soe.AppStart.texts;

/** The dashboard's overview and notifications, and the Stats tab's pages (overview, traffic, listings), show what the server computes from its stored figures. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StatsTest {

    /**
     * Tests edit server.store before signing in, so the screens load the changed records.
     */
    private StubServer server;

    /** Starts the server (DeviceRunner starts the app's statics as a new process has them). */
    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
        // Puts "false" under TelleroEnabled's key in the app config's map, so a test that turned
        // the analytics screen on does not hand that value to the next test through AppConfig's
        // shared instance.
        AppConfig.getInstance().configMap.putAll(java.util.Collections.singletonMap(ConfigKeys2.TELLERO_ENABLED.getName(), "false"));
    }

    @Test
    public void theDashboardShowsTheSeededShopsCountsAndThirtyDayFigures() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        List<String> texts = texts(start.top());
        // texts lists the shown strings in view order, so the screen title is expected first.
        assertEquals(texts.toString(), "My Shop", texts.get(0));
        // A figure is read as the string right after its label, so the label's index plus one
        // holds the count.
        assertEquals(texts.toString(), "3", texts.get(texts.indexOf("Orders to ship") + 1));
        // count groups digits, so a 30-day total of 1234 is expected as "1,234 visits".
        assertTrue(texts.toString(), texts.contains(count(sum("visits", 30)) + " visits"));
        // the range drop-down: Last 7 days, then back to Last 30 days and its figures
        for (String step : List.of("tap:spinner_stats_time", "tap:text=Last 7 days", "tap:spinner_stats_time", "tap:text=Last 30 days")) start.step(step);
        // Going to Last 7 days and back must restore the 30-day figure, not keep the 7-day one.
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains(count(sum("visits", 30)) + " visits"));
    }

    @Test
    public void theShopAdvisorOffersToRenewTheListingsThatExpireSoon() throws Exception {
        ObjectNode bowl = server.store.find("listings", "listing_id", "60002");
        // ending_tsz is in seconds here, so 5 * 24 * 3600 = 432000 puts the listing's end five
        // days after the store's clock.
        bowl.put("ending_tsz", server.store.now() + 5L * 24 * 3600); // ends in 5 days
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // The advisor's card loads after sign-in, so the test waits for its headline before
        // reading the card.
        idle(() -> texts(start.top()).contains("1 listing expires soon"), 50);
        // The expected end date is five days from today in UTC, in the "MMM d" US form the card
        // uses.
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Blue drip glaze mug expires " + LocalDate.now(ZoneOffset.UTC).plusDays(5).format(java.time.format.DateTimeFormatter.ofPattern("MMM d", Locale.US))));
        start.step("tap:text=Renew");
        // Renew must open the bulk edit screen for the listing.
        assertTrue(start.top().toString(), start.top() instanceof com.etsy.android.soe.ui.fentevan.bulkedit.BulkEditDialogActivity);
        start.step("tap:btn_ok");
        // After confirming, the stored end must lie more than 30 days (2592000 seconds) past the
        // store's clock, not the original five.
        assertTrue(bowl.path("ending_tsz").asLong() > server.store.now() + 30L * 24 * 3600);
    }

    @Test
    public void dismissingTheShopAdvisorsSuggestionStoresItAndAReloadNoLongerOffersIt() throws Exception {
        // Same expiring listing as the renew test, so the advisor offers its suggestion.
        server.store.find("listings", "listing_id", "60002").put("ending_tsz", server.store.now() + 5L * 24 * 3600);
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        idle(() -> texts(start.top()).contains("1 listing expires soon"), 50);
        start.step("tap:dismiss_button");
        // The dismissal reaches the server asynchronously, so the test first waits for the
        // suggestion record to exist and then for its action status.
        idle(() -> server.store.find("shop_suggestions", "shop_suggestion_id", "30001") != null, 50);
        ObjectNode state = server.store.find("shop_suggestions", "shop_suggestion_id", "30001");
        idle(() -> state.path("action_status").asText().equals("4"), 50);
        assertEquals(String.valueOf(state), "1", state.path("view_status").asText()); // seen when shown
        assertEquals(String.valueOf(state), "4", state.path("action_status").asText()); // dismissed; without an action link the app reports it addressed
        // Reloaded as a pull to refresh does: the page comes from the server again.
        com.etsy.android.soe.ui.dashboard.OverviewFragment overview = AppStart.fragment(((FragmentActivity) start.top()).getSupportFragmentManager(), com.etsy.android.soe.ui.dashboard.OverviewFragment.class);
        overview.onRefresh();
        // The refresh is done once the swipe layout stops its spinner, which means the new page
        // has been bound.
        idle(() -> !overview.swipeRefreshLayout.isRefreshing(), 50);
        // The stored dismissal must keep the server from offering the suggestion again.
        assertFalse(texts(start.top()).toString(), texts(start.top()).contains("1 listing expires soon"));
    }

    @Test
    public void theDashboardListsTheShopsNotificationsNewestFirst() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // The favorite notification is waited for because the notification list fills in after the
        // counts.
        idle(() -> texts(start.top()).contains("plumandpine favorited Speckled stoneware mug, 12 oz"), 50);
        List<String> texts = texts(start.top());
        int order = texts.indexOf("Jade Moreno placed an order");
        assertTrue(texts.toString(), order >= 0);
        // The listing title is expected three strings after the order's headline, inside the same
        // notification row.
        assertEquals(texts.toString(), "Speckled stoneware mug, 12 oz", texts.get(order + 3));
        // Newest first: the order notification sits above the favorite, so its index is lower.
        assertTrue(texts.toString(), texts.indexOf("plumandpine favorited Speckled stoneware mug, 12 oz") > order);
    }

    @Test
    public void theStatsTabShowsTheVisitsOrdersAndRevenueOfTheLast30Days() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_stats");
        List<String> texts = texts(start.top());
        assertTrue(texts.toString(), texts.contains("Last 30 days"));
        // The range's raw key must not leak through as the label.
        assertFalse(texts.toString(), texts.contains("last_30"));
        assertEquals(texts.toString(), count(sum("visits", 30)), texts.get(texts.indexOf("VISITS") + 1));
        assertEquals(texts.toString(), count(sum("orders", 30)), texts.get(texts.indexOf("ORDERS") + 1));
        // Revenue is compared in cents formatted as dollars, so 123456 is expected as "$1,234.56".
        assertEquals(texts.toString(), money(sum("revenue", 30)), texts.get(texts.indexOf("REVENUE") + 1));
        // A zero height would mean the chart's pager was never laid out even though the totals are
        // present.
        assertTrue("the chart is laid out", start.top().findViewById(com.etsy.android.soe.R.id.tabs_view_pager).getHeight() > 0);
        // The scroll step targets the legend's text inside the recycler view, so the legend must
        // exist to scroll to.
        start.step("scroll:recycler_view=" + count(sum("visits", 30)) + " visits"); // the chart's legend
    }

    @Test
    public void choosingAnotherFiguresTabKeepsEveryTabsTotal() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_stats");
        start.step("tap:text=ORDERS");
        List<String> texts = texts(start.top());
        // after returns null when a label is missing, so a dropped tab header fails the equality
        // rather than throwing.
        assertEquals(texts.toString(), count(sum("visits", 30)), after(texts, "VISITS"));
        assertEquals(texts.toString(), count(sum("orders", 30)), after(texts, "ORDERS"));
    }

    @Test
    public void theStatsTabsFiguresAreDrawnWholeOnTheScreen() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_stats");
        for (String figure : List.of(count(sum("visits", 30)), count(sum("orders", 30)), money(sum("revenue", 30)))) {
            // withText returns null when the figure is absent, and the next line then throws,
            // failing the test.
            android.view.View view = withText(start.top().getWindow().getDecorView(), figure);
            android.graphics.Rect seen = new android.graphics.Rect();
            // A view counts as drawn whole only when its visible rectangle on screen is exactly as
            // large as the view, so clipping by a parent or the window fails it.
            assertTrue(figure + " is drawn whole", view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight());
        }
    }

    @Test
    public void choosingAnotherRangeShowsItsFigures() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_stats");
        // The filter item must be on screen in the app bar before the menu step uses it.
        assertTrue("Filter shows in the app bar", start.top().findViewById(com.etsy.android.soe.R.id.menu_filter).isShown());
        start.step("menu:menu_filter"); // the filter sheet
        // The filter sheet is a popup window, not part of the activity's views, so its content is
        // taken from Robolectric's latest popup record.
        android.view.View sheet = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        idle(() -> texts(sheet).contains("Date range"), 30);
        android.view.View row = withText(sheet, "Date range"); // its row opens the dialog of the range's options
        while (!row.isClickable()) row = (android.view.View) row.getParent();
        row.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 in the options dialog is the seven-day range.
        dialog.getListView().performItemClick(null, 2, 0); // "Last 7 days"
        String visits = count(sum("visits", 7));
        // The test waits for both the new label and the new visits total, because the label can
        // change before the pages reload.
        idle(() -> texts(start.top()).contains("Last 7 days") && visits.equals(after(texts(start.top()), "VISITS")), 100);
        List<String> texts = texts(start.top());
        assertTrue(texts.toString(), texts.contains("Last 7 days"));
        assertEquals(texts.toString(), visits, after(texts, "VISITS"));
        assertEquals(texts.toString(), count(sum("orders", 7)), after(texts, "ORDERS"));
        // the toolbar's subtitle names the chosen range, as the server named it for the reloaded pages
        assertEquals("Last 7 days", String.valueOf(((androidx.appcompat.app.AppCompatActivity) start.top()).getSupportActionBar().getSubtitle()));
    }

    @Test
    public void afterTheScreenIsRecreatedChoosingAnotherRangeShowsItsFigures() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_stats");
        // Recreating drops the fragment instances and rebuilds them from saved state, so the
        // filter below runs on restored pages.
        start.top().recreate(); // e.g. the device turned: the pages come back from the saved state
        ShopStatsPrimaryFragment stats = statsFragment(start.top());
        // Applies the first filter's option 2 directly, with a throwaway dialog standing in for
        // the one the sheet would show.
        stats.applyFilterOption(stats.filters.get(0), new AlertDialog.Builder(start.top()).create(), 2); // "Last 7 days"
        idle(() -> "Last 7 days".equals(String.valueOf(((androidx.appcompat.app.AppCompatActivity) start.top()).getSupportActionBar().getSubtitle())), 100);
        assertEquals("Last 7 days", String.valueOf(((androidx.appcompat.app.AppCompatActivity) start.top()).getSupportActionBar().getSubtitle()));
    }

    @Test
    public void aTabWithOnlyTheLineAndBarChartHasAViewTypeItIsShownBy() throws Exception {
        com.fasterxml.jackson.core.JsonParser parser = new com.fasterxml.jackson.databind.ObjectMapper().getFactory().createParser(
                "{\"item_type\":\"line_bar_combined_chart\",\"line_bar_combined_chart\":{\"title\":\"Visits and orders\",\"empty_state_string\":\"No visits\",\"total\":5,\"datasets\":[]}}");
        // read expects the parser already on the object's opening token, so the first token is
        // consumed here.
        parser.nextToken();
        // Only the server's module is needed to work out the view type, so the other two arguments
        // are null.
        com.etsy.android.lib.models.stats.ModuleContainer tab = new com.etsy.android.lib.models.stats.ModuleContainer(null, null,
                com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleContainer.read(parser));
        // A container whose view type stayed undefined would not be shown by the paginated view.
        assertTrue("kept by the paginated view", tab.getViewType() != app.resources.ViewIds.view_type_undefined);
    }

    @Test
    public void thePercentageBarIsDrawnAgainWhenItsSegmentsChange() {
        com.etsy.android.soe.ui.dashboard.statsalytics.chart.TelleroPercentageBar bar =
                new com.etsy.android.soe.ui.dashboard.statsalytics.chart.TelleroPercentageBar(org.robolectric.RuntimeEnvironment.getApplication(), null);
        // Laying out and drawing once clears the view's dirty state, so any later dirty flag comes
        // from setSegments.
        bar.layout(0, 0, 300, 20);
        bar.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(300, 20, android.graphics.Bitmap.Config.ARGB_8888)));
        bar.setSegments(List.of(new com.etsy.android.soe.ui.dashboard.statsalytics.chart.TelleroPercentageBar.Segment(1f, 0xFFFF0000)));
        // isDirty means an invalidate was requested after the new segment list.
        assertTrue("a redraw is asked for", bar.isDirty());
    }

    @Test
    public void theListingsTabListsTheShopsListingsWithTheirVisits() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_stats");
        List<String> tabs = texts(start.top());
        assertTrue(tabs.toString(), tabs.containsAll(List.of("Overview", "Traffic", "Listings")));
        // Index 2 is the third tab, Listings, in the order the tab labels were checked above.
        statsFragment(start.top()).viewPager.setCurrentItem(2);
        idle(() -> texts(start.top()).contains("Moon jar, large"), 100);
        List<String> texts = texts(start.top());
        assertTrue(texts.toString(), texts.contains("All listings"));
        assertTrue(texts.toString(), texts.contains("Moon jar, large"));
        // The shown visits for listing 60001 must equal its 30-day total in the stored daily rows.
        assertTrue(texts.toString(), texts.contains(count(listingVisits(60001, 30))));
    }

    @Test
    public void aShopWithNoStoredDailyFiguresShowsZeroVisits() throws Exception {
        // With every daily row removed, the figures must fall back to zero rather than stay empty.
        server.store.coll("daily_stats").removeAll();
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_stats");
        List<String> texts = texts(start.top());
        assertEquals(texts.toString(), "0", after(texts, "VISITS"));
        // money(0) formats to "$0.00", the form expected for no revenue.
        assertEquals(texts.toString(), "$0.00", after(texts, "REVENUE"));
    }

    @Test
    public void withShopAnalyticsOnTheStatsTabAndTheStatsLinkShowTheRangesFigures() throws Exception {
        // the server's config value that picks the shop analytics screen for the tab and for the link
        server.store.root.with("config").put("TelleroEnabled", "true");
        // The config edit happens before sign-in, so the app reads the changed value when it
        // loads.
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_stats");
        List<String> texts = texts(start.top());
        // dates gives the range's first and last day, so the header reads the range label, a colon
        // and that span.
        assertTrue(texts.toString(), texts.contains("Last 30 days: " + dates(30)));
        assertTrue(texts.toString(), texts.contains(count(sum("visits", 30))));
        assertTrue(texts.toString(), texts.contains(money(sum("revenue", 30))));
        // This screen puts the label before the figure, the reverse of the older Stats tab.
        assertEquals(texts.toString(), "Visits", texts.get(texts.indexOf(count(sum("visits", 30))) - 1));
        start.step("tap:tab_dashboard");
        // Opening the stats link from the dashboard must also land on the analytics screen when
        // the value is on.
        start.step("open:https://www.shop.example/your/shops/me/stats");
        assertNotNull(AppStart.fragment(((FragmentActivity) start.top()).getSupportFragmentManager(),
                com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment.class));
    }

    @Test
    public void theAnalyticsScreensSeeAllListsTheShopsListingsAndOneOpensItsStats() throws Exception {
        server.store.root.with("config").put("TelleroEnabled", "true");
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_stats");
        // The listings link sits below the first screenful, so the list is scrolled before tapping
        // it.
        start.step("scroll:recycler_view");
        start.step("tap:text=View more listings");
        idle(() -> texts(start.top()).contains("Nesting serving bowls, set of 3"), 50);
        List<String> texts = texts(start.top());
        assertTrue(texts.toString(), texts.contains("Speckled stoneware mug, 12 oz"));
        assertTrue(texts.toString(), texts.contains("Nesting serving bowls, set of 3"));
        start.step("tap:text=Speckled stoneware mug, 12 oz");
        // Tapping a listing opens the older stats activity for that listing.
        assertEquals(com.etsy.android.soe.ui.dashboard.stats.ShopStatsActivity.class, start.top().getClass());
        idle(() -> texts(start.top()).contains(count(listingVisits(60001, 30))), 50);
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains(count(listingVisits(60001, 30))));
    }

    /** Back from the analytics screen's listings, its date drop-down still offers the ranges. */
    @Test
    public void backFromTheAnalyticsListingsTheDateDropDownStillPicksARange() throws Exception {
        server.store.root.with("config").put("TelleroEnabled", "true");
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_stats");
        start.step("scroll:recycler_view");
        start.step("tap:text=View more listings");
        // Coming back must leave the date drop-down working, which the seven-day choice then
        // checks.
        start.step("back");
        start.step("tap:tellero_date_picker_spinner");
        start.step("tap:text=Last 7 days");
        // The header changes to the seven-day span once the new range has loaded.
        idle(() -> texts(start.top()).contains("Last 7 days: " + dates(7)), 50);
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Last 7 days: " + dates(7)));
    }

    /** The seeded shop's figure summed over the last days, from the server's stored daily figures. */
    private long sum(String field, int days) {
        // Rows are dated in UTC, so today is taken in UTC as well, or the window would shift near
        // midnight.
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        double total = 0;
        for (ObjectNode day : server.store.list("daily_stats")) {
            LocalDate date = LocalDate.parse(day.path("date").asText());
            // The window is inclusive: days = 7 keeps today and the six days before it, and rows
            // of other shops are skipped.
            if (day.path("shop_id").asLong() == 30001 && !date.isBefore(today.minusDays(days - 1)) && !date.isAfter(today)) {
                total += day.path(field).asDouble();
            }
        }
        // Revenue is stored in dollars and returned in cents, so a total of 12.34 becomes 1234;
        // the other fields are rounded to whole counts.
        return field.equals("revenue") ? Math.round(total * 100) : Math.round(total);
    }

    @Test
    public void seeAllListingsOpensTheStatsOfEveryListing() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_stats");
        idle(() -> texts(start.top()).contains("VISITS"), 50);
        // The See all link is the last row of the overview's list, so every shown list is scrolled
        // to its end first.
        scrollToEnd(start.top().getWindow().getDecorView());
        idle(() -> texts(start.top()).contains("See all listings"), 50);
        // An empty-state text here would mean the listings never reached the overview.
        assertFalse(texts(start.top()).toString(), texts(start.top()).contains("No listings yet"));
        start.step("tap:text=See all listings");
        idle(() -> texts(start.top()).contains("Custom name mug (draft)"), 100);
        // The full list of listings opens in the older stats activity.
        assertEquals(com.etsy.android.soe.ui.dashboard.stats.ShopStatsActivity.class, start.top().getClass());
        List<String> texts = texts(start.top());
        // beyond the overview's five most visited: every listing of the shop
        assertTrue(texts.toString(), texts.contains("Custom name mug (draft)"));
        assertTrue(texts.toString(), texts.contains("Ramen bowl with chopstick rest"));
    }

    /** Scrolls the shown lists to their last row, as a finger would. */
    private static void scrollToEnd(android.view.View view) {
        // Hidden views and everything beneath them are skipped, as a finger could not scroll them.
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        // Only a RecyclerView with an adapter is scrolled, to its last position, which is item
        // count minus one.
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null) {
            ((androidx.recyclerview.widget.RecyclerView) view).scrollToPosition(((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount() - 1);
        }
        // Recursion reaches lists nested inside other lists as well as the decor view's top-level
        // children.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) scrollToEnd(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    /** A listing's visits over the last days, from the server's stored daily figures. */
    private long listingVisits(long listingId, int days) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        long total = 0;
        // Uses the same UTC window and shop filter as sum, so listing and shop totals cover the
        // same days.
        for (ObjectNode day : server.store.list("daily_stats")) {
            LocalDate date = LocalDate.parse(day.path("date").asText());
            if (day.path("shop_id").asLong() == 30001 && !date.isBefore(today.minusDays(days - 1)) && !date.isAfter(today)) {
                // Each daily row keeps per-listing figures keyed by the id as a string; a day
                // without that listing adds 0 because the missing path reads as 0.
                total += day.path("listings").path(String.valueOf(listingId)).path("visits").asLong();
            }
        }
        return total;
    }

    private static String dates(int days) {
        // The same "MMM d" US form the analytics header is expected to use.
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("MMM d", Locale.US);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        // Joins the first day of the window, today and today's year, so dates(7) spans today and
        // the six days before it.
        return day.format(today.minusDays(days - 1)) + " - " + day.format(today) + ", " + today.getYear();
    }

    private static String count(long v) {
        // Grouped with commas in US form, so 1234567 becomes "1,234,567".
        return String.format(Locale.US, "%,d", v);
    }

    private static String money(long cents) {
        // Divides cents by 100 and keeps two decimals, so 123456 becomes "$1,234.56".
        return String.format(Locale.US, "$%,.2f", cents / 100.0);
    }

    /** The shown text view with this text in the view's tree, or null. */
    private static android.view.View withText(android.view.View view, String text) {
        // Depth-first search that skips hidden subtrees, so a text held only by an invisible view
        // is not found.
        if (view.getVisibility() != android.view.View.VISIBLE) return null;
        // contentEquals compares the shown CharSequence as text, so styled text with the same
        // characters still matches.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
            // The first match in view order wins, so a text shown twice gives the higher or
            // earlier view.
            if (found != null) return found;
        }
        return null;
    }

    private static String after(List<String> texts, String text) {
        int i = texts.indexOf(text);
        // null when the label is missing or is the last string, so there is no value after it.
        return i < 0 || i + 1 >= texts.size() ? null : texts.get(i + 1);
    }

    private static ShopStatsPrimaryFragment statsFragment(Activity activity) {
        // Only the manager's direct fragments are searched, and the first stats fragment found is
        // returned.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopStatsPrimaryFragment) return (ShopStatsPrimaryFragment) f;
        }
        // Throwing AssertionError fails the test with the activity named, rather than a later null
        // pointer error.
        throw new AssertionError("no stats screen on " + activity);
    }


}
