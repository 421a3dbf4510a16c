/*
 * Tests the shop editing screens of the seeded shop 30001: shop settings, policies, FAQs, seller
 * details, sections, the shop preview, listing order, cover photo, icon and the about section's
 * members, links, photos and video. Each test gets a fresh StubServer; several stop it before a
 * save to check that the editor stays open and shows an error. Editors reached through the UI are
 * walked to with AppStart.step commands, while editors with no launcher are opened through
 * openForResult with a fragment class and its arguments. After a save a test waits with idle on
 * the same condition it then asserts, and checks the stored records in server.store.
 */
package com.example.android.soe;

import static com.example.android.soe.AppStart.fragment;
import static com.example.android.soe.AppStart.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.ui.core.SOEDialogLauncherActivity;
import com.etsy.android.soe.ui.dashboard.MainActivity;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.section.SectionsFragment;
import com.etsy.android.soe.ui.shopedit.ShopEditFieldActivity;
import com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment;
import com.fasterxml.jackson.databind.JsonNode;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import stubserver.StubServer;

import static com.example.android.soe.AppStart.texts;

/**
 * The shop settings reached from the More menu, against the stand-in server's seeded shop 30001.
 * A tall screen, so that the More sheet lays out its Settings row.
 */
@RunWith(DeviceRunner.class)
@Config(qualifiers = "h1200dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShopEditTest {

    /**
     * Replaced for each test; tests that stop it early still get their stop call in stopServer.
     */
    private StubServer server;

    /** Starts the server (DeviceRunner starts the app's statics as a new process has them). */
    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        // Also called for a server a test has already stopped, to check a failed save.
        server.stop();
    }

    @Test
    public void theShopSettingsShowTheSeededShop() throws Exception {
        AppStart start = openShopSettings();
        List<String> texts = texts(start.top().getWindow().getDecorView());
        // Vacation mode, its auto-reply and the policies row all come from the seeded shop record,
        // so their texts show that the record was loaded.
        assertTrue(texts.toString(), texts.contains("Vacation mode"));
        assertTrue(texts.toString(), texts.contains("Vacation auto-reply"));
        assertTrue(texts.toString(), texts.contains("Thanks for your message! The studio is closed this week; I will answer when I am back."));
        assertTrue(texts.toString(), texts.contains("Shop policies"));
    }

    @Test
    public void savingTheVacationMessageStoresItOnTheServer() throws Exception {
        AppStart start = openShopSettings();
        start.step("tap:text=Vacation message");
        start.step("type:edit_text=Back on January 5th");
        // The Save must be reachable from the screen's own app bar for the menu step below to act
        // on it.
        assertTrue("the editor's Save shows in the screen's app bar", start.top().findViewById(R.id.menu_save).isShown());
        assertTrue("no dialog window covers the bar's Save", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        start.step("menu:menu_save");
        // The stored record is checked right after the save, then the screen that comes back is
        // checked.
        assertEquals("Back on January 5th", server.store.find("shops", "shop_id", "30001").path("vacation_message").asText());
        assertEquals(MainActivity.class, start.top().getClass());
        // Reloaded as a pull to refresh does: the page comes from the server again.
        ShopEditFragment shopEdit = (ShopEditFragment) ((FragmentActivity) start.top()).getSupportFragmentManager().getFragments().get(0);
        shopEdit.fetchData();
        // Waits on the same condition the next line asserts, so if the reload is late the assert
        // fails here.
        idle(() -> texts(start.top().getWindow().getDecorView()).contains("Back on January 5th"), 50);
        assertTrue(texts(start.top().getWindow().getDecorView()).contains("Back on January 5th"));
    }

    @Test
    public void turningOnVacationModeStoresItOnTheServer() throws Exception {
        AppStart start = openShopSettings();
        start.step("tap:text=Vacation mode");
        // One tap sends the change: the store says on vacation and the screen shows the vacation
        // banner.
        assertTrue(server.store.find("shops", "shop_id", "30001").path("is_vacation").asBoolean());
        assertTrue(texts(start.top().getWindow().getDecorView()).contains("Your shop is on vacation"));
        // Turned off while the server is away: the failed change turns the switch back on, once.
        server.stop();
        start.step("tap:text=Vacation mode");
        assertTrue(((android.widget.CompoundButton) AppStart.shown(start.top().getWindow().getDecorView(), "Vacation mode")).isChecked());
    }

    /** A text saved while the shop is on vacation leaves it on vacation: the reloaded list does not send the switch's state again. */
    @Test
    public void savingTheVacationMessageKeepsTheShopOnVacation() throws Exception {
        AppStart start = openShopSettings();
        // Vacation is turned on first, so the later save of the message goes out while the shop is
        // on vacation.
        start.step("tap:text=Vacation mode");
        start.step("tap:text=Vacation message");
        start.step("type:edit_text=Back on January 5th");
        start.step("menu:menu_save");
        // Waits until the reloaded list shows the new text before going back, so the list's reload
        // has happened.
        idle(() -> texts(start.top().getWindow().getDecorView()).contains("Back on January 5th"), 50);
        start.step("back");
        // Still true after the reload and the back step, so no stale off state of the switch was
        // sent.
        assertTrue(server.store.find("shops", "shop_id", "30001").path("is_vacation").asBoolean());
    }

    @Test
    public void publishingTheSeededShopPoliciesStoresItOnTheServer() throws Exception {
        AppStart start = openShopSettings();
        // One scroll brings the policies row into view below the about and vacation rows.
        start.step("scroll:recycler_view"); // the policies row is below the about and vacation rows
        start.step("tap:text=Shop policies");
        List<String> texts = texts(start.top().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("1-3 business days"));
        assertTrue(texts.toString(), texts.contains("Returns and exchanges accepted"));
        // getGlobalVisibleRect is true only when part of the view is on screen, so the shipping
        // section is laid out and not only present.
        assertTrue("the shipping policy is drawn on the screen", start.top().findViewById(R.id.structured_policies_shipping).getGlobalVisibleRect(new android.graphics.Rect()));
        start.step("menu:menu_publish");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Publishing ends by finishing the policies screen, which is the condition waited on.
        idle(() -> start.top().isFinishing(), 50);
        assertTrue(server.store.find("shops", "shop_id", "30001").path("is_using_structured_policies").asBoolean());
        assertTrue(start.top().isFinishing());
    }

    @Test
    public void savingTheShopTermsStoresThemOnTheServer() throws Exception {
        AppStart start = openShopSettings();
        start.step("scroll:recycler_view"); // the policies row is below the about and vacation rows
        start.step("tap:text=Shop policies");
        start.step("tap:text=" + start.top().getString(R.string.terms_and_conditions_title)); // the policies' terms row
        start.step("type:terms_edit=Glaze colours may vary slightly from the photos.");
        start.step("menu:menu_save");
        // After saving the terms the policy editor's screen is on top again.
        assertEquals(ShopEditFieldActivity.class, start.top().getClass());
        JsonNode policies = server.store.find("shops", "shop_id", "30001").path("StructuredPolicies");
        assertEquals("Glaze colours may vary slightly from the photos.", policies.path("terms_and_conditions").asText());
        // The dispute form link flag is checked as well, so saving the terms does not reset the
        // other policy fields.
        assertTrue(policies.path("include_dispute_form_link").asBoolean());
    }

    @Test
    public void aSaveThatCannotReachTheServerKeepsTheEditorOpenWithAnError() throws Exception {
        AppStart start = openShopSettings();
        start.step("tap:text=Vacation message");
        start.step("type:edit_text=Back on January 5th");
        // Stopped after the text is typed, so only the save itself fails.
        server.stop();
        start.step("menu:menu_save");
        // The editor's screen stays on top, showing the error text instead of closing.
        assertEquals(SOEDialogLauncherActivity.class, start.top().getClass());
        List<String> shown = texts(start.top().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Whoops! Something went wrong."));
    }

    @Test
    public void theShopPreviewShowsTheSeededShop() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("tap:text=My shop");
        // The shop name arrives from the server, so the preview is waited on before its texts are
        // read.
        idle(() -> texts(start.top().getWindow().getDecorView()).contains("LunaPottery"), 50);
        List<String> texts = texts(start.top().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("LunaPottery"));
        assertTrue(texts.toString(), texts.contains("$34.00")); // the mug's card price, in the listing's currency
        assertTrue(texts.toString(), texts.contains("Speckled stoneware mug, 12 oz"));
        // the shop's cover photo heads the preview, its icon below it
        RecyclerView list = start.top().findViewById(R.id.recycler_view);
        // The cover photo is the list's first child; the icon is looked up by its id on the
        // screen.
        android.widget.ImageView banner = (android.widget.ImageView) list.getChildAt(0), icon = start.top().findViewById(R.id.shop_icon);
        // Both images load after the texts, so their drawables are waited on separately.
        idle(() -> banner.getDrawable() != null && icon.getDrawable() != null, 50);
        assertTrue("the cover photo and the icon are shown", banner.getDrawable() != null && icon.getDrawable() != null);
        // The shop's story text lies below the first view of the preview.
        start.step("scroll:recycler_view");
        texts = texts(start.top().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Luna Pottery - handmade stoneware. Every piece starts on the wheel or the loom in my studio."));
    }

    @Test
    public void savingTheShopStoryStoresItOnTheServer() throws Exception {
        AppStart start = openShopSettings();
        start.step("tap:text=Shop story");
        start.step("type:edit_text=Thrown and glazed by hand in Portland.");
        start.step("menu:menu_save");
        // The story is stored in the shop's About object, not on the shop record itself.
        assertEquals("Thrown and glazed by hand in Portland.", server.store.find("shops", "shop_id", "30001").path("About").path("story").asText());
    }

    @Test
    public void addingAnFaqStoresItOnTheServer() throws Exception {
        AppStart start = openShopSettings();
        start.step("scroll:recycler_view");
        start.step("tap:text=Add a question");
        start.step("type:faq_answer_edit=Yes, message me with your idea.");
        start.step("menu:menu_save");
        // Waits until exactly one FAQ holds the new answer, then checks that it was stored for
        // shop 30001.
        idle(() -> server.store.where("faqs", f -> f.path("answer").asText().equals("Yes, message me with your idea.")).size() == 1, 50);
        assertEquals(1, server.store.where("faqs", f -> f.path("answer").asText().equals("Yes, message me with your idea.")
                && f.path("shop_id").asLong() == 30001).size());
    }

    @Test
    public void anFaqThatCannotReachTheServerKeepsTheEditorOpenWithAnError() throws Exception {
        AppStart start = openShopSettings();
        start.step("scroll:recycler_view");
        start.step("tap:text=Add a question");
        start.step("type:faq_answer_edit=Yes, message me with your idea.");
        server.stop();
        start.step("menu:menu_save");
        // A failed FAQ save reports through a toast, which is waited on.
        idle(() -> ShadowToast.getTextOfLatestToast() != null, 50);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("The question could not be saved"));
        assertEquals(SOEDialogLauncherActivity.class, start.top().getClass());
        // The seeded shop has two FAQs, so two after the failed save means nothing was added.
        assertEquals(2, server.store.where("faqs", f -> f.path("shop_id").asLong() == 30001).size());
    }

    @Test
    public void editingAnFaqStoresItOnTheServer() throws Exception {
        AppStart start = openShopSettings();
        start.step("scroll:recycler_view");
        start.step("tap:text=Are your pieces dishwasher safe?");
        start.step("type:faq_answer_edit=Yes, but hand washing keeps the glaze bright.");
        start.step("menu:menu_save");
        // Waits for the answer's start only; the full text is asserted next.
        idle(() -> server.store.find("faqs", "faq_id", "45001").path("answer").asText().startsWith("Yes, but"), 50);
        assertEquals("Yes, but hand washing keeps the glaze bright.", server.store.find("faqs", "faq_id", "45001").path("answer").asText());
        // The question of FAQ 45001 stays as seeded while its answer changes.
        assertEquals("Are your pieces dishwasher safe?", server.store.find("faqs", "faq_id", "45001").path("question").asText());
    }

    @Test
    public void savingTheSellerDetailsStoresThemOnTheServer() throws Exception {
        AppStart start = openShopSettings();
        start.step("scroll:recycler_view");
        start.step("tap:text=Seller details");
        start.step("type:seller_details_city=Eugene");
        start.step("menu:menu_save");
        // Waits for the city to change, then checks that the other address fields kept their
        // seeded values.
        idle(() -> server.store.find("shops", "shop_id", "30001").path("seller_details").path("city").asText().equals("Eugene"), 50);
        JsonNode details = server.store.find("shops", "shop_id", "30001").path("seller_details");
        assertEquals("Eugene", details.path("city").asText());
        // Only the city was typed, so the first address line keeps its seeded value.
        assertEquals("12 Kiln Lane", details.path("address_line1").asText());
    }

    @Test
    public void aSellerDetailsSaveThatCannotReachTheServerClosesItsSavingDialog() throws Exception {
        AppStart start = openShopSettings();
        start.step("scroll:recycler_view");
        start.step("tap:text=Seller details");
        start.step("type:seller_details_city=Eugene");
        server.stop();
        start.step("menu:menu_save");
        // The error is matched with startsWith, so a shown text that adds more after this string
        // still matches.
        String error = start.top().getString(R.string.seller_details_save_error);
        idle(() -> texts(start.top()).stream().anyMatch(t -> t.startsWith(error)), 50);
        // The saving dialog must not still be open once the error has arrived.
        assertTrue("the saving dialog is closed", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // start.window() is read here instead of the activity, so a Saving text in any window that
        // remains also fails the test.
        assertTrue("no window shows Saving", !texts(start.window()).contains(start.top().getString(R.string.saving)));
        List<String> shown = texts(start.top());
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith(error)));
        assertEquals(SOEDialogLauncherActivity.class, start.top().getClass());
    }

    @Test
    public void rearrangingTheShopListingsStoresTheNewOrderOnTheServer() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // The rearrange screen is opened directly, with no menu route to it.
        start.step("open:com.etsy.android.soe.ui.shopedit.home.ShopRearrangeActivity");
        RecyclerView list = start.top().findViewById(R.id.recycler_view);
        // Three rows must be laid out before child 2 can be clicked.
        idle(() -> list.getChildCount() >= 3, 50);
        // The third listing is picked up and put down on the first.
        list.getChildAt(2).performClick();
        list.getChildAt(0).performClick();
        start.step("menu:menu_save");
        // So the new order is stored as ranks: 60003 is 1, 60001 is 2 and 60002 is 3.
        idle(() -> server.store.find("listings", "listing_id", "60003").path("featured_rank").asInt() == 1, 50);
        assertEquals(1, server.store.find("listings", "listing_id", "60003").path("featured_rank").asInt());
        assertEquals(2, server.store.find("listings", "listing_id", "60001").path("featured_rank").asInt());
        assertEquals(3, server.store.find("listings", "listing_id", "60002").path("featured_rank").asInt());
    }

    /** Reopened after a save, the cover photo editor shows the saved photo and the chosen option. */
    @Test
    public void theCoverPhotoEditorReopensWithTheSavedPhotoAndOption() throws Exception {
        AppStart start = openShopSettings();
        start.step("tap:text=Add a cover photo");
        // The seeded shop already has a cover photo, so that option starts checked.
        assertTrue("the seeded cover's option is checked", start.top().<android.widget.RadioButton>findViewById(R.id.btn_branding_option_cover_photo).isChecked());
        start.step("tap:text=Photo");
        // The first save is the crop screen's Done; the second saves the cover photo editor.
        start.step("menu:menu_save"); // the crop screen's Done
        assertTrue("the cropped photo is drawn", start.top().findViewById(R.id.shop_cover_photo).getHeight() > 0);
        start.step("menu:menu_save");
        // The banner URL changes to a file of the test server once the upload is stored.
        idle(() -> server.store.find("shops", "shop_id", "30001").path("large_banner_url").asText().contains("/stub-files/"), 50);
        // Opens the editor again, after the save, so its state must come from the stored shop.
        start.step("tap:text=Add a cover photo");
        android.widget.RadioButton coverPhoto = start.top().findViewById(R.id.btn_branding_option_cover_photo);
        assertTrue("the saved option is checked", coverPhoto.isChecked());
        assertTrue("the saved photo replaces the hint", !start.top().findViewById(R.id.cover_photo_hint).isShown());
        assertTrue("the saved photo is drawn", start.top().findViewById(R.id.shop_cover_photo).getHeight() > 0);
    }

    /** The shop icon editor's Photo button picks a picture, which is cropped and saved. */
    @Test
    public void theShopIconEditorsPhotoButtonPicksAnIconThatIsSaved() throws Exception {
        AppStart start = openShopSettings();
        start.step("tap:text=Add a shop icon");
        // The centre pixel of the default icon, compared with the one after the save.
        int before = centre(start);
        start.step("tap:text=Photo");
        start.step("menu:menu_save"); // the crop screen's Done
        start.step("menu:menu_save");
        // The icon URL points to the test server's files once the cropped picture is uploaded.
        idle(() -> server.store.find("shops", "shop_id", "30001").path("icon_url_fullxfull").asText().contains("/stub-files/"), 50);
        String url = server.store.find("shops", "shop_id", "30001").path("icon_url_fullxfull").asText();
        assertTrue(url, url.contains("/stub-files/"));
        // Fetches the stored URL from the server to check that a non-empty file is served there.
        try (InputStream served = new URL(url).openStream()) {
            assertTrue("the server serves the saved icon", served.readAllBytes().length > 0);
        }
        start.step("tap:text=Add a shop icon");
        // A different centre colour shows the reopened editor draws the saved icon.
        assertNotEquals("the editor reopened shows the saved icon, not the default one", before, centre(start));
    }

    /** The colour at the middle of the icon editor's picture. */
    private static int centre(AppStart start) {
        // Requires the image view to hold a BitmapDrawable; any other drawable fails the cast.
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) start.top().findViewById(R.id.image)).getDrawable()).getBitmap();
        // Integer halves: a 5 by 3 bitmap is read at pixel (2, 1).
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void addingAShopSectionStoresItOnTheServer() throws Exception {
        // The section picker is reached from the listing editor of the mug.
        AppStart start = ListingsTest.openListing(server, "Speckled stoneware mug, 12 oz");
        start.step("tap:text=Shop section");
        start.step("type:add_option_input=Planters");
        start.step("tap:add_button");
        idle(() -> !server.store.where("sections", x -> x.path("title").asText().equals("Planters")).isEmpty(), 50);
        // The new section is stored under the signed-in seller's shop.
        assertEquals(30001, server.store.where("sections", x -> x.path("title").asText().equals("Planters")).get(0).path("shop_id").asLong());
    }

    /** An empty section name is refused by the server, and the picker shows its message. */
    @Test
    public void anEmptySectionNameShowsTheServersMessage() throws Exception {
        AppStart start = ListingsTest.openListing(server, "Speckled stoneware mug, 12 oz");
        start.step("tap:text=Shop section");
        // Tapping add with an empty input sends the empty title to the server.
        start.step("tap:add_button");
        idle(() -> ShadowToast.getTextOfLatestToast() != null, 50);
        // The toast shows the server's own refusal text.
        assertEquals("A section needs a title", ShadowToast.getTextOfLatestToast());
    }

    /** The listing editor's Shop section row opens its section picker, which starts on the listing's section; the one picked is saved with the listing. */
    @Test
    public void aSectionPickedForAListingIsStoredOnTheServerWithIt() throws Exception {
        AppStart start = ListingsTest.openListing(server, "Speckled stoneware mug, 12 oz");
        android.app.Activity editor = start.top();
        start.step("tap:text=Shop section");
        idle(() -> texts(start.top().getWindow().getDecorView()).contains("Bowls"), 50);
        // The mug's seeded section, Mugs, must be the checked row when the picker opens.
        assertTrue("the mug's section, Mugs, is the one checked", checkedOption(start.window(), "Mugs"));
        start.step("tap:text=Bowls");
        start.step("menu:menu_save");
        // The picker's Save returns to the same listing editor object, not a new one.
        assertEquals("the picker closes with its Save", editor, start.top());
        // The second save stores the listing; 40002 is the Bowls section.
        start.step("menu:menu_save");
        idle(() -> server.store.find("listings", "listing_id", "60001").path("shop_section_id").asText().equals("40002"), 50);
        assertEquals("40002", server.store.find("listings", "listing_id", "60001").path("shop_section_id").asText());
    }

    private static boolean checkedOption(android.view.View screen, String title) {
        // Rows are direct children of select_id_list; rows with no text1 view are skipped.
        android.widget.LinearLayout options = screen.findViewById(R.id.select_id_list);
        for (int i = 0; i < options.getChildCount(); i++) {
            android.widget.CheckedTextView row = options.getChildAt(i).findViewById(android.R.id.text1);
            if (row != null && row.getText().toString().equals(title)) {
                // Returns the checked state of the first row whose text equals title; no match
                // gives false, the same as an unchecked row.
                return row.isChecked();
            }
        }
        return false;
    }

    @Test
    public void renamingAShopSectionStoresItOnTheServer() throws Exception {
        AppStart start = openShopSections();
        start.step("tap:text=Bowls");
        start.step("type:edit_text=Serving bowls");
        start.step("menu:menu_save");
        // 40002 is the Bowls section, renamed in place.
        idle(() -> server.store.find("sections", "shop_section_id", "40002").path("title").asText().equals("Serving bowls"), 50);
        assertEquals("Serving bowls", server.store.find("sections", "shop_section_id", "40002").path("title").asText());
    }

    @Test
    public void deletingAShopSectionRemovesItOnTheServer() throws Exception {
        AppStart start = openShopSections();
        // The fragment's recycler view is read directly to reach a row's own delete button.
        RecyclerView list = fragment(((FragmentActivity) start.top()).getSupportFragmentManager(), SectionsFragment.class).mRecyclerView;
        // The delete button of the last row, Vases.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.delete_button).performClick();
        idle(() -> server.store.find("sections", "shop_section_id", "40003") == null, 50);
        assertEquals(null, server.store.find("sections", "shop_section_id", "40003"));
        // The other sections stay stored; Mugs, 40001, keeps its title.
        assertEquals("Mugs", server.store.find("sections", "shop_section_id", "40001").path("title").asText());
    }

    /** Signs in and opens Settings, Shop settings in the More menu. */
    private AppStart openShopSettings() throws Exception {
        // Signs in as the seeded seller; the More sheet needs the tall screen of the class config
        // to lay out its Settings row.
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("tap:text=Settings");
        start.step("tap:text=Shop settings");
        return start;
    }

    /** Signs in and opens the shop's sections list from the Edit action of a listing's section picker. */
    private AppStart openShopSections() throws Exception {
        AppStart start = ListingsTest.openListing(server, "Speckled stoneware mug, 12 oz");
        start.step("tap:text=Shop section");
        // The picker's sections arrive from the server before its Edit action is used.
        idle(() -> texts(start.top().getWindow().getDecorView()).contains("Bowls"), 50);
        start.step("menu:menu_edit");
        // Vases is the last section, so its text shows that the whole list is loaded.
        idle(() -> texts(start.top().getWindow().getDecorView()).contains("Vases"), 50);
        return start;
    }

    /** Opens an editor from the screen on top for its result (request 1011), as the shop editing screens open theirs. */
    private static void openForResult(AppStart start, Intent intent) {
        // Starting for a result from the top screen gives the editor a caller, the way the shop
        // editing screens open theirs with request 1011.
        start.top().startActivityForResult(intent, 1011);
        // Robolectric only records the start above; this takes that recorded intent off its list,
        // so the launch below is the only one.
        shadowOf(start.top()).getNextStartedActivity();
        // The screen is actually launched here, through AppStart.
        start.open(intent);
    }


    @Test
    public void addingAShopMemberWithAPhotoStoresItOnTheServerWhichServesItBack() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // The about member editor has no launcher in the tree: it is opened as the shop editing screens open their editors.
        openForResult(start, new Intent(start.top(), SOEDialogLauncherActivity.class)
                .putExtra("fragment_class", com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment.class.getName())
                .putExtra("fragment_args", new Bundle()));
        com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment editor = fragment(((FragmentActivity) start.top()).getSupportFragmentManager(),
                com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment.class);
        // The photo picker hands the editor the picked photo.
        File photo = File.createTempFile("member", ".png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(photo.toPath(), png.toByteArray());
        // Calls the picker callback directly, as the photo picker would after a pick.
        editor.imagePickerCallback.onImageLoaded(editor, bitmap, photo);
        start.step("type:name_text=Ilse");
        ((app.shopedit.about.MemberRoleView) editor.rolesLayout.getChildAt(0)).setRole("Glazer");
        // The screen is kept before saving, because start.top() may name another screen after it
        // closes.
        android.app.Activity screen = start.top();
        start.step("menu:menu_save");
        // The seeded shop has one member, so two means the new one was added, and the editor must
        // have finished too.
        idle(() -> aboutOf30001().path("members").size() == 2 && screen.isFinishing(), 50);
        assertTrue("the editor closes with the saved member", screen.isFinishing());
        JsonNode member = aboutOf30001().path("members").path(1);
        assertEquals("Ilse", member.path("name").asText());
        assertEquals("Glazer", member.path("role").asText());
        try (InputStream served = new URL(member.path("image_url").asText()).openStream()) {
            // The image URL the server stored serves back the same bytes that were picked.
            assertArrayEquals(png.toByteArray(), served.readAllBytes());
        }
    }

    @Test
    public void aShopMemberThatCannotReachTheServerKeepsTheEditorOpen() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        openForResult(start, new Intent(start.top(), SOEDialogLauncherActivity.class)
                .putExtra("fragment_class", com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment.class.getName())
                .putExtra("fragment_args", new Bundle()));
        com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment editor = fragment(((FragmentActivity) start.top()).getSupportFragmentManager(),
                com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment.class);
        start.step("type:name_text=Ilse");
        ((app.shopedit.about.MemberRoleView) editor.rolesLayout.getChildAt(0)).setRole("Glazer");
        // Stopped after the fields are filled, so only the save fails.
        server.stop();
        start.step("menu:menu_save");
        // The condition is never true, so idle runs out its whole allowance before the checks.
        idle(() -> false, 50);
        assertEquals(SOEDialogLauncherActivity.class, start.top().getClass());
        assertTrue(!start.top().isFinishing());
        // Only the seeded member is left in the store.
        assertEquals(1, aboutOf30001().path("members").size());
    }

    @Test
    public void deletingAShopMemberRemovesItOnTheServer() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // The seeded member, as the shop's about section hands it to its editor.
        com.fasterxml.jackson.core.JsonParser json = app.etsy.di.EtsyApiMapper.INSTANCE.createParser(
                "{\"shop_member_id\":100010,\"name\":\"Owner\",\"role\":[\"Maker\"],\"bio\":\"Founder\"}".getBytes());
        // The parser is moved onto the opening brace before parseObject reads the object.
        json.nextToken();
        Bundle args = new Bundle();
        // Passed as shop_member, so the editor opens on member 100010 and offers Delete.
        args.putSerializable("shop_member", com.etsy.android.lib.models.BaseModel.parseObject(json, com.etsy.android.lib.models.ShopAboutMember.class));
        openForResult(start, new Intent(start.top(), SOEDialogLauncherActivity.class)
                .putExtra("fragment_class", com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment.class.getName())
                .putExtra("fragment_args", args));
        start.step("tap:delete_button");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(() -> aboutOf30001().path("members").size() == 0, 50);
        // The shop had only that member, so none remain.
        assertEquals(0, aboutOf30001().path("members").size());
    }

    @Test
    public void addingAShopLinkStoresItOnTheServer() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // The link editor (no launcher in the tree) gets the shop's links, here the seeded one.
        com.etsy.android.lib.models.ShopAbout.Link seeded = new com.etsy.android.lib.models.ShopAbout.Link();
        seeded.mTitle = "Studio journal";
        seeded.mUrl = "https://social.example.invalid/LunaPottery";
        Bundle args = new Bundle();
        // Wrapped in a list with Parcels, as the editor reads its links argument.
        args.putParcelable("links", org.parceler.Parcels.wrap(new java.util.ArrayList<>(java.util.Collections.singletonList(seeded))));
        openForResult(start, new Intent(start.top(), SOEDialogLauncherActivity.class)
                .putExtra("fragment_class", com.etsy.android.soe.ui.shopedit.about.ShopEditLinkFragment.class.getName())
                .putExtra("fragment_args", args));
        com.etsy.android.soe.ui.shopedit.about.ShopEditLinkFragment editor = fragment(((FragmentActivity) start.top()).getSupportFragmentManager(),
                com.etsy.android.soe.ui.shopedit.about.ShopEditLinkFragment.class);
        // Picks the link type by its position in the spinner's adapter.
        editor.typeSpinner.setSelection(editor.typeAdapter.getPosition(com.etsy.android.lib.models.ShopAbout.Link.LinkType.INSTAGRAM));
        idle(() -> true, 50);
        start.step("type:edit_text=https://www.instagram.com/lunapottery");
        start.step("menu:menu_save");
        // The seeded link plus the new one makes two.
        idle(() -> aboutOf30001().path("links").size() == 2, 50);
        JsonNode links = aboutOf30001().path("links");
        // The seeded link keeps index 0 and the new link is appended at index 1.
        assertEquals("Studio journal", links.path(0).path("title").asText());
        assertEquals("instagram", links.path(1).path("title").asText());
        assertEquals("https://www.instagram.com/lunapottery", links.path(1).path("url").asText());
    }

    @Test
    public void addingAnAboutPhotoStoresItOnTheServerWhichServesItBack() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // A picked photo, as the about photo editor (no launcher in the tree) is handed it.
        File photo = File.createTempFile("about", ".jpg");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Files.write(photo.toPath(), jpeg.toByteArray());
        Bundle args = new Bundle();
        // The editor is given the picked photo file under the file key.
        args.putSerializable("file", photo);
        openForResult(start, new Intent(start.top(), SOEDialogLauncherActivity.class)
                .putExtra("fragment_class", com.etsy.android.soe.ui.shopedit.about.ShopEditAboutPhotoFragment.class.getName())
                .putExtra("fragment_args", args));
        start.step("type:edit_text=The kiln on firing day");
        android.app.Activity screen = start.top();
        start.step("menu:menu_save");
        // The seeded about section has one image, so two means the new one was added, and the
        // editor must have finished.
        idle(() -> aboutOf30001().path("images").size() == 2 && screen.isFinishing(), 50);
        assertTrue("the editor closes with the saved photo", screen.isFinishing());
        JsonNode image = aboutOf30001().path("images").path(1);
        assertEquals("The kiln on firing day", image.path("caption").asText());
        try (InputStream served = new URL(image.path("url").asText()).openStream()) {
            // The stored image URL serves back the exact JPEG bytes.
            assertArrayEquals(jpeg.toByteArray(), served.readAllBytes());
        }
    }

    @Test
    public void theAboutVideoRowOfTheShopSettingsOpensTheVideoScreen() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // The one-time video banner was seen before, so the row is the one offering a video.
        start.top().getSharedPreferences(app.data.util.ProviderUtils.getPrefsName(), 0).edit().putBoolean("new_soe_shop_video_banner", false).commit();
        start.step("tap:tab_more");
        start.step("tap:text=Settings");
        start.step("tap:text=Shop settings");
        start.step("tap:text=Add a video");
        // the row asks for storage, which the app declares (a device refuses an undeclared one); the user allows it
        String storage = "android.permission.WRITE_EXTERNAL_STORAGE";
        // The permission must be declared by the app, since a device refuses one the app does not
        // declare.
        assertTrue(java.util.Arrays.asList(start.top().getPackageManager().getPackageInfo(start.top().getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions).contains(storage));
        // The row asked for storage before opening the video screen.
        assertEquals(storage, shadowOf(start.top()).getLastRequestedPermission().requestedPermissions[0]);
        // Grants the permission, which lets the video screen open.
        start.step("allow");
        assertEquals(SOEDialogLauncherActivity.class, start.top().getClass());
        FragmentManager fragments = ((FragmentActivity) start.top()).getSupportFragmentManager();
        assertTrue(fragment(fragments, com.etsy.android.soe.ui.shopedit.about.ShopEditAboutVideoFragment.class) != null);
        // its terms text links to the terms page the server's config names
        assertEquals(server.baseUrl() + "/video-terms", ((android.widget.TextView) start.window().findViewById(R.id.about_video_terms_info)).getUrls()[0].getURL());
        assertTrue(texts(start.window()).toString(), texts(start.window()).containsAll(java.util.Arrays.asList("Add a shop video", "Upload video")));
        // the picked video goes to the upload service: stored in S3 under the key the server handed out, then made the shop's video
        start.step("tap:text=Upload video");
        // The second tap answers the question asked when there is no Wi-Fi.
        start.step("tap:text=Upload video"); // the no-Wi-Fi question answered
        // The shop's About gets a video once the upload has been stored and made the shop's video.
        idle(() -> server.store.find("shops", "shop_id", "30001").path("About").has("video"), 50);
        String key = server.store.find("shops", "shop_id", "30001").path("About").path("video").path("provider_token").asText();
        // The uploaded file is held in the store's s3 map under shop-videos/ plus the key the
        // server handed out.
        assertTrue(key, server.store.s3.containsKey("shop-videos/" + key));
    }

    @Test
    public void theShopPreviewListsEachSectionsListingCards() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("tap:text=My shop");
        com.etsy.android.soe.ui.shopedit.home.ShopHomePreviewFragment preview = fragment(((FragmentActivity) start.top()).getSupportFragmentManager(),
                com.etsy.android.soe.ui.shopedit.home.ShopHomePreviewFragment.class);
        // The adapter is set only after the preview's data arrives.
        idle(() -> preview.adapter != null, 50);
        app.etsy.translations.ShopHomeAdapter adapter = (app.etsy.translations.ShopHomeAdapter) preview.adapter;
        // Mugs (60001, 60002) and Bowls (60003) list their cards before All items lists all three.
        java.util.List<String> cards = new java.util.ArrayList<>();
        // Collects section titles and listing titles in adapter order; other row types are
        // skipped.
        for (Object item : adapter.items) {
            app.etsy.translations.ShopHomeItem row = (app.etsy.translations.ShopHomeItem) item;
            if (row.viewType == R.id.view_type_shop_home_section_header) {
                cards.add(((com.etsy.android.lib.models.ShopSection) row.payload).getTitle());
            } else if (row.viewType == R.id.view_type_shop_home_listing) {
                cards.add(((com.etsy.android.uikit.viewholder.ListingCardUiModel) row.payload).getTitle());
            }
        }
        // Vases has no listings, so All items follows it directly, then all three listings again.
        assertEquals(java.util.Arrays.asList("Mugs", "Speckled stoneware mug, 12 oz", "Blue drip glaze mug", "Bowls", "Nesting serving bowls, set of 3",
                "Vases", "All items", "Speckled stoneware mug, 12 oz", "Blue drip glaze mug", "Nesting serving bowls, set of 3"), cards);
    }

    @Test
    public void acceptingCancellationsInTheRefundsPolicyStoresItOnTheServer() throws Exception {
        AppStart start = openShopSettings();
        start.step("scroll:recycler_view"); // the policies row is below the about and vacation rows
        start.step("tap:text=Shop policies");
        // Opens the refunds part of the policies, where the cancellations switch is.
        start.step("tap:structured_policies_refunds");
        start.step("tap:accepts_cancellations");
        start.step("menu:menu_save");
        idle(() -> server.store.find("shops", "shop_id", "30001").path("StructuredPolicies").path("refunds").path("accepts_cancellations").asBoolean(), 50);
        JsonNode refunds = server.store.find("shops", "shop_id", "30001").path("StructuredPolicies").path("refunds");
        assertTrue(refunds.path("accepts_cancellations").asBoolean());
        // Returns and the 30-day limit keep their seeded values while cancellations are switched
        // on.
        assertTrue(refunds.path("accepts_returns").asBoolean());
        assertEquals(30, refunds.path("return_items_within_days").asInt());
    }

    @Test
    public void deletingTheAboutVideoFromTheShopSettingsRemovesItOnTheServer() throws Exception {
        // The shop has a video that is ready to play.
        com.fasterxml.jackson.databind.node.ObjectNode video = ((com.fasterxml.jackson.databind.node.ObjectNode) aboutOf30001()).putObject("video");
        video.put("video_id", 700001).put("video_url", "https://video.example.invalid/700001.mp4").put("video_state", "ready");
        video.putObject("thumbnail").put("photo_id", 700002).put("url", "https://img.example.invalid/video/700001.jpg");
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.top().getSharedPreferences(app.data.util.ProviderUtils.getPrefsName(), 0).edit().putBoolean("new_soe_shop_video_banner", false).commit();
        start.step("tap:tab_more");
        start.step("tap:text=Settings");
        start.step("tap:text=Shop settings");
        start.step("tap:text=View your video");
        // The video screen needs the same storage permission as the add path.
        start.step("allow");
        // Plays the video and comes back, so the delete runs on a resumed video screen.
        start.step("tap:about_video_player"); // the video plays, then back: the video screen resumes again
        start.step("back");
        start.step("tap:delete_button");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(() -> !aboutOf30001().has("video"), 50);
        assertTrue(!aboutOf30001().has("video"));
        // No dialog is left showing after the delete, so the deleting dialog was closed.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing)); // no deleting dialog left
    }

    @Test
    public void writingTheShopsOwnPrivacyPolicyStoresItOnTheServer() throws Exception {
        AppStart start = openShopSettings();
        start.step("scroll:recycler_view"); // the policies row is below the about and vacation rows
        start.step("tap:text=Shop policies");
        start.step("tap:structured_policies_privacy");
        start.step("type:privacy_text_input=Addresses are kept for one year for returns.");
        start.step("menu:menu_save");
        // The privacy text is stored as its other entry once saved.
        idle(() -> server.store.find("shops", "shop_id", "30001").path("StructuredPolicies").path("privacy").has("other"), 50);
        JsonNode other = server.store.find("shops", "shop_id", "30001").path("StructuredPolicies").path("privacy").path("other");
        assertEquals("Addresses are kept for one year for returns.", other.path("label").asText());
        // The typed text is its label, and the entry is turned on.
        assertTrue(other.path("enabled").asBoolean());
    }

    @Test
    public void thePrivacyPolicyIsLabelledWhileNoUseOfDataIsOnAndItsLabelOpensItsEditor() throws Exception {
        AppStart start = openShopSettings();
        start.step("scroll:recycler_view"); // the policies row is below the about and vacation rows
        start.step("tap:text=Shop policies");
        // The seeded shop has no use of data on, so the privacy policy shows under this label and
        // the label opens its editor.
        start.step("tap:text=" + start.top().getString(R.string.privacy_policy)); // the seed's shop has no use of data on
        assertTrue(fragment(((FragmentActivity) start.top()).getSupportFragmentManager(),
                com.etsy.android.soe.ui.shopedit.policies.ShopPrivacyEditFragment.class) != null);
    }

    @Test
    public void theShippingPolicyOpensItsEditorWithTheShopsProcessingTime() throws Exception {
        AppStart start = openShopSettings();
        start.step("scroll:recycler_view"); // the policies row is below the about and vacation rows
        start.step("tap:text=Shop policies");
        // The shipping section of the policies opens its editor in a dialog launcher screen.
        start.step("tap:structured_policies_shipping");
        assertEquals(SOEDialogLauncherActivity.class, start.top().getClass());
        Fragment editor = fragment(((FragmentActivity) start.top()).getSupportFragmentManager(),
                com.etsy.android.soe.ui.shopedit.policies.StructuredShopShippingEditFragment.class);
        // The processing time comes from the shop, so the editor's text is waited on.
        idle(() -> texts(editor.getView()).contains("1-3 business days"), 50);
        List<String> texts = texts(editor.getView());
        assertTrue(texts.toString(), texts.contains("1-3 business days"));
    }

    /** The stored about section of the seeded shop 30001. */
    private JsonNode aboutOf30001() {
        // path gives a missing node instead of null when About is absent, but a missing shop 30001
        // makes find return null and this line throw.
        return server.store.find("shops", "shop_id", "30001").path("About");
    }

}
