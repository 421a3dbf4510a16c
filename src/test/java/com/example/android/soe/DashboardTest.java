/*
 * These tests check the dashboard, tab navigation and the app's ways in: links, notification
 * intents and received pushes. They also cover the activity feed's detail screens and several
 * More-menu pages, against a stub server started fresh for each test. Each test signs in and
 * drives the UI with AppStart.step strings. It then inspects the top activity, the fragment hosted
 * in R.id.content (through content()), the action bar or the server store. notification() builds
 * the intent that a tapped notification starts, so routing can be tested without posting a real
 * notification. Some tests change the store or config before or during a flow to steer what the
 * app fetches.
 */
package com.example.android.soe;

import static com.example.android.soe.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.etsy.android.soe.R;
import com.etsy.android.soe.messaging.SOEGcmBroadcastReceiver;
import com.etsy.android.soe.push.NotificationActivity;
import com.etsy.android.soe.ui.account.ReviewsFragment;
import com.etsy.android.soe.ui.convos.convolistredesign.ConvosListFragment;
import com.etsy.android.soe.ui.convos.convoredesign.ConvoActivity;
import com.etsy.android.soe.ui.dashboard.DashboardFragment;
import com.etsy.android.soe.ui.dashboard.MainActivity;
import com.etsy.android.soe.ui.dashboard.feed.FeedPanelessActivity;
import com.etsy.android.soe.ui.dashboard.stats.ShopStatsPrimaryFragment;
import com.etsy.android.soe.ui.fentevan.FenteVanFragment;
import com.etsy.android.soe.ui.orders.OrdersFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;


import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.StubServer;

