/*
 * End-to-end Robolectric tests for the seller app's listing and shipping-profile screens, each run
 * against a fresh StubServer whose in-memory store holds the seeded shop. A test usually seeds or
 * changes server.store, signs in through AppStart, and waits for the listing sync. It then drives
 * the screens with AppStart.step commands (tap, type, menu, hold, scroll, back) and checks both
 * the text on screen and the JSON the server stored. The private helpers build on one another:
 * signedInAndSynced, then foundInListings, then openListing, with shippingProfiles and
 * completeNewListing on top. DeviceRunner clears the app's per-process statics before each test,
 * but the listing filter is not among them, so the filter tests reset it themselves. A few tests
 * run in native graphics mode, where text is measured and views are drawn as on a device.
 */
package com.example.android.soe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.FenteVanFragment;
import com.etsy.android.soe.ui.fentevan.edit.EditListingActivity;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsData;
import com.etsy.android.soe.ui.fentevan.edit.images.ListingImageRecyclerFragment;
import com.etsy.android.soe.ui.fentevan.shipping.ShippingActivity;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.etsy.android.soe.contentprovider.SOEProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import app.cleanup.ListingDraftHelper;
import app.listing.images.edit.AddImageViewHolder;
import app.listing.filter.ListingFilterState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

import static com.example.android.soe.AppStart.texts;

