/*
 * Drives the seller app end to end under Robolectric against a local stub server, checking the
 * shop promotion screens: the shop updates list, editing, deleting and posting updates, the social
 * content creator's listing cards, the subscription tier row and the in-person onboarding's last
 * page. Each test gets its own server, signs in through AppStart, performs string steps such as
 * "tap:..." or "menu:...", and then calls idle until the screen or the server's store shows the
 * change. Assertions read the store back, through share() for a share by id or through store.list
 * and store.find.
 */
package com.example.android.soe;

import static com.example.android.soe.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableShareItem;
import com.etsy.android.lib.models.shopshare.ShareAnnotation;
import com.etsy.android.soe.ui.shopshare.post.PostActivity;
import com.etsy.android.soe.ui.shopshare.preview.PreviewActivity;
import com.etsy.android.soe.ui.socialcontentcreator.editpost.EditPostActivity;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import stubserver.StubServer;

/** Promoting the shop: its photo updates (list, post, edit, delete), the social content creator, the subscription tier. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PromoteTest {

    /**
     * Caption of share 88001, which the tests open by tapping this text; seeing it means the
     * updates screen has loaded its rows.
     */
    private static final String SHARE = "New speckled mugs just came out of the kiln!";
    /**
     * Replaced before every test, so counts such as "2 shares before, 3 after posting" start from
     * the store's initial contents each time.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        // Stopping after each test means no server outlives the test that started it.
        server.stop();
    }

    /** More › social content creator › the "Shop updates" card: the shop's updates screen. */
    private AppStart openShopUpdates() throws Exception {
        // Set before signing in, so the flag is already in the store when the app first reads its
        // config.
        server.store.root.with("config").put("MarketingMenu", "false"); // the social content creator on the menu's top level, not under Marketing
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("tap:text=Social posts");
        // Each wait allows up to 50 rounds of 100 ms; idle never fails on its own, so a text that
        // never appears shows up later as a failed tap or assertion.
        idle(() -> texts(start.top()).contains("Shop updates"), 50);
        start.step("tap:text=Shop updates");
        idle(() -> texts(start.top()).contains(SHARE), 50);
        return start;
    }

    @Test
    public void theShopUpdatesScreenListsTheSeededShares() throws Exception {
        List<String> texts = texts(openShopUpdates().top());
        assertTrue(texts.toString(), texts.contains(SHARE));
        // indexOf gives -1 for a missing text and SHARE's index is at least 0, so this fails both
        // when the other caption is absent and when it is listed above SHARE.
        assertTrue(texts.toString(), texts.indexOf("Glazing day: a fresh batch of blue drip mugs") > texts.indexOf(SHARE));
    }

    @Test
    public void editingAnUpdatesCaptionStoresItOnTheServer() throws Exception {
        AppStart start = openShopUpdates();
        start.step("tap:text=" + SHARE);
        assertEquals(PreviewActivity.class, start.top().getClass());
        start.step("menu:menu_edit_caption");
        start.step("type:edit_text=Fresh mugs, glazed in speckled white");
        start.step("menu:menu_save");
        // Polls the store rather than the screen, because the save reaches the server only through
        // a background request.
        idle(() -> "Fresh mugs, glazed in speckled white".equals(share(88001).path("text").asText()), 50);
        assertEquals("Fresh mugs, glazed in speckled white", share(88001).path("text").asText());
        // The screen may update after the store does, so a second wait lets the old caption leave
        // the screen.
        idle(() -> !texts(start.top()).contains(SHARE), 50);
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Fresh mugs, glazed in speckled white"));
        assertFalse("the preview's title keeps the old caption", texts(start.top()).contains(SHARE));
        // Changing the caption must leave the listing tag alone: the first media's first
        // annotation still points at listing 60001.
        assertEquals(60001, share(88001).path("media").get(0).path("annotations").get(0).path("object_id").asLong());
    }

    @Test
    public void deletingAnUpdateRemovesItFromTheServer() throws Exception {
        AppStart start = openShopUpdates();
        start.step("tap:text=" + SHARE);
        start.step("menu:menu_delete");
        start.step("tap:text=Delete");
        // share() returns null once the store holds no share with this id.
        idle(() -> share(88001) == null, 50);
        assertNull(share(88001));
        // The other share is still there, so only the tapped update was deleted.
        assertNotNull(share(88002));
    }

    @Test
    public void aNewUpdateTaggedWithAListingIsPostedAndListed() throws Exception {
        AppStart start = openShopUpdates();
        start.step("menu:menu_share");
        start.step("menu:menu_save");
        start.step("tap:taggable_image@50,50");
        // "zzz" matches no listing, so the picker's empty message must show; it is read from
        // start.window() rather than the activity.
        start.step("type:hint=Search your listings=zzz");
        assertTrue(texts(start.window()).toString(), texts(start.window()).contains("No items match your search"));
        start.step("back"); // the search box goes with the list, so the picker is opened again
        start.step("tap:taggable_image@50,50");
        start.step("tap:text=Blue drip glaze mug");
        start.step("menu:menu_next"); // taken only once the tag is made (disabled before)
        start.step("tap:save_share_text");
        start.step("type:edit_text=Blue drip mugs, tagged");
        start.step("menu:menu_save");
        start.step("tap:save_share_button");
        // Two shares plus the new one make three, so get(2) is taken as the share this test
        // posted.
        idle(() -> server.store.list("shares").size() == 3, 50);
        ObjectNode made = server.store.list("shares").get(2);
        assertEquals("Blue drip mugs, tagged", made.path("text").asText());
        // The listing picked by its title is stored as the tag's object id, 60002.
        assertEquals(60002, made.path("media").get(0).path("annotations").get(0).path("object_id").asLong());
        start.step("back"); // the social share screen the posted update opens
        idle(() -> texts(start.top()).contains("Blue drip mugs, tagged"), 50);
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Blue drip mugs, tagged"));
    }

    @Test
    public void postingAnUpdateStoresItWithItsPhoto() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // Skips the tagging screens by opening the post screen with a finished draft under the
        // "shop_share_draft" extra.
        start.open(new Intent(start.top(), PostActivity.class).putExtra("shop_share_draft", draft(640, 480)));
        start.step("tap:save_share_button");
        idle(() -> server.store.list("shares").size() == 3, 50);
        ObjectNode made = server.store.list("shares").get(2);
        assertEquals("Serving bowls, fresh from the kiln", made.path("text").asText());
        ObjectNode media = (ObjectNode) made.path("media").get(0);
        // 640 is the width of the PNG that draft(640, 480) wrote.
        assertEquals(640, media.path("width").asInt());
        assertEquals(60003, media.path("annotations").get(0).path("object_id").asLong());
        String url = media.path("image_url").asText();
        // The last path segment of image_url is the blob key; the uploaded photo must have at
        // least one byte there.
        assertTrue(url, server.store.blob(url.substring(url.lastIndexOf('/') + 1)).data.length > 0);
    }

    @Test
    public void anUpdateTheServerRefusesShowsThePostErrorAndStays() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // A 0 x 0 draft carries an empty photo file, which makes the server refuse the post.
        start.open(new Intent(start.top(), PostActivity.class).putExtra("shop_share_draft", draft(0, 0)));
        start.step("tap:save_share_button");
        // The latest toast's text stays null until some toast is shown, so the wait ends on the
        // first one.
        idle(() -> ShadowToast.getTextOfLatestToast() != null, 50);
        assertEquals("The update could not be posted", ShadowToast.getTextOfLatestToast());
        assertEquals(PostActivity.class, start.top().getClass());
        // Still the two shares the store started with: nothing was added.
        assertEquals(2, server.store.list("shares").size());
    }

    /** The draft as the tagging screen hands it on: the chosen photo (none when 0 x 0), a tag on a listing, a caption. */
    private static EditableShareItem draft(int width, int height) throws Exception {
        // The same file in the app's cache directory is rewritten on each call.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update.png");
        if (width > 0) {
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", photo);
        } else {
            // Opening and closing the stream leaves a zero-byte file.
            new java.io.FileOutputStream(photo).close();
        }
        EditableShareItem draft = new EditableShareItem();
        draft.setFile(photo);
        // The tag sits at the same point whatever size the photo has.
        ShareAnnotation tag = ShareAnnotation.at(new ShareAnnotation.Coordinates(320, 200));
        // Listing 60003 is what the post test expects as the annotation's object id.
        tag.mObjectId = new EtsyId(60003L);
        draft.setPrimaryAnnotation(tag);
        draft.setText("Serving bowls, fresh from the kiln");
        return draft;
    }

    @Test
    public void theSocialContentCreatorOffersAPostForEachActiveListing() throws Exception {
        server.store.root.with("config").put("MarketingMenu", "false"); // the social content creator on the menu's top level, not under Marketing
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("tap:text=Social posts");
        // The hero's title arrives after the screen opens, so the test waits for it before reading
        // the texts.
        idle(() -> texts(start.top()).contains("Nesting serving bowls, set of 3"), 50);
        List<String> texts = texts(start.top());
        // the hero: the most favorited active listing; then the shop's updates and a card per active listing
        assertEquals(texts.toString(), "Nesting serving bowls, set of 3", texts.get(texts.indexOf("Share your shop") + 2));
        // The updates card counts the two shares in the store.
        assertTrue(texts.toString(), texts.contains("2 updates"));
        // This listing must get no card.
        assertFalse(texts.toString(), texts.contains("Ramen bowl with chopstick rest"));
        start.step("tap:text=Nesting serving bowls, set of 3");
        assertEquals(EditPostActivity.class, start.top().getClass());
        // toString joins all texts into one string, so "#bowls" is found even inside a longer
        // caption.
        idle(() -> texts(start.top()).toString().contains("#bowls"), 50);
        assertTrue(texts(start.top()).toString(), texts(start.top()).toString().contains("New in LunaPottery: Nesting serving bowls, set of 3"));
    }

    @Test
    public void theMoreMenuShowsTheShopsSubscriptionTier() throws Exception {
        ((ObjectNode) server.store.find("shops", "shop_id", "30001").path("tier")).put("tier", "PLUS").put("full_tier_label", "Plus");
        // no shipping settings row under Settings, so the tier row stays in view with the menu scrolled to its end
        server.store.root.with("config").put("BuyerPromiseShippingSettings", "false");
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        // Scrolling the menu to its end brings the Settings row into the laid-out texts.
        start.step("scroll:more_menu");
        idle(() -> texts(start.top()).contains("Settings"), 50);
        start.step("tap:text=Settings");
        // Scrolled again so the rows under Settings are laid out too.
        start.step("scroll:more_menu");
        idle(() -> texts(start.top()).contains("Your subscription settings"), 50);
        List<String> texts = texts(start.top());
        // The tier's label is the text right after the heading; "Plus" is the full_tier_label put
        // into the store above.
        assertEquals(texts.toString(), "Plus", texts.get(texts.indexOf("Your subscription settings") + 1));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "large") // a large layout that is no tablet (480 dp wide)
    public void theInPersonOnboardingsLastPageOpensItsSellNowHoleOnScreen() throws Exception {
        // No sign-in here: the app is only pointed at the server before the onboarding screen
        // opens directly.
        AppStart.pointAppAt(server.baseUrl());
        AppStart start = new AppStart();
        start.open(new Intent(RuntimeEnvironment.getApplication(), com.etsy.android.soe.ui.ipp.IPPOnboardingActivity.class).putExtra("sell_now_width", 200));
        // Four taps on next move from the first page to the last.
        for (int page = 1; page <= 4; page++) start.step("tap:nav_button_next");
        android.view.View hole = start.top().findViewById(com.etsy.android.soe.R.id.sell_now_hole_click_area);
        idle(() -> hole.getHeight() > 0, 30); // it opens as its bounce ends
        int screenHeight = start.top().getResources().getDisplayMetrics().heightPixels;
        // The hole's bottom edge, y plus height, must not pass the screen's height in pixels.
        assertTrue(hole.getY() + " of " + screenHeight, hole.getHeight() > 0 && hole.getY() + hole.getHeight() <= screenHeight);
    }

    private ObjectNode share(long id) {
        // The store keys shares by a string share_id, so the numeric id is converted; a missing
        // share gives null.
        return server.store.find("shares", "share_id", String.valueOf(id));
    }

    /**
     * Runs the main looper until the condition holds, letting the app's background requests finish
     * and its lists lay out their rows (a frame every 100 ms of the looper's clock).
     */
    private static void idle(BooleanSupplier done, int rounds) throws InterruptedException {
        // The condition is checked before each round, so a wait that already holds costs nothing;
        // at most rounds times 100 ms of looper time pass.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            // Advances the main looper's clock by 100 ms, running due messages and a frame.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // Real time for the app's background threads to finish their requests and post results
            // to the main looper.
            Thread.sleep(100);
        }
        // Runs whatever is already due, whether or not the condition held.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