/** The Dashboard tab and the ways into the app: links from other apps and opened notifications. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DashboardTest {

    /**
     * A fresh server is made for each test, so changes made to the store by one test stay with
     * that test.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        // This runs after every test, including failed ones.
        server.stop();
    }

    @Test
    public void theDashboardsCountsOpenTheScreensTheyName() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:text=Orders to ship");
        // A dashboard count row must open its screen inside MainActivity's content area and also
        // select the matching bottom tab.
        assertEquals(OrdersFragment.class, content(start.top()).getClass());
        assertEquals(R.id.tab_orders, ((BottomNavigationView) start.top().findViewById(R.id.bottom_navigation)).getSelectedItemId());
        // Going back returns to the dashboard, so the second count row can be tapped.
        start.step("back");
        start.step("tap:text=Unread messages");
        assertEquals(ConvosListFragment.class, content(start.top()).getClass());
        assertTrue(texts(start.top()).contains("Gift wrapping for my order"));
    }

    @Test
    public void theMoreListLiesOverTheLastTabsBarAndTheConversationsTabNamesItself() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_stats");
        start.step("tap:tab_more");
        // The comparison is by Z, so the More container must sit above the app bar that the Stats
        // tab shows.
        assertTrue("the More list is drawn over the Stats bar and its tabs", start.top().findViewById(R.id.more_menu_container).getZ() > start.top().findViewById(R.id.app_bar_layout).getZ());
        androidx.appcompat.app.ActionBar bar = ((androidx.appcompat.app.AppCompatActivity) start.top()).getSupportActionBar();
        // The title, the subtitle and the up-arrow bit are joined into one string so that a single
        // assertion checks all three: "[null]" means there is no subtitle, and "0" means
        // DISPLAY_HOME_AS_UP is clear.
        assertEquals("More [null] 0", bar.getTitle() + " [" + bar.getSubtitle() + "] " + (bar.getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP));
        start.step("back");
        // Closing the More list must bring back the previous tab's title.
        assertEquals("Stats", String.valueOf(bar.getTitle()));
        start.step("tap:tab_convos");
        assertEquals("Conversations", String.valueOf(bar.getTitle()));
        // Masking with DISPLAY_HOME_AS_UP isolates the up-arrow flag, so the other display options
        // do not affect the check.
        assertEquals("no up arrow on a tab", 0, bar.getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void closingTheMoreListOverStatsSelectsTheStatsTabAgain() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_stats");
        assertEquals(ShopStatsPrimaryFragment.class, content(start.top()).getClass());
        BottomNavigationView tabs = start.top().findViewById(R.id.bottom_navigation);
        start.step("tap:tab_more");
        assertEquals(R.id.tab_more, tabs.getSelectedItemId());
        // Going back from More must select the tab that was open before it, not just close the
        // list.
        start.step("back");
        assertEquals("closing the More list selects the Stats tab again", R.id.tab_stats, tabs.getSelectedItemId());
    }

    @Test
    public void linksToTheShopsPagesOpenTheirScreens() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // Each pair is a path on the app's link host and the fragment expected in R.id.content;
        // the last path matches no screen and must fall back to the dashboard.
        Object[][] links = {
                {"/your/orders", OrdersFragment.class},
                {"/conversations", ConvosListFragment.class},
                {"/your/shops/me/stats", ShopStatsPrimaryFragment.class},
                {"/your/shops/me/tools/listings", FenteVanFragment.class},
                {"/shop/LunaPottery/reviews", ReviewsFragment.class},
                {"/your/no-such-page", DashboardFragment.class}};
        for (Object[] link : links) {
            // All the links are opened one after another in the same signed-in session.
            start.step("open:https://www.shop.example" + link[0]);
            // The path is passed as the assertion message, so a failure names the link that routed
            // wrongly.
            assertEquals((String) link[0], MainActivity.class, start.top().getClass());
            assertEquals((String) link[0], link[1], content(start.top()).getClass());
        }
    }

    @Test
    public void openedNotificationsOpenTheirScreens() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // A "convo" notification with a conversation path must open that thread directly.
        start.open(notification("convo", "/conversations/80001"));
        assertEquals(ConvoActivity.class, start.top().getClass());
        assertTrue(texts(start.top()).contains("Hi! Could you gift wrap my order? It's a birthday present."));

        // A "sold_order" notification opens the feed details screen for the transaction in its
        // path.
        start.open(notification("sold_order", "/transaction/70001"));
        assertEquals(FeedPanelessActivity.class, start.top().getClass());
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Order #70001"));
        assertTrue(texts(start.top()).contains("Jade Moreno"));

        // a link the notification screen has no case for goes on to the start screen, which routes it
        start.open(notification("etsy_announcement", "/your/shops/me/stats"));
        assertEquals(MainActivity.class, start.top().getClass());
        assertEquals(ShopStatsPrimaryFragment.class, content(start.top()).getClass());
    }

    @Test
    public void aReceivedPushOpensTheScreenItsLinkNamesWhenTapped() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // "push:" delivers a message with the given message, type ("t") and url fields, and
        // "notification:" then taps the posted notification whose text matches.
        start.step("push:message=Jade Moreno sent you a message&t=convo&url=https://www.shop.example/conversations/80001");
        start.step("notification:Jade Moreno sent you a message");
        assertEquals(ConvoActivity.class, start.top().getClass());
        assertTrue(texts(start.top()).contains("Hi! Could you gift wrap my order? It's a birthday present."));
    }

    /** The intent a tapped push notification of this type starts, its link the screen it names. */
    private static Intent notification(String type, String path) {
        // The action, the link and the explicit target class reproduce a tapped notification, and
        // the "t" extra carries the type the notification screen routes on.
        Intent intent = new Intent("com.etsy.android.action.NOTIFICATION", Uri.parse("https://www.shop.example" + path));
        intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), NotificationActivity.class.getName());
        intent.putExtra("t", type);
        return intent;
    }

    private static Fragment content(Activity activity) {
        // This returns whatever fragment sits in R.id.content; the cast throws if the top activity
        // is not a FragmentActivity.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void theActivityTabListsTheShopsActivityAndARowOpensItsDetails() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:text=Activity");
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Jade Moreno placed an order"));
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("plumandpine favorited Speckled stoneware mug, 12 oz"));
        // Tapping an activity row opens FeedItemDetailsActivity showing that order.
        start.step("tap:text=Jade Moreno placed an order");
        assertEquals(com.etsy.android.soe.ui.dashboard.feed.FeedItemDetailsActivity.class, start.top().getClass());
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Order #70001"));
        com.etsy.android.soe.ui.nav.split.SplitPaneDetailsActivity details = (com.etsy.android.soe.ui.nav.split.SplitPaneDetailsActivity) start.top();
        // A missing "position" extra defaults to -1, so the next position is 0. For example, a
        // stored position of 2 gives 3.
        int other = details.getIntent().getIntExtra("position", -1) + 1;
        // The updated copy of the intent is delivered as a new intent, and the split-pane
        // controller's selected index must follow it.
        details.onNewIntent(new Intent(details.getIntent()).putExtra("position", other));
        assertEquals(other, app.split.pane.controller.SplitPaneManager.getInstance().getDetailsController(details).selectedIndex);
    }

    @Test
    public void aReviewRowsDetailsShowTheSeededReview() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:text=Activity");
        // The review row lies below the first screen, so the list is scrolled first.
        start.step("scroll:list_view");
        start.step("tap:text=northwindow left a 4-star review");
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Gorgeous, took a little while to ship."));
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("$210.00"));
        // The rating view's value must be exactly 4, with a tolerance of zero.
        assertEquals(4f, ((com.etsy.android.uikit.view.RatingIconView) start.top().findViewById(R.id.rating)).rating, 0f);
    }

    @Test
    public void aFavoritedRowsDetailsShowTheMembersFavoriteListingsByTitle() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:text=Activity");
        start.step("tap:text=plumandpine favorited Speckled stoneware mug, 12 oz");
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Nesting serving bowls, set of 3"));
        // and each favorite's card shows its photo
        start.step("scroll:recycler_view");
        android.view.ViewGroup list = start.top().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof com.etsy.android.landeria.views.ListingCardView card) {
                AppStart.idle(() -> card.imageView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 50);
                assertTrue("a favorite's photo is shown", card.imageView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
            }
        }
    }

    @Test
    public void followingAFeedRowsMemberStoresTheFollowOnTheServer() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:text=Activity");
        start.step("tap:text=plumandpine favorited Speckled stoneware mug, 12 oz");
        start.step("tap:follow_button");
        com.fasterxml.jackson.databind.JsonNode follows = server.store.userByLogin("lunapottery").path("favorite_users");
        // The follow is stored after the tap, so the test waits until user 20004 appears in the
        // seller's favorite_users.
        AppStart.idle(() -> follows.toString().contains("\"target_user_id\":20004"), 50);
        assertTrue(follows.toString(), follows.toString().contains("\"target_user_id\":20004"));
    }

    @Test
    public void aShopFavoritedRowsDetailsShowTheShopsTheMemberFavorites() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // no seeded activity row is a shop favorite: plumandpine favorites the other seller, and the details open as a row opens them
        server.store.userByLogin("plumandpine").withArray("favorite_users").addObject().put("target_user_id", 10002).put("creation_tsz", server.store.now());
        // These are the extras a shop-favorite feed row would pass: the "User" type, the sentence
        // shown and the member's id.
        Intent feed = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FeedPanelessActivity.class)
                .putExtra("type", "User").putExtra("feed_sentence", "plumandpine favorited your shop").putExtra("feed_id", "20004");
        start.open(feed);
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("OakAndThread"));
        // The adapter is taken from the FeedItemUserFavoriteShopsFragment found in the activity's
        // fragment manager.
        app.fentevan.adapter.UserCardAdapter cards = AppStart.fragment(((FragmentActivity) start.top()).getSupportFragmentManager(),
                com.etsy.android.soe.ui.dashboard.feed.FeedItemUserFavoriteShopsFragment.class).adapter;
        cards.hasFooter = true; // a footer row after the shops
        // With the footer flag set, asking for the view at the last position must still return a
        // view.
        assertTrue(cards.getView(cards.getCount() - 1, null, new android.widget.ListView(start.top())) != null);
    }

    @Test
    public void aHelpPageOfTheMoreMenuLoadsFromTheWebHost() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        // The More list is scrolled before each tap so that the Help row, and then the handbook
        // row, are on screen.
        start.step("scroll:more_menu");
        start.step("tap:text=Help");
        start.step("scroll:more_menu");
        start.step("tap:text=The seller handbook");
        android.webkit.WebView page = ((com.etsy.android.soe.ui.SOEWebFragment) content(start.top())).webView;
        // The help page must load from the stub server's base URL plus its path.
        assertEquals(server.baseUrl() + "/seller-handbook", org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    @Config(shadows = PostingWebView.class)
    public void theBillPageOfTheFinancesMenuOpensOnTheWebHost() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("tap:text=Finances");
        start.step("tap:text=Bill");
        // the page is posted to the web host's /externalredirect with its redirect id;
        // the page the server redirects to stays in the web view
        Fragment page = content(start.top());
        assertEquals(com.etsy.android.soe.ui.community.FinancesWebFragment.class, page.getClass());
        android.webkit.WebView web = ((com.etsy.android.soe.ui.SOEWebFragment) page).webView;
        PostingWebView posted = Shadow.extract(web);
        assertEquals(server.baseUrl() + "/externalredirect", posted.postedUrl);
        String body = new String(posted.postedBody, StandardCharsets.UTF_8);
        // Wrapping the body in & on both sides makes redirect_id=15 match only as a whole
        // parameter in any position, so a value such as redirect_id=150 would not match.
        assertTrue(body, ("&" + body + "&").contains("&redirect_id=15&"));
        // A false result means the web view loads the page the server redirects to itself, instead
        // of handing it to another app.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "/your/bill"));
    }

    @Test
    public void syncingWithSquareAndChangingTheLocationAreStoredOnTheServer() throws Exception {
        AppStart start = openSquareMenu();
        // The shop record's sync section is fetched once, and the later checks read it again after
        // the taps.
        com.fasterxml.jackson.databind.JsonNode square = server.store.find("shops", "shop_id", "30001").path("square");
        start.step("tap:text=Sync listings with Square");
        // A sync stores a job batch id in the shop's sync section on the server.
        assertTrue(square.toString(), square.has("last_job_batch_id"));
        // the sync row's update leaves the other Square rows in place and shows the new sync
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Square help"));
        // The last-sync row must show the last_sync string formatted with just_now.
        assertTrue(texts(start.top()).contains(start.top().getString(R.string.last_sync, start.top().getString(R.string.just_now))));
        start.step("tap:text=Location: Studio shop");
        start.step("tap:text=Market stall");
        // Picking "Market stall" stores that location's id on the shop.
        assertEquals("L30001A", square.path("location_id").asText());
    }

    @Test
    public void aSquareLocationTheServerNoLongerHasIsRefusedAndTheOldOneKept() throws Exception {
        AppStart start = openSquareMenu();
        start.step("tap:text=Location: Studio shop");
        ((com.fasterxml.jackson.databind.node.ArrayNode) server.store.find("shops", "shop_id", "30001").path("square").path("locations")).remove(0);
        start.step("tap:text=Market stall");
        // The refused choice leaves L30001B as the shop's location, and the app shows its
        // location-update error toast.
        assertEquals("L30001B", server.store.find("shops", "shop_id", "30001").path("square").path("location_id").asText());
        assertEquals(start.top().getString(R.string.square_location_update_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Signs in and opens the More menu's Square section (the first More already knows of the shop's connection). */
    private AppStart openSquareMenu() throws Exception {
        // The config is changed before signing in because the app fetches it as it starts and on
        // sign-in.
        server.store.root.with("config").put("FinancesMenu", "false"); // one row fewer above, so the Square rows stay in view
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("tap:text=Sell with Square");
        return start;
    }
}