/** The listings screen of the More menu: it lists the seeded shop's listings, synced from the server. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ListingsTest {

    /**
     * One server per test, made in startServer and stopped in stopServer. Tests that need other
     * seed data change its store before signing in, so that the first sync already reads the
     * change.
     */
    private StubServer server;

    /** Starts the server (DeviceRunner starts the app's statics as a new process has them). */
    @Before
    public void startServer() throws Exception {
        // The started instance is kept so that the test, the helpers and the assertions all read
        // the same store and the same base URL.
        server = new StubServer().start();
    }

    /**
     * JUnit runs this after every test, including one that failed partway, so no server is left
     * running into the next test.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A plain model test that needs neither the server nor the app: the value is written into a
     * Parcel through its generated Parcelable wrapper and read back.
     */
    @Test
    public void aListingsFreeShippingKeepsItsWordsThroughAParcel() {
        // Only the text fields are filled and the nested DetailedFreeShipping's second argument is
        // null, so the round trip must carry both nulls and nested objects.
        com.etsy.android.lib.models.apiv3.listing.ListingDetailedFreeShipping shipping = new com.etsy.android.lib.models.apiv3.listing.ListingDetailedFreeShipping(
                "Ships free in the US", null, new com.etsy.android.lib.models.apiv3.DetailedFreeShipping("Free shipping", null));
        android.os.Parcel parcel = android.os.Parcel.obtain();
        new com.etsy.android.lib.models.apiv3.listing.ListingDetailedFreeShipping$$Parcelable(shipping).writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end of the data; without rewinding to 0,
        // createFromParcel would read past what was written.
        parcel.setDataPosition(0);
        // getParcel unwraps the model from the wrapper, and assertEquals compares it with the
        // original through the model's own equals.
        assertEquals(shipping, com.etsy.android.lib.models.apiv3.listing.ListingDetailedFreeShipping$$Parcelable.CREATOR.createFromParcel(parcel).getParcel());
    }

    @Test
    public void theListingsScreenListsTheSeededShopsListings() throws Exception {
        // The synced listings are already in the app's store here, so the list shows rows at once
        // rather than waiting on a fetch.
        AppStart start = signedInAndSynced(server);
        start.step("tap:tab_more");
        start.step("tap:text=Listings");
        Activity top = start.top();
        // The activity is checked by the fragment it hosts, since the listings screen is a
        // fragment inside a FragmentActivity.
        assertTrue(((FragmentActivity) top).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FenteVanFragment));
        List<String> texts = texts(top);
        assertTrue(texts.toString(), texts.contains("Ramen bowl with chopstick rest"));
        // The seeded price appears formatted with its currency sign, so this checks both the sync
        // and the row's formatting.
        assertTrue(texts.toString(), texts.contains("$44.00"));
        // After the dashboard's tabs, the last row scrolled to sits above the bottom navigation bar, not under it
        start.step("scroll:recycler_view");
        // After the scroll, the last child of the RecyclerView is the last row it laid out, which
        // is the one to compare with the navigation bar.
        RecyclerView list = start.top().findViewById(R.id.recycler_view);
        View lastRow = list.getChildAt(list.getChildCount() - 1);
        int[] row = new int[2], bar = new int[2];
        lastRow.getLocationInWindow(row);
        start.top().findViewById(R.id.bottom_navigation).getLocationInWindow(bar);
        // Both positions are window coordinates, so they can be compared directly: with the row's
        // top at 1500 and a height of 200, the bar's top must be at 1700 or lower on the screen.
        // The message shows both numbers when the check fails.
        assertTrue((row[1] + lastRow.getHeight()) + " > " + bar[1], row[1] + lastRow.getHeight() <= bar[1]);
        // None of the seeded titles contains this word, so the filtered list is empty and the
        // screen shows its empty-state text.
        start.step("type:search_src_text=teapot"); // a search that matches none says so
        // The expected text comes from the app's string resource rather than a literal, so the
        // check holds for whatever wording that resource has; the earlier activity is used only to
        // resolve it.
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains(top.getString(R.string.empty_shop_stock_text)));
    }

    @Test
    public void openingAListingOpensTheEditorWithItsValues() throws Exception {
        AppStart start = signedInAndSynced(server);
        start.step("tap:tab_more");
        start.step("tap:text=Listings");
        // Tapping a row's title opens the editor, and the fields below are filled from the listing
        // stored at the sync.
        start.step("tap:text=Ramen bowl with chopstick rest");
        Activity top = start.top();
        assertTrue(top instanceof EditListingActivity);
        assertEquals("Ramen bowl with chopstick rest", ((TextView) top.findViewById(R.id.item_title)).getText().toString());
        assertEquals("$44.00", ((TextView) top.findViewById(R.id.price)).getText().toString());
        // The when-made row shows its range as the app's stored choices word it, not as the
        // server's raw value.
        assertTrue(texts(top).contains("2020 - 2026")); // its when-made choice, as the stored choices name it
        // The category row joins the taxonomy path with " > ", from the top level down to the
        // leaf.
        assertTrue(texts(top).toString(), texts(top).contains("Home & Living > Kitchen & Dining > Bowls")); // its category, by its path
    }

    @Test
    public void editingAListingsTitleAndSavingStoresItOnTheServer() throws Exception {
        AppStart start = openListing(server, "Speckled stoneware mug, 12 oz");
        // Unlike price and quantity, the title has no button of its own: the row is found by its
        // current text.
        start.step("tap:text=Speckled stoneware mug, 12 oz"); // the title field opens its editor dialog
        // The count is derived from the server's limit and the title's length: 140 minus the 29
        // characters of the seeded title leaves 111.
        assertTrue(texts(start.window()).toString(), texts(start.window()).contains("140 characters max, 111 left")); // the server's ListingTitleMaxLength
        start.step("type:edit_text=Speckled mug, 12 oz");
        // btn_ok closes the dialog and keeps the text in the editor; nothing reaches the server
        // until menu_save.
        start.step("tap:btn_ok");
        start.step("menu:menu_save");
        // The store is searched by the listing_id as text, and the title is read from the document
        // the server saved.
        assertEquals("Speckled mug, 12 oz", server.store.find("listings", "listing_id", "60001").path("title").asText());
        // The editor shows the saved title after the save, not only the server.
        assertEquals("Speckled mug, 12 oz", ((TextView) start.top().findViewById(R.id.item_title)).getText().toString());
    }

    /** A price the app may not edit offers the listing's page in the shop's tools on the web, where it can be edited. */
    @Test
    public void aPriceTheAppMayNotEditOpensTheListingInTheShopToolsOnTheWeb() throws Exception {
        // The config is set before signing in so the app reads it when it first fetches its
        // config, and AppConfig starts a test without any fetched value.
        server.store.root.with("config").put("Inventory.EditPrice", "false");
        AppStart start = openListing(server, "Speckled stoneware mug, 12 oz");
        start.step("tap:price_button");
        start.step("tap:text=Open browser");
        // start.left records the intents the app sent out of itself; the last one is the browser
        // intent the dialog's button sends.
        android.net.Uri page = start.left.get(start.left.size() - 1).getData();
        // The page is built on the stub server's base URL with the shop's name and the listing's
        // id, and its query keeps the web page from sending the user back to the app.
        assertEquals(server.baseUrl() + "/your/shops/LunaPottery/tools/listings/60001?no_app_redirect=1", page.toString());
    }

    @Test
    public void editingThePriceAndQuantityAndSavingStoresThemOnTheServer() throws Exception {
        // Price and quantity come from the listing's inventory, which the editor reads from the
        // server when it opens, not from the synced copy.
        AppStart start = openListing(server, "Speckled stoneware mug, 12 oz"); // opening reads the listing's inventory from the server
        start.step("tap:price_button");
        // field_edit_text is the one input of the price screen; the quantity screen below reuses
        // the same id.
        start.step("type:field_edit_text=36.50");
        start.step("menu:menu_done");
        start.step("tap:quantity_button");
        start.step("type:field_edit_text=11");
        start.step("menu:menu_done");
        start.step("menu:menu_save");
        ObjectNode mug = server.store.find("listings", "listing_id", "60001");
        // The server stores the price as decimal text, so "36.50" keeps its trailing zero.
        assertEquals("36.50", mug.path("price").asText());
        assertEquals(11, mug.path("quantity").asInt());
        // Back with nothing unsaved leaves the editor with no confirm dialog; a dialog left open
        // would keep the editor as the top activity.
        start.step("back"); // all saved: the editor closes with no warning
        assertTrue(start.top().toString(), !(start.top() instanceof EditListingActivity));
    }

    @Test
    public void openingAListingsVariationsShowsItsOptions() throws Exception {
        AppStart start = openListing(server, "Blue drip glaze mug");
        start.step("tap:variations_button");
        List<String> texts = texts(start.top());
        // An option's row joins its sku, price and quantity with line breaks, so the whole row
        // text is matched as a single string.
        assertTrue(texts.toString(), texts.contains("Color") && texts.contains("SKU-60002-S\n$40.00\nQuantity: 1")); // a row per option: sku, price, quantity
        start.step("tap:text=Edit variations");
        // The variation's row is tapped by the names of its options joined with "and", which opens
        // the screen for editing them.
        start.step("tap:text=Ocean and Storm"); // the variation's options
        assertTrue(start.top().toString(), start.top() instanceof com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsActivity);
    }

    @Test
    public void removingAVariationsOptionAndSavingStoresTheOthersOnTheServer() throws Exception {
        AppStart start = openListing(server, "Blue drip glaze mug");
        start.step("tap:variations_button");
        start.step("tap:text=Edit variations");
        start.step("tap:text=Ocean and Storm");
        List<String> texts = texts(start.top());
        assertTrue(texts.toString(), texts.contains("Ocean") && texts.contains("Storm")); // a row per option
        // The tap hits the first delete button on screen, which sits in the first option's row.
        start.step("tap:delete"); // the first row's, Ocean's
        start.step("menu:menu_done");
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Storm"));
        start.step("back");
        // Two backs return from the options screen and the variations screen to the editor, where
        // menu_save sends the inventory.
        start.step("back");
        start.step("menu:menu_save");
        // After the save the server holds only the remaining product, identified by its sku.
        JsonNode products = server.store.find("listings", "listing_id", "60002").path("Inventory").path("products");
        assertEquals(1, products.size());
        assertEquals("SKU-60002-S", products.get(0).path("sku").asText());
    }

    @Test
    public void aSaveTheServerRefusesShowsItsReason() throws Exception {
        AppStart start = openListing(server, "Speckled stoneware mug, 12 oz");
        // The listing's shop is changed on the server after the editor opened, so the editor's
        // save goes to a listing the signed-in shop no longer owns.
        server.store.find("listings", "listing_id", "60001").put("shop_id", 30002); // moved away meanwhile
        start.step("menu:menu_save");
        // The server's refusal text reaches the user as a toast, word for word.
        assertEquals("No such listing in this shop", ShadowToast.getTextOfLatestToast());
        // The refused save left the stored title as it was seeded.
        assertEquals("Speckled stoneware mug, 12 oz", server.store.find("listings", "listing_id", "60001").path("title").asText());
    }

    @Test
    public void deactivatingAListingMakesItInactive() throws Exception {
        AppStart start = openListing(server, "Speckled stoneware mug, 12 oz");
        start.step("tap:manage_button");
        // The step taps at an offset inside the button's view, so the touch lands on the panel
        // that covers the form rather than on the form below it.
        start.step("tap:deactivate_button@50,50"); // a touch on the panel, shown over the form
        assertEquals("inactive", server.store.find("listings", "listing_id", "60001").path("state").asText());
        // The editor's status label follows the new state after the change is accepted.
        assertEquals("Inactive", ((TextView) start.top().findViewById(R.id.listing_status)).getText().toString());
    }

    @Test
    public void deactivatingSelectedListingsInBulkMakesThemInactive() throws Exception {
        // The search narrows the list to listings whose titles match the first word, so the long
        // press targets the right row.
        AppStart start = foundInListings(server, "Speckled stoneware mug, 12 oz");
        start.step("hold:text=Speckled stoneware mug, 12 oz"); // selects it, the selection's menu opens
        // deactivate is an item of the menu that opens for the selection.
        start.step("menu:deactivate");
        start.step("tap:btn_ok");
        // Confirming with btn_ok sends the bulk change; the server's document then holds the new
        // state.
        assertEquals("inactive", server.store.find("listings", "listing_id", "60001").path("state").asText());
    }

    @Test
    public void addingATagAndAMaterialAndSavingStoresThemOnTheServer() throws Exception {
        AppStart start = openListing(server, "Speckled stoneware mug, 12 oz");
        // The tags dialog takes one word at a time: each typed word is added with plus_button, and
        // btn_ok keeps them all.
        start.step("tap:tags_button");
        start.step("type:edit_text=teacup");
        start.step("tap:plus_button");
        start.step("type:edit_text=espresso"); // a second tag, added seconds after the first
        start.step("tap:plus_button");
        start.step("tap:btn_ok");
        start.step("tap:materials_button");
        start.step("type:edit_text=porcelain");
        start.step("tap:plus_button");
        start.step("tap:btn_ok");
        start.step("menu:menu_save");
        ObjectNode mug = server.store.find("listings", "listing_id", "60001");
        // The seeded tags come first and the new ones follow in the order they were added, so the
        // whole JSON array is compared, order included.
        assertEquals("[\"mug\",\"stoneware\",\"coffee\",\"teacup\",\"espresso\"]", mug.path("tags").toString());
        // The materials work in the same way: the seeded two are followed by the one added.
        assertEquals("[\"stoneware clay\",\"glaze\",\"porcelain\"]", mug.path("materials").toString());
    }

    @Test
    public void theTagsScreenSuggestsEveryStoredTagTheListingLacks() throws Exception {
        // The suggestions are read from their container in the dialog's window, not from the
        // editor behind it.
        AppStart start = openListing(server, "Speckled stoneware mug, 12 oz"); // tagged mug, stoneware, coffee
        start.step("tap:tags_button");
        // The suggestions are sorted before comparing, since only the set of suggested tags
        // matters here, not the order the chips show them in.
        List<String> suggested = texts(start.window().findViewById(R.id.chip_suggestions_container));
        // the tags of the shop's other listings, as stored at the sync, less the mug's own
        assertEquals(List.of("blue", "bowl", "custom", "decor", "gift", "kitchen", "moon jar", "ramen", "serving", "vase", "white"),
                suggested.stream().sorted().collect(java.util.stream.Collectors.toList()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as the start draws it
    public void aSelectedListingsTitleAndTheBulkDeleteTitleBreakBetweenWords() throws Exception {
        AppStart start = foundInListings(server, "Ramen bowl with chopstick rest");
        start.step("hold:text=Ramen bowl with chopstick rest"); // its row shows the selection's checkbox
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText searches the whole window for views that show this text; the first one
        // found is taken as the row's title.
        start.top().getWindow().getDecorView().findViewsWithText(found, "Ramen bowl with chopstick rest", View.FIND_VIEWS_WITH_TEXT);
        TextView title = (TextView) found.get(0);
        // The message shows the line count. Both rules must hold: no more lines than the view
        // allows, and each break comes after a space.
        assertTrue(title.getLineCount() + " lines", title.getLineCount() <= title.getMaxLines() && breaksBetweenWords(title));
        start.step("menu:delete");
        // The bulk delete dialog's title, found in its own window, must break between words too.
        assertTrue(breaksBetweenWords(start.window().findViewById(R.id.txt_title)));
    }

    /** Whether each of the text's lines but the last ends after a space, as a break between words does. */
    private static boolean breaksBetweenWords(TextView view) {
        for (int line = 0; line < view.getLineCount() - 1; line++) {
            // getLineEnd is exclusive, so the character just before it is the last one on that
            // line.
            if (view.getText().charAt(view.getLayout().getLineEnd(line) - 1) != ' ') return false;
        }
        return true;
    }

    @Test
    public void activatingSelectedListingsInBulkMakesThemActive() throws Exception {
        AppStart start = foundInListings(server, "Ramen bowl with chopstick rest");
        start.step("hold:text=Ramen bowl with chopstick rest"); // inactive in the seed
        // The state change is sent only after the preview dialog, with what it costs, is confirmed
        // below.
        start.step("menu:activate"); // its preview (what it costs) comes first
        start.step("tap:btn_ok");
        // The listing is checked by its id, since the search and the long press reach it by title.
        assertEquals("active", server.store.find("listings", "listing_id", "60005").path("state").asText());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows' boxes drawn as a screen draws them
    public void deletingSelectedListingsInBulkRemovesThem() throws Exception {
        // The search on "mug" leaves several listings in the list, so one selected row can be
        // compared with one that is not selected.
        AppStart start = foundInListings(server, "mug");
        start.step("hold:text=Blue drip glaze mug");
        // The selector box of both rows is drawn into a bitmap of its own size: the chosen
        // listing's box first, then the other's.
        Bitmap[] drawn = new Bitmap[2]; // the chosen listing's box is drawn unlike another's
        String[] titles = {"Blue drip glaze mug", "Custom name mug (draft)"};
        for (int i = 0; i < 2; i++) {
            View row = AppStart.shown(start.window(), titles[i]);
            while (row.getId() != R.id.listing_matte) row = (View) row.getParent();
            View box = row.findViewById(R.id.selector);
            drawn[i] = Bitmap.createBitmap(box.getWidth(), box.getHeight(), Bitmap.Config.ARGB_8888);
            box.draw(new android.graphics.Canvas(drawn[i]));
        }
        // Different pixels show that the selection is drawn, not only kept in the row's state.
        assertTrue(!drawn[0].sameAs(drawn[1]));
        // The delete action sits in a menu view inside the selection bar, so the whole bar is
        // drawn and the icon is cut out of it.
        View delete = start.window().findViewById(R.id.delete), menu = (View) delete.getParent(), bar = (View) menu.getParent();
        Bitmap shot = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new android.graphics.Canvas(shot)); // the selection bar as a user sees it
        // delete's left and top are relative to the menu, and the menu's are relative to the bar,
        // so their sums place the icon inside the bar's bitmap.
        Bitmap icon = Bitmap.createBitmap(shot, menu.getLeft() + delete.getLeft(), menu.getTop() + delete.getTop(), delete.getWidth(), delete.getHeight());
        Bitmap plain = icon.copy(Bitmap.Config.ARGB_8888, true);
        // The plain copy is filled with the pixel at (1,1), which is taken as the bar's colour; an
        // icon drawn in that same colour would make the two bitmaps equal.
        plain.eraseColor(shot.getPixel(1, 1));
        assertTrue(!icon.sameAs(plain)); // Delete's icon shows on the bar's colour
        start.step("menu:delete");
        start.step("tap:btn_ok");
        // After the confirmed bulk delete, the server no longer has the listing.
        assertEquals(null, server.store.find("listings", "listing_id", "60002"));
    }

    @Test
    public void renewingSelectedExpiredListingsInBulkMakesThemActiveUntilANewDate() throws Exception {
        AppStart start = foundInListings(server, "Moon jar, large");
        // The seed gives this listing an expired state, so renew is among the selection's menu
        // items.
        start.step("hold:text=Moon jar, large"); // expired in the seed: renew is offered
        start.step("menu:renew");
        // The preview loads from the server, so the test waits until its total is shown before
        // reading the dialog's other lines.
        AppStart.idle(() -> texts(start.window()).contains("Total: $0.00"), 50); // the preview: the shop's credits pay
        assertTrue(texts(start.window()).toString(), texts(start.window()).contains("1 listings paid with credits ($0.20 each)"));
        start.step("tap:btn_ok");
        ObjectNode jar = server.store.find("listings", "listing_id", "60007");
        assertEquals("active", jar.path("state").asText());
        // The server keeps times in seconds; an ending time past now shows the renewal gave the
        // listing a new term.
        assertTrue(jar.path("ending_tsz").asLong() > server.store.now());
        // The app's own stored copy is read through its content resolver, to show that the local
        // store follows the server.
        com.etsy.android.lib.models.editable.EditableListing kept = ListingDraftHelper.getListingsByIds(start.top().getContentResolver(),
                List.of(new com.etsy.android.lib.models.datatypes.EtsyId(60007L))).iterator().next(); // the app's own copy
        assertEquals("active", kept.getState());
        // getExpirationDate gives a Date in milliseconds, so it is divided by 1000 before being
        // compared with the server's seconds.
        assertTrue(kept.getExpirationDate().getTime() / 1000 > server.store.now());
        // The success toast counts the renewed listings.
        assertEquals("1 listing renewed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBulkEditThatFailsLeavesItsDialogOpenAndTheListingAsItWas() throws Exception {
        AppStart start = foundInListings(server, "Moon jar, large");
        start.step("hold:text=Moon jar, large");
        start.step("menu:renew");
        // The server stops after the preview dialog is open, so only the confirmed change fails to
        // reach it.
        server.stop(); // the connection is lost
        start.step("tap:btn_ok");
        // A failed request keeps the dialog activity on top, so the user can try again or cancel.
        assertTrue(start.top().toString(), start.top() instanceof com.etsy.android.soe.ui.fentevan.bulkedit.BulkEditDialogActivity); // to try again or cancel
        // The local copy stays as it was seeded, since the app changes it only after the server
        // accepts the change.
        assertEquals("expired", ListingDraftHelper.getListingsByIds(start.top().getContentResolver(),
                List.of(new com.etsy.android.lib.models.datatypes.EtsyId(60007L))).iterator().next().getState());
    }

    @Test
    public void publishingSelectedDraftsInBulkMakesThemActive() throws Exception {
        AppStart start = foundInListings(server, "Custom name mug (draft)");
        // A draft's menu offers publish, and confirming it makes the listing active.
        start.step("hold:text=Custom name mug (draft)"); // a draft: publish is offered
        start.step("menu:publish");
        start.step("tap:btn_ok");
        ObjectNode mug = server.store.find("listings", "listing_id", "60006");
        assertEquals("active", mug.path("state").asText());
        // Publishing gives the draft an ending time, as a renewal does.
        assertTrue(mug.path("ending_tsz").asLong() > server.store.now());
    }

    @Test
    public void filteringTheListingsByStateShowsOnlyThoseOfThatState() throws Exception {
        // The try block lets the finally reset the filter even when an assertion fails.
        try {
            AppStart start = signedInAndSynced(server);
            start.step("tap:tab_more");
            start.step("tap:text=Listings");
            start.step("menu:menu_filter");
            start.step("tap:text=Expired");
            // action_go applies the chosen state; the list below then holds only the listings in
            // that state.
            start.step("tap:action_go");
            List<String> texts = texts(start.top());
            assertTrue(texts.toString(), texts.contains("Moon jar, large"));
            // An active listing's absence shows the filter dropped listings of other states rather
            // than only adding the expired ones.
            assertTrue(texts.toString(), !texts.contains("Speckled stoneware mug, 12 oz"));
        } finally {
            // ListingFilterState is not among the statics that DeviceRunner clears, so without
            // this reset the next test would open an already filtered list.
            ListingFilterState.reset(); // the filter is kept app-wide
        }
    }

    /** The filter screen shows its choices under the bar and its Go in the bar, each with its word, and tapping them filters. */
    @Test
    public void theFilterScreensChoicesAndGoShowTheirWords() throws Exception {
        try {
            AppStart start = signedInAndSynced(server);
            start.step("tap:tab_more");
            start.step("tap:text=Listings");
            start.step("menu:menu_filter");
            // Each word is checked to have a height, then tapped. A state choice, a category
            // choice and the Go action are covered.
            for (String word : new String[] {"Expired", "Vases", "Go"}) {
                assertTrue(word, AppStart.shown(start.window(), word).getHeight() > 0);
                start.step("tap:text=" + word);
                // A choice's check mark is a sibling of its word, found through their shared
                // parent; Go has no mark, so null is kept for it.
                View mark = word.equals("Go") ? null : ((View) AppStart.shown(start.window(), word).getParent()).findViewById(R.id.checkmark);
                // A null mark passes, which is Go's case; any other mark must be shown and have a
                // drawable behind it.
                assertTrue(word + " is marked", mark == null || mark.isShown() && mark.getBackground() != null);
            }
            List<String> texts = texts(start.top());
            // The two filters apply together: the expired listing shows and the vase does not.
            assertTrue(texts.toString(), texts.contains("Moon jar, large") && !texts.contains("Tall bud vase"));
        } finally {
            ListingFilterState.reset(); // the filter is kept app-wide
        }
    }

    @Test
    public void renewingAnExpiredListingMakesItActive() throws Exception {
        AppStart start = openListing(server, "Moon jar, large");
        start.step("tap:manage_button");
        // renew_layout on the manage panel renews the single listing at once; the test shows no
        // confirm step between it and the server.
        start.step("tap:renew_layout");
        assertEquals("active", server.store.find("listings", "listing_id", "60007").path("state").asText());
    }

    @Test
    public void aShopOfMoreListingsThanOnePageIsSyncedPageByPage() throws Exception {
        // The seeded mug is the template for the extra listings.
        ObjectNode mug = server.store.find("listings", "listing_id", "60001");
        for (int i = 1; i <= 45; i++) {
            // Each copy gets a fresh id from the store and a numbered title, so the 45 copies are
            // distinct listings to the app.
            server.store.coll("listings").add(mug.deepCopy().put("listing_id", server.store.newId()).put("title", "Mug no. " + i));
        }
        AppStart start = signedInAndSynced(server);
        // The sync runs in the background, so the test waits until the app's store holds at least
        // 52 listings.
        AppStart.idle(() -> managedListings(start.top()) >= 52, 100);
        // The exact count then shows the pages neither lost listings nor stored any twice.
        assertEquals(52, managedListings(start.top())); // the shop's 7 and the 45 added: two pages of 40
    }

    @Test
    public void withListingOffersOnAShopOfMoreListingsThanOnePageIsSyncedPageByPage() throws Exception {
        // With this flag set before sign-in, the same paging is checked on the other sync path.
        server.store.root.with("config").put("LpOffersVisible", "true"); // the first sync is then the full listing sync
        ObjectNode mug = server.store.find("listings", "listing_id", "60001");
        for (int i = 1; i <= 45; i++) {
            server.store.coll("listings").add(mug.deepCopy().put("listing_id", server.store.newId()).put("title", "Mug no. " + i));
        }
        // A running time is kept for the loop below.
        long tsz = 1700000000L; // each listing made and last changed a minute after the one before
        for (ObjectNode listing : server.store.list("listings")) {
            // The put arguments are evaluated left to right, so a listing's creation time takes
            // the running value and its last-change time takes that value plus 60, which then
            // becomes the running value. For the first listing that is 1700000000 and 1700000060,
            // so no two listings share a time.
            listing.put("creation_tsz", tsz).put("last_modified_tsz", tsz += 60);
        }
        AppStart start = signedInAndSynced(server);
        AppStart.idle(() -> managedListings(start.top()) >= 52, 100);
        assertEquals(52, managedListings(start.top()));
    }

    @Test
    public void rearrangingAndAddingPhotosAndSavingStoresThemOnTheServer() throws Exception {
        ObjectNode mug = server.store.find("listings", "listing_id", "60001");
        // The seeded photos point at the stub server's own file path, so the app fetches their
        // images from it.
        assertTrue(mug.path("Images").get(0).path("url_570xN").asText().startsWith(server.baseUrl() + "/stub-files/")); // the seeded photos are served here
        AppStart start = openListing(server, "Speckled stoneware mug, 12 oz");
        start.step("tap:edit_photos");
        // The photo screen is a fragment, found by its type among the activity's fragments.
        ListingImageRecyclerFragment photos = (ListingImageRecyclerFragment) ((FragmentActivity) start.top()).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof ListingImageRecyclerFragment).findFirst().get();
        // The photos load through a cursor in the background; the test waits until both seeded
        // photos are in the adapter.
        AppStart.idle(() -> photos.cursorAdapter.getCount() >= 2, 50);
        // Adapter positions 1 and 2 hold the two photos, with the add cell after them at 3;
        // clicking position 2 and then 1 moves the second photo to the front.
        photos.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick(); // picks up the second photo
        photos.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick(); // and puts it first
        File jpg = new File(start.top().getCacheDir(), "bowl.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        // A real JPEG is written, since its bytes are later compared with what the server serves.
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Robolectric's BitmapFactory does not take the size from the pixels of a decoded file, so
        // it is told this path's size.
        ShadowBitmapFactory.provideWidthAndHeightHints(jpg.getAbsolutePath(), 40, 30);
        // the device has a gallery to pick the photo from
        ComponentName gallery = new ComponentName("gallery", "gallery.Pick");
        IntentFilter pick = new IntentFilter(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.addDataType("image/*");
        // The gallery's component and its filter are registered so that the app's GET_CONTENT
        // image request resolves to an activity and is started for a result.
        shadowOf(start.top().getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(start.top().getPackageManager()).addIntentFilterForActivity(gallery, pick);
        ((AddImageViewHolder) photos.recyclerView.findViewHolderForAdapterPosition(3)).addLayout.performClick(); // the add cell after the photos
        // The main looper runs the click's work, so the pick intent is started before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // The test answers the started request as the gallery would: RESULT_OK with the file's URI
        // as the picked image.
        shadowOf(start.top()).receiveResult(shadowOf(start.top()).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(jpg)));
        AppStart.idle(() -> photos.cursorAdapter.getCount() >= 3, 50);
        assertEquals(3, photos.cursorAdapter.getCount());
        // The bytes are read before the save, while the file holds exactly what was handed to the
        // app.
        byte[] sent = Files.readAllBytes(jpg.toPath());
        // The first save uploads the new photo; the listing does not take it yet.
        start.step("menu:menu_save"); // the photo goes up to the shop's photos
        // The upload goes through the background, so the test waits until the server has recorded
        // it.
        AppStart.idle(() -> server.store.coll("listing_image_uploads").size() > 0, 50);
        assertEquals(1, server.store.coll("listing_image_uploads").size());
        // The looper is run so that the upload's result reaches the screen before the second save.
        shadowOf(Looper.getMainLooper()).idle();
        start.step("menu:menu_save"); // the listing takes them, in their new order
        JsonNode images = server.store.find("listings", "listing_id", "60001").path("Images");
        assertEquals(3, images.size());
        // The seeded photos swapped places: the second seeded id now comes first.
        assertEquals(600011, images.get(0).path("listing_image_id").asLong());
        assertEquals(600010, images.get(1).path("listing_image_id").asLong());
        // The new photo's full-size URL is fetched from the server, which must serve the uploaded
        // bytes unchanged.
        try (InputStream served = new URL(images.get(2).path("url_fullxfull").asText()).openStream()) {
            assertArrayEquals(sent, served.readAllBytes());
        }
    }

    @Test
    public void copyingAListingFromItsManagePanelMakesADraftCopy() throws Exception {
        AppStart start = openListing(server, "Speckled stoneware mug, 12 oz");
        start.step("tap:manage_button");
        start.step("tap:copy_button");
        start.step("tap:text=Yes");
        // The copy is found by its title, which adds " (copy)" to the original's; its id is not
        // known in advance.
        ObjectNode copy = server.store.find("listings", "title", "Speckled stoneware mug, 12 oz (copy)");
        assertEquals("draft", copy.path("state").asText());
        // The copy keeps both of the original's photos.
        assertEquals(2, copy.path("Images").size());
    }

    @Test
    public void deletingAListingFromItsManagePanelRemovesItOnTheServer() throws Exception {
        AppStart start = openListing(server, "Speckled stoneware mug, 12 oz");
        start.step("tap:manage_button");
        start.step("tap:delete_button");
        // "Delete" is the confirm dialog's button, tapped by its word.
        start.step("tap:text=Delete");
        assertEquals(null, server.store.find("listings", "listing_id", "60001"));
    }

    @Test
    public void activatingAnInactiveListingFromItsManagePanelMakesItActive() throws Exception {
        AppStart start = openListing(server, "Ramen bowl with chopstick rest");
        start.step("tap:manage_button");
        // The same button activates a listing when it is inactive; "Yes" confirms.
        start.step("tap:active_action_button");
        start.step("tap:text=Yes");
        assertEquals("active", server.store.find("listings", "listing_id", "60005").path("state").asText());
    }

    @Test
    public void editingAVariationsPriceAndSavingStoresTheInventoryOnTheServer() throws Exception {
        AppStart start = openListing(server, "Blue drip glaze mug");
        start.step("tap:variations_button");
        // The option's row is tapped by its whole three-line text, which opens a screen with its
        // price field.
        start.step("tap:text=SKU-60002-S\n$40.00\nQuantity: 1"); // the Storm option's row opens its price, quantity and sku
        start.step("type:field_edit_text=42.50");
        start.step("menu:menu_done");
        start.step("back"); // done with the variations
        // After the change, the editor's price shows the range over the options, from the lowest
        // to the highest.
        assertEquals("$38.00 to $42.50", ((TextView) start.top().findViewById(R.id.price)).getText().toString());
        assertEquals("3", ((TextView) start.top().findViewById(R.id.quantity)).getText().toString());
        start.step("menu:menu_save");
        // The range is read again after the save, since the editor shows the listing as the server
        // returns it.
        assertEquals("$38.00 to $42.50", ((TextView) start.top().findViewById(R.id.price)).getText().toString()); // as the server serves it back
        // Storm is the second product in the stored inventory; products.get(1) depends on that
        // order.
        JsonNode storm = server.store.find("listings", "listing_id", "60002").path("Inventory").path("products").get(1);
        assertEquals("SKU-60002-S", storm.path("sku").asText());
        // The new price is stored on the product's first offering, as decimal text.
        assertEquals("42.50", storm.path("offerings").get(0).path("price").asText());
    }

    @Test
    public void movingFromAVariationsQuantityToItsPriceKeepsTheKeyboardUp() throws Exception {
        AppStart start = openListing(server, "Blue drip glaze mug");
        start.step("tap:variations_button");
        start.step("tap:text=SKU-60002-S\n$40.00\nQuantity: 1"); // the Storm option's price, quantity and sku, each in its field
        // The keyboard's state is read from the shadow of the input method service.
        InputMethodManager keyboard = (InputMethodManager) start.top().getSystemService(Context.INPUT_METHOD_SERVICE);
        tapField(start, "Quantity"); // takes the focus
        // Two taps are needed: the first only moves the focus to the field, and the second raises
        // the keyboard.
        tapField(start, "Quantity"); // a tap in the focused field brings the keyboard up (the first one's focus redraws the field, and it shows none)
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // Each step taps another field and checks that it has the focus and that the keyboard is
        // still shown.
        for (String label : new String[] {"Price", "Quantity"}) { // on to the price, and back: the focus moves, the keyboard stays
            View field = tapField(start, label);
            assertTrue(label, field.isFocused() && shadowOf(keyboard).isSoftInputVisible());
        }
    }

    /** A finger's tap in the middle of the field under the label, through its window as a touch goes; a second later, the field. */
    private static View tapField(AppStart start, String label) {
        // The field is found as a sibling of its label, through their shared parent; a label whose
        // parent holds no field_edit_text gives null.
        View field = ((View) AppStart.shown(start.window(), label).getParent()).findViewById(R.id.field_edit_text);
        int[] at = new int[2];
        // Window coordinates are taken because the events are sent to the root view, which reads
        // them in the same frame.
        field.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share a down time of now; the up event comes 100 ms later, a short tap.
            // The touch point is the field's centre: its window position plus half its width and
            // height.
            MotionEvent touch = MotionEvent.obtain(now, now + (action == MotionEvent.ACTION_UP ? 100 : 0), action,
                    at[0] + field.getWidth() / 2f, at[1] + field.getHeight() / 2f, 0);
            // Sending the events to the root view lets the hierarchy route them as it would a real
            // touch, so focus and keyboard handling run.
            field.getRootView().dispatchTouchEvent(touch);
            // Each obtained event is recycled once it has been dispatched.
            touch.recycle();
        }
        // The main looper is run one second ahead, so any hide that the tap delayed has already
        // run before the caller checks the keyboard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past a hide delayed after the tap
        return field;
    }

    @Test
    public void theListingEditorsShippingSectionShowsItsProfileAsItsEntriesShip() throws Exception {
        AppStart start = openListing(server, "Tall bud vase in ash white"); // its profile: Large pieces
        // The shipping row's text is empty until the listing's profile has loaded.
        TextView shipping = start.top().findViewById(R.id.shipping_text);
        AppStart.idle(() -> shipping.getText().length() > 0, 50); // the profile loads in the background
        // its one entry ships to the United States: it does not ship everywhere
        assertEquals("3-5 business days, $14.00, ships from United States", shipping.getText().toString());
        start.step("back");
        // Back returns to the listings with their search box, where a new search finds the other
        // listing.
        start.step("type:search_src_text=Blue");
        start.step("tap:text=Blue drip glaze mug"); // its profile: Ceramics - US
        TextView everywhere = start.top().findViewById(R.id.shipping_text);
        AppStart.idle(() -> everywhere.getText().length() > 0, 50);
        // A profile whose entry has no destination ends its summary with the text for shipping
        // everywhere.
        assertTrue(everywhere.getText().toString(), everywhere.getText().toString().endsWith("Ships everywhere")); // its entry with no destination
    }

    @Test
    public void deletingAShippingProfileFromTheShopsProfilesRemovesIt() throws Exception {
        // Every listing using profile 50001 is made inactive first, since the server refuses to
        // delete a profile that active listings use.
        server.store.where("listings", l -> l.path("shipping_template_id").asInt() == 50001).forEach(l -> l.put("state", "inactive"));
        AppStart start = shippingProfiles(server);
        // The help screen and back make the profiles screen resume a second time before the list
        // is read.
        start.step("tap:info_button"); // the help, then back: the profiles screen resumes again
        start.step("back");
        List<String> texts = texts(start.top());
        assertTrue(texts.toString(), texts.contains("Ceramics - US") && texts.contains("Large pieces"));
        start.step("tap:menu"); // the first profile's menu
        // popup steps pick an item from the popup menu that the previous tap opened.
        start.step("popup:menu_delete");
        start.step("tap:text=Yes");
        // After "Yes" the server no longer holds the profile, and the list drops its row.
        assertEquals(null, server.store.find("shipping_templates", "shipping_template_id", "50001"));
        assertTrue(!texts(start.top()).contains("Ceramics - US"));
        // Every dialog Robolectric has shown must be closed: a progress dialog left open after the
        // delete would fail this.
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing)); // no deleting dialog left
    }

    @Test
    public void afterTheShippingProfilesScreenTurnsItsNextPageIsShown() throws Exception {
        ObjectNode profile = server.store.find("shipping_templates", "shipping_template_id", "50001");
        // The loop adds 12 copies, numbered 10 to 21, to the seeded profiles, which is more than
        // the first page of 10 can hold.
        for (int i = 10; i <= 21; i++) { // more profiles than a page of 10
            server.store.coll("shipping_templates").add(profile.deepCopy().put("shipping_template_id", server.store.newId()).put("title", "Zinc glaze " + i));
        }
        AppStart start = shippingProfiles(server);
        // Recreating the activity stands for a turn of the device, which the retained list must
        // survive without losing its paging.
        start.top().recreate(); // the device turned: the retained list keeps its first page
        shadowOf(Looper.getMainLooper()).idle();
        // Three scrolls reach the end of the first page, where the list asks for the next one.
        start.step("scroll:nav_content_frame"); // to the first page's end, so the next one loads
        start.step("scroll:nav_content_frame");
        start.step("scroll:nav_content_frame");
        // The last added profile appears only if the next page was fetched and shown.
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Zinc glaze 21")); // the last, on the next page
    }

    @Test
    public void aShippingProfilesMenuButtonIsShownAndOpensItsEditor() throws Exception {
        AppStart start = shippingProfiles(server);
        View menu = start.top().findViewById(R.id.menu); // the first profile's menu
        // A size above zero shows the button was laid out, not only present in the view tree.
        assertTrue(menu.getWidth() + "x" + menu.getHeight(), menu.getWidth() > 0 && menu.getHeight() > 0);
        start.step("tap:menu");
        start.step("popup:menu_edit");
        // The editor opens with the profile's title already in its field.
        assertEquals("Ceramics - US", ((TextView) start.window().findViewById(R.id.shipping_title)).getText().toString());
    }

    @Test
    public void deletingAShippingProfileActiveListingsUseShowsTheServersReason() throws Exception {
        AppStart start = shippingProfiles(server);
        start.step("tap:menu");
        start.step("popup:menu_delete");
        // The seeded active listings still use profile 50001, so the server refuses this delete.
        start.step("tap:text=Yes");
        assertEquals("Active listings still use this shipping profile", ShadowToast.getTextOfLatestToast());
        // The refused profile is still on the server.
        assertTrue(server.store.find("shipping_templates", "shipping_template_id", "50001") != null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as the start draws: the profile's entries are on screen before its regions arrive
    public void editingAShippingProfilesTitleStoresItOnTheServer() throws Exception {
        AppStart start = shippingProfiles(server);
        start.step("tap:menu"); // the first profile's menu
        start.step("popup:menu_edit");
        start.step("type:shipping_title=Ceramics - North America");
        // select steps choose a spinner item by its text; the processing times come from the
        // server.
        start.step("select:shipping_processing_time=1-2 weeks"); // one of the server's processing times
        start.step("menu:menu_save");
        ObjectNode saved = server.store.find("shipping_templates", "shipping_template_id", "50001");
        assertEquals("Ceramics - North America", saved.path("title").asText());
        assertEquals("1-2 weeks", saved.path("processing_days_display_label").asText());
        // The stored days bound follows from the chosen label.
        assertEquals(7, saved.path("max_processing_days").asInt());
        // Entries are checked in their stored order, showing that an edit of the title does not
        // rewrite the destinations.
        assertEquals(209, saved.path("Entries").path(0).path("destination_country_id").asInt()); // its entries kept
        assertEquals(2, saved.path("Entries").path(1).path("destination_region_id").asInt()); // a region entry keeps its region (the European Union)
        assertEquals("18.00", saved.path("Entries").path(1).path("primary_cost").asText());
        assertEquals(3, saved.path("Entries").size());
        // The last entry has neither a country nor a region, which is how everywhere else is
        // stored.
        assertTrue("everywhere else", saved.path("Entries").path(2).path("destination_country_id").isMissingNode()
                && saved.path("Entries").path(2).path("destination_region_code").isMissingNode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as the start draws
    public void removingADestinationFromAShippingProfileStoresItWithout() throws Exception {
        AppStart start = shippingProfiles(server);
        start.step("tap:menu"); // the first profile's menu
        start.step("popup:menu_edit");
        // The scroll brings the last destination's Remove button on screen, so the tap finds it.
        start.step("scroll:nav_content_frame"); // down to the last destination
        start.step("tap:text=Remove"); // its button (everywhere else)
        start.step("menu:menu_save");
        JsonNode entries = server.store.find("shipping_templates", "shipping_template_id", "50001").path("Entries");
        // Two entries remain: the country one and the region one, in their order.
        assertEquals(2, entries.size());
        assertEquals(209, entries.path(0).path("destination_country_id").asInt());
        assertEquals("the European Union is kept", 2, entries.path(1).path("destination_region_id").asInt());
    }

    @Test
    public void addingADestinationToAShippingProfileStoresItOnTheServer() throws Exception {
        AppStart start = shippingProfiles(server);
        start.step("tap:menu"); // the first profile's menu
        start.step("popup:menu_edit");
        // The add button turns on only once countries and regions have loaded, so the test waits
        // for that.
        AppStart.idle(() -> start.window().findViewById(R.id.shipping_entry_new_button).isEnabled(), 50); // countries and regions loaded
        start.step("tap:shipping_entry_new_button");
        // Australia is a row of the destination picker, which adds a new entry to the profile.
        start.step("tap:text=Australia"); // a row of the destination picker
        ListView entries = start.top().findViewById(android.R.id.list);
        // The list is scrolled to its end so the new entry has a view to fill in.
        entries.setSelection(entries.getCount() - 1); // scrolled down to the new entry
        AppStart.idle(() -> entries.getLastVisiblePosition() == entries.getCount() - 1, 20);
        // The last child is the list's footer, so the new entry is the child before it.
        TextView price = entries.getChildAt(entries.getChildCount() - 2).findViewById(R.id.shipping_entry_price); // the new entry, above the footer
        // The field is focused before its text is set, as it is when a user types into it.
        price.requestFocus();
        price.setText("9.00");
        start.step("menu:menu_save");
        // The new entry is stored after the three seeded ones, at index 3.
        JsonNode added = server.store.find("shipping_templates", "shipping_template_id", "50001").path("Entries").path(3);
        assertEquals(61, added.path("destination_country_id").asInt());
        assertEquals("9.00", added.path("primary_cost").asText());
    }

    @Test
    public void creatingAShippingProfileStoresItOnTheServer() throws Exception {
        AppStart start = shippingProfiles(server);
        start.step("tap:add_button");
        start.step("type:shipping_title=Small pieces");
        start.step("select:shipping_origin=United States"); // where it ships from
        // The new profile's one entry, for everywhere else, is focused before the type step fills
        // its price.
        start.window().findViewById(R.id.shipping_entry_price).requestFocus();
        start.step("type:shipping_entry_price=5.00"); // its one destination: everywhere else
        start.step("menu:menu_save");
        // The new profile has no known id, so it is found by its title.
        ObjectNode created = server.store.find("shipping_templates", "title", "Small pieces");
        assertEquals(209, created.path("origin_country_id").asInt());
        assertEquals("5.00", created.path("Entries").path(0).path("primary_cost").asText());
    }

    @Test
    public void theListingEditorsPartnersListShowsTheShopsPartners() throws Exception {
        AppStart start = openListing(server, "Speckled stoneware mug, 12 oz");
        start.step("tap:shop_partners_button");
        // The shop's partners come from the server; the test waits until the seeded one is shown.
        AppStart.idle(() -> texts(start.window()).contains("Kiln & Co"), 50);
        List<String> texts = texts(start.window());
        assertTrue(start.top() + " " + texts, texts.contains("Kiln & Co"));
        start.step("tap:text=Kiln & Co"); // picked for the mug
        // The partners screen and then the editor are saved, each with menu_save.
        start.step("menu:menu_save");
        start.step("menu:menu_save");
        start.step("back");
        // The listing is opened again from the list, so the editor shows the partner as the server
        // now stores it.
        start.step("tap:text=Speckled stoneware mug, 12 oz"); // opened again: the server's copy names it
        List<String> reopened = texts(start.top());
        // The partner's name is the text right after the section's label on the reopened editor.
        assertEquals(reopened.toString(), "Kiln & Co", reopened.get(reopened.indexOf("Shop partners") + 1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // windows shown as the start shows them: the field's drop-down opens in the shown window
    public void addingAPartnerInTheListingEditorStoresItOnTheServer() throws Exception {
        AppStart start = openListing(server, "Speckled stoneware mug, 12 oz");
        start.step("tap:shop_partners_button");
        // The partner form opens from the partners list.
        start.step("tap:text=Add another production partner");
        start.step("type:production_partner_name=Glaze Works");
        start.step("type:production_partner_about=Mixes my glazes.");
        start.step("tap:text=Why do you work with a production partner?"); // each question is tapped by its words
        start.step("tap:text=I've outgrown my workspace");
        start.step("menu:menu_done");
        start.step("tap:text=What is your part in making the item?");
        start.step("tap:text=I design everything");
        start.step("menu:menu_done");
        start.step("tap:text=What does your production partner do?");
        start.step("tap:text=They make a part of the item");
        start.step("menu:menu_done");
        // the place is picked from the server's suggestions for what is typed, shown in the field's drop-down
        start.step("type:production_partner_location=Port");
        start.step("tap:text=Portland, Oregon");
        start.step("menu:menu_save");
        ObjectNode added = server.store.find("production_partners", "business_name", "Glaze Works");
        assertEquals("Portland, Oregon", added.path("geoname").asText());
        // The answer's words map to the value that the server stores.
        assertEquals("outgrown_space", added.path("why_working_with_partner").asText());
        // the form closes on the saved partner and the shop's partners list it
        assertNull(start.window().findViewById(R.id.production_partner_name));
        assertTrue(texts(start.window()).toString(), texts(start.window()).contains("Glaze Works"));
    }

    @Test
    public void theShippingProfilesHelpButtonShowsTheirHelp() throws Exception {
        AppStart start = shippingProfiles(server);
        start.step("tap:info_button");
        // The help button opens a help activity.
        assertTrue(start.top() instanceof com.etsy.android.soe.ui.dialog.HelpActivity);
        // The help text is compared with the app's own string resource.
        assertTrue(texts(start.window()).toString(), texts(start.window()).contains(start.top().getString(R.string.shipping_help_text)));
    }

    /** Opens the shop's shipping profiles from a listing editor's shipping row. */
    private static AppStart shippingProfiles(StubServer server) throws Exception {
        AppStart start = openListing(server, "Speckled stoneware mug, 12 oz");
        TextView shipping = start.top().findViewById(R.id.shipping_text);
        // The row is tapped only once it has text, which shows the listing and its profile have
        // loaded.
        AppStart.idle(() -> shipping.getText().length() > 0, 50); // the row is bound once the listing and its profile load
        start.step("tap:shipping_container");
        assertTrue(start.top() instanceof ShippingActivity);
        return start;
    }

    @Test
    public void addingAListingTakesItsMakerWhenMadeAndCategoryIntoANewDraft() throws Exception {
        AppStart start = signedInAndSynced(server);
        start.step("tap:tab_more");
        start.step("tap:text=Listings");
        // menu_add starts a new listing with questions asked one screen at a time: who made it,
        // what it is and when it was made, then its category.
        start.step("menu:menu_add");
        start.step("tap:text=I did");
        start.step("tap:text=A finished product");
        start.step("tap:text=Made to order"); // the when-made choices the server holds
        start.step("tap:text=Home & Living"); // the server's taxonomy, a page per level
        start.step("back"); // the top-level page again shows the chosen category checked
        // A chosen category's content description ends with "selected", which is how the checked
        // state reaches accessibility.
        assertEquals("Home & Living, button, selected", AppStart.shown(start.top().getWindow().getDecorView(), "Home & Living").getContentDescription());
        start.step("tap:text=Home & Living");
        start.step("tap:text=Kitchen & Dining");
        // Picking a leaf category ends the questions and opens the editor on the new draft.
        start.step("tap:text=Mugs");
        Activity top = start.top();
        assertTrue(top instanceof EditListingActivity);
        List<String> texts = texts(top);
        // The editor shows each answer: the category path, who made it, when it was made and the
        // draft state.
        assertTrue(texts.toString(), texts.contains("Home & Living > Kitchen & Dining > Mugs")
                && texts.contains("Made by me") && texts.contains("Made to order") && texts.contains("Draft"));
    }

    @Test
    public void sortingTaxonomyValuesByOrderKeepsThemAll() {
        // Both values are left without an order, so the sort gets two equal keys.
        List<TaxonomyAttributeValue> values = java.util.Arrays.asList(new TaxonomyAttributeValue(), new TaxonomyAttributeValue()); // no order given
        // The sort must keep both, even though their keys are equal.
        assertEquals(2, VariationOptionsData.sortByOrder(com.annimon.stream.Stream.of(values)).toList().size());
    }

    @Test
    public void sharingAListingOffersTheAppsThatTakeTextWithTheListingsLink() throws Exception {
        AppStart start = openListing(server, "Speckled stoneware mug, 12 oz");
        // A mail app that takes shared text, as a device has one.
        org.robolectric.shadows.ShadowPackageManager apps = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        android.content.ComponentName compose = new android.content.ComponentName("com.example.mail", "com.example.mail.Compose");
        android.content.pm.ActivityInfo mail = apps.addActivityIfNotPresent(compose);
        mail.nonLocalizedLabel = "Mail";
        // The activity is exported, with a label and a filter for sending plain text, so a share
        // query lists it under "Mail".
        mail.exported = true;
        android.content.IntentFilter takesText = new android.content.IntentFilter(android.content.Intent.ACTION_SEND);
        takesText.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        takesText.addDataType("text/plain");
        apps.addIntentFilterForActivity(compose, takesText);
        // The editor's Share is tapped by its word.
        start.step("tap:text=Share");
        Activity top = start.top();
        assertTrue(top instanceof com.etsy.android.soe.ui.core.ShareDialogActivity);
        assertTrue(texts(top).toString(), texts(top).contains("Mail"));
        // The sheet is the dialog activity's first fragment, and its shareText is the text handed
        // to the chosen app.
        com.etsy.android.uikit.share.ShareBrokerFragment sheet = (com.etsy.android.uikit.share.ShareBrokerFragment)
                ((FragmentActivity) top).getSupportFragmentManager().getFragments().get(0);
        // The share text ends with the listing's link, built from the listing's id.
        assertEquals("Take a look at my listing: https://shop.example.invalid/listing/60001", sheet.shareText);
    }

    @Test
    public void tappingAReservedListingOpensTheCustomOrderForm() throws Exception {
        // The seeded listing is reserved for a custom order, so tapping it opens the custom order
        // form rather than the editor.
        AppStart start = foundInListings(server, "Nesting serving bowls, set of 3");
        start.step("tap:text=Nesting serving bowls, set of 3");
        assertTrue(start.top().toString(), start.top() instanceof com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity);
        TextView title = start.top().findViewById(R.id.title_input);
        // The title field fills in once the listing has loaded.
        AppStart.idle(() -> title.getText().length() > 0, 50); // the listing loads in the background
        assertEquals("Nesting serving bowls, set of 3", title.getText().toString());
    }

    @Test
    public void publishingAReservedListingsNewTitleAndPriceStoresThemOnTheServer() throws Exception {
        AppStart start = foundInListings(server, "Nesting serving bowls, set of 3");
        start.step("tap:text=Nesting serving bowls, set of 3");
        TextView title = start.top().findViewById(R.id.title_input);
        AppStart.idle(() -> title.getText().length() > 0, 50); // the listing loads in the background
        start.step("type:title_input=Nesting bowls for Jade, set of 3");
        start.step("type:price_input=88.00");
        start.step("menu:menu_save");
        // The save opens a sheet whose Publish is found by its word and must have a height before
        // it is tapped.
        assertTrue(AppStart.shown(start.window(), "Publish").getHeight() > 0); // the save sheet's Publish, by its word
        start.step("tap:text=Publish");
        ObjectNode bowls = server.store.find("listings", "listing_id", "60003");
        assertEquals("Nesting bowls for Jade, set of 3", bowls.path("title").asText());
        // The price is compared as a number with zero tolerance, so "88.00" and "88.0" both pass.
        assertEquals(88.0, bowls.path("price").asDouble(), 0);
        List<String> listings = texts(start.top()); // back on the listings, served back
        // Back on the listings, the new title and price are shown as the server returned them.
        assertTrue(listings.toString(), listings.contains("Nesting bowls for Jade, set of 3") && listings.contains("$88.00"));
    }

    @Test
    public void publishingANewDraftWithAPhotoCreatesTheListingOnTheServer() throws Exception {
        AppStart start = completeNewListing(server);
        start.step("tap:activate_with_save_button");
        // Publishing a new listing first states its fee in credits.
        assertTrue(texts(start.window()).toString(), texts(start.window()).contains("You are about to publish. This uses 4 credits."));
        start.step("tap:text=Publish"); // the publishing fee, confirmed
        // The new listing has no known id, so the test waits until the server holds one with its
        // title.
        AppStart.idle(() -> server.store.find("listings", "title", "Tall latte cup") != null, 50);
        ObjectNode cup = server.store.find("listings", "title", "Tall latte cup");
        assertEquals("active", cup.path("state").asText());
        assertEquals("Wheel-thrown, holds 16 oz.", cup.path("description").asText());
        assertEquals(30.0, cup.path("price").asDouble(), 0);
        // The one photo picked in completeNewListing came along with the new listing.
        assertEquals(1, cup.path("Images").size());
        List<String> listings = texts(start.top()); // the editor closes on the listings, the new one among them with no state label: active
        // An active listing's row shows its stock right after the title, with no state label
        // between them.
        assertEquals(listings.toString(), "1 in stock", listings.get(listings.indexOf("Tall latte cup") + 1));
    }

    @Test
    public void keepingANewListingAsADraftCreatesADraftOnTheServer() throws Exception {
        AppStart start = completeNewListing(server);
        // The touch lands inside the save panel that is shown over the form.
        start.step("tap:save_draft_button@50,50"); // a touch on the panel, shown over the form
        start.step("tap:text=Yes");
        AppStart.idle(() -> server.store.find("listings", "title", "Tall latte cup") != null, 50);
        ObjectNode cup = server.store.find("listings", "title", "Tall latte cup");
        assertEquals("draft", cup.path("state").asText());
        assertEquals(1, cup.path("Images").size());
        start.step("back");
        start.step("type:search_src_text=latte");
        // Reopening the draft from a search shows the editor without any "Expiration" line.
        start.step("tap:text=Tall latte cup"); // reopened, the draft shows no expiration date: it has none
        assertTrue(texts(start.top()).toString(), texts(start.top()).stream().noneMatch(t -> t.startsWith("Expiration")));
    }

    /** A new listing from the add menu, filled in (photo, title, details, price, shipping profile, renewal) and saved: the save panel is open. */
    private static AppStart completeNewListing(StubServer server) throws Exception {
        AppStart start = signedInAndSynced(server);
        start.step("tap:tab_more");
        start.step("tap:text=Listings");
        start.step("menu:menu_add");
        start.step("tap:text=I did");
        start.step("tap:text=A finished product");
        // Each answer is a row tapped by its words, as in
        // addingAListingTakesItsMakerWhenMadeAndCategoryIntoANewDraft.
        start.step("tap:text=Made to order");
        start.step("tap:text=Home & Living");
        start.step("tap:text=Kitchen & Dining");
        start.step("tap:text=Mugs");
        start.step("tap:edit_photos");
        ListingImageRecyclerFragment photos = (ListingImageRecyclerFragment) ((FragmentActivity) start.top()).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof ListingImageRecyclerFragment).findFirst().get();
        // The main looper runs so the photo screen binds its cells before the add cell is read.
        shadowOf(Looper.getMainLooper()).idle();
        File jpg = new File(start.top().getCacheDir(), "cup.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // As in the photo test above, Robolectric is told the image's size, since it does not read
        // it from the file.
        ShadowBitmapFactory.provideWidthAndHeightHints(jpg.getAbsolutePath(), 40, 30);
        ComponentName gallery = new ComponentName("gallery", "gallery.Pick"); // the device's gallery
        IntentFilter pick = new IntentFilter(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.addDataType("image/*");
        shadowOf(start.top().getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(start.top().getPackageManager()).addIntentFilterForActivity(gallery, pick);
        ((AddImageViewHolder) photos.recyclerView.findViewHolderForAdapterPosition(1)).addLayout.performClick(); // the add cell
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(start.top()).receiveResult(shadowOf(start.top()).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(jpg)));
        // The picked photo is stored in the background; the test waits until the adapter has it.
        AppStart.idle(() -> photos.cursorAdapter.getCount() >= 1, 50);
        start.step("menu:menu_save"); // done with the photos
        // The required fields are tapped by their labels, which end in " *".
        start.step("tap:text=Item title *");
        start.step("type:edit_text=Tall latte cup");
        start.step("tap:btn_ok");
        start.step("tap:text=Listing details *");
        start.step("type:edit_text=Wheel-thrown, holds 16 oz.");
        start.step("tap:btn_ok");
        start.step("tap:price_button");
        start.step("type:field_edit_text=30.00");
        start.step("menu:menu_done");
        start.step("tap:shipping_container"); // the shipping row opens the shop's profiles: a tap on one assigns it
        // Tapping a profile in the shop's list assigns it to the listing.
        start.step("tap:text=Ceramics - US");
        shadowOf(Looper.getMainLooper()).idle();
        start.step("tap:renewal_options_layout");
        // Manual renewal is chosen so that every choice of the form is filled before saving.
        start.step("tap:renewal_management_manual");
        shadowOf(Looper.getMainLooper()).idle();
        // With every required field filled, the save opens the panel to publish or keep as a
        // draft, instead of asking for a missing field.
        start.step("menu:menu_save"); // a complete listing: publish or keep as a draft
        return start;
    }

    /** Signs in, opens More → Listings, searches for the listing and opens it in the editor. */
    static AppStart openListing(StubServer server, String title) throws Exception {
        AppStart start = foundInListings(server, title);
        // The row is tapped by the full title, which must be on screen after the search.
        start.step("tap:text=" + title);
        assertTrue(start.top() instanceof EditListingActivity);
        return start;
    }

    /** Signed in, on the listings, searched for the first word of the title. */
    private static AppStart foundInListings(StubServer server, String title) throws Exception {
        AppStart start = signedInAndSynced(server);
        start.step("tap:tab_more");
        start.step("tap:text=Listings");
        // split(" ")[0] is the whole title when it has no space.
        start.step("type:search_src_text=" + title.split(" ")[0]);
        return start;
    }

    /**
     * Counts the listings the sync stored, through the app's content provider.
     */
    private static int managedListings(Activity activity) {
        // try-with-resources closes the cursor, and skips the close when the query returns null.
        try (Cursor cursor = activity.getContentResolver().query(SOEProvider.ManagedListingsUri.contentUri, null, null, null, null)) {
            // A null cursor counts as none, so the wait in the paging tests simply keeps polling.
            return cursor == null ? 0 : cursor.getCount();
        }
    }

    /** Signs in and waits for the listing sync (background work the sign-in starts) to store the shop's listings. */
    private static AppStart signedInAndSynced(StubServer server) throws Exception {
        // The seeded shop's account signs in; the sign-in starts the background listing sync.
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // The wait ends once the app's store holds any listing; the paging tests wait for their
        // full count themselves.
        AppStart.idle(() -> ListingDraftHelper.hasAnyListings(start.top()), 100);
        return start;
    }

}
