/*
 * These tests drive the signed-in app through the conversation and saved-reply screens against a
 * stub server, then check both what the screens show and what the server's store holds afterwards.
 * Each test signs in as the seeded seller and moves through screens with AppStart.step strings
 * such as "tap:", "type:", "menu:", "open:" and "back". It then reads views from start.top() or
 * records from server.store. The server is started before and stopped after each test, so a record
 * one test removes or adds never reaches the next. Several tests change the store part-way through
 * a flow, which makes the app's next request fail, and then check the error the app shows.
 */
package com.example.android.soe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeActivity2;
import com.etsy.android.soe.ui.convos.convoredesign.ConvoActivity;
import com.etsy.android.soe.ui.convos.snippets.AddEditSnippetActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static com.example.android.soe.AppStart.texts;

/** The Conversations tab: the seller's conversations from the server, a thread, and a reply sent to it. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConvosTest {

    /**
     * A new server is made for every test, so each test begins with the seeded store unchanged.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // start() returns the server itself, which is kept so that tests can reach its store and
        // the teardown can stop it.
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        // This runs even when a test fails, so a server is never left running into the next test.
        server.stop();
    }

    @Test
    public void theConvosTabListsTheSellersSeededConversations() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // This is checked before the tab changes, so the later assertFalse on "Activity" shows
        // that the tab switch replaced the dashboard, not that the text was never there.
        assertTrue("the dashboard's tab strip", texts(start.top()).contains("Activity"));
        start.step("tap:tab_convos");
        List<String> shown = texts(start.top());
        assertFalse("the dashboard's tab strip is gone", shown.contains("Activity"));
        assertTrue(shown.toString(), shown.contains("Gift wrapping for my order"));
        assertTrue(shown.contains("Custom set of mugs?"));
        assertTrue(shown.contains("Jade Moreno"));
        // The seed holds a conversation that belongs to a different seller, so its absence shows
        // the list is limited to the signed-in seller.
        assertFalse("another seller's conversation", shown.contains("Grey throw"));
        android.widget.ImageView avatar = start.top().findViewById(com.etsy.android.soe.R.id.convo_user_img);
        // The avatar can arrive after the row is drawn, so the test waits on the drawable with
        // idle before it asserts.
        AppStart.idle(() -> avatar.getDrawable() != null, 50);
        assertTrue("the buyer's avatar is shown", avatar.getDrawable() != null);
    }

    @Test
    public void openingAConversationShowsItsMessages() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_convos");
        start.step("tap:text=Gift wrapping for my order");
        assertEquals(ConvoActivity.class, start.top().getClass());
        List<String> shown = texts(start.top());
        assertTrue(shown.toString(), shown.contains("Hi! Could you gift wrap my order? It's a birthday present."));
        assertTrue(shown.contains("Of course! I'll wrap it in tissue with a little card."));
    }

    @Test
    public void aReplyIsStoredOnTheServerAndShownInTheThread() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_convos");
        start.step("tap:text=Custom set of mugs?");
        start.step("type:edit_message=Yes, six blue drip mugs in three weeks.");
        start.step("tap:btn_send");
        // The reply is read back from the store by the conversation id it was sent to, and the
        // newest message is the array's last element, so size() - 1 picks it; for example, 3
        // messages give index 2.
        JsonNode messages = server.store.find("conversations", "conversation_id", "80002").get("messages");
        JsonNode last = messages.get(messages.size() - 1);
        assertEquals("Yes, six blue drip mugs in three weeks.", last.path("message").asText());
        assertEquals(10001, last.path("sender_user_id").asLong());
        assertTrue(texts(start.top()).contains("Yes, six blue drip mugs in three weeks."));
    }

    @Test
    public void aReplyTheServerRefusesShowsItsReason() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_convos");
        start.step("tap:text=Shipping to Canada");
        // The conversation is removed after it is opened but before the send, so the server
        // refuses the reply, and the app must show the server's refusal text in an alert dialog.
        Store.remove(server.store.coll("conversations"), "conversation_id", "80003");
        start.step("type:edit_message=Still there?");
        start.step("tap:btn_send");
        assertEquals("No such conversation", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void deletingAConversationMovesItToTheTrashAndOffTheList() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_convos");
        start.step("tap:text=Shipping to Canada");
        start.step("menu:menu_delete");
        start.step("tap:dialog_yes");
        // Deleting is stored as a "trash" tag on the conversation, not by removing the record; the
        // quotes make the match cover a whole tag inside the array's JSON text.
        assertTrue(server.store.find("conversations", "conversation_id", "80003").get("tags").toString().contains("\"trash\""));
        List<String> shown = texts(start.top());
        assertTrue(shown.toString(), shown.contains("Custom set of mugs?"));
        assertFalse(shown.contains("Shipping to Canada"));
    }

    @Test
    public void aDeleteTheServerRefusesSaysSoAndKeepsTheThread() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_convos");
        start.step("tap:text=Shipping to Canada");
        // The same removal is used for delete, but here the app must stay on ConvoActivity and
        // show its own delete-error toast, not the server's text.
        Store.remove(server.store.coll("conversations"), "conversation_id", "80003");
        start.step("menu:menu_delete");
        start.step("tap:dialog_yes");
        assertEquals(ConvoActivity.class, start.top().getClass());
        assertEquals(start.top().getString(com.etsy.android.soe.R.string.convo_error_delete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void markingAConversationAsSpamIsStoredOnTheServer() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_convos");
        start.step("tap:text=Custom set of mugs?");
        start.step("menu:menu_mark_spam");
        start.step("tap:dialog_yes");
        // Marking as spam is also kept as a tag, and after the confirm the conversation leaves the
        // list.
        assertTrue(server.store.find("conversations", "conversation_id", "80002").get("tags").toString().contains("\"spam\""));
        assertFalse(texts(start.top()).contains("Custom set of mugs?"));
    }

    @Test
    public void aMessageInAnotherLanguageIsTranslatedOnTap() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_convos");
        start.step("tap:text=Shipping to Canada");
        // The translation is absent before the tap, so its presence afterwards shows that the tap
        // produced it.
        assertFalse(texts(start.top()).contains("Do you ship to Toronto?"));
        // The button is found through the app's own translate string, so the step does not depend
        // on the resource's wording.
        start.step("tap:text=" + start.top().getString(com.etsy.android.soe.R.string.translate));
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Do you ship to Toronto?"));
    }

    @Test
    public void theConversationsWithOneBuyerListOnlyTheirs() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // "open:" launches the activity by class name, and the query pairs become its extras; the
        // username selects the buyer whose conversations are listed.
        start.step("open:com.etsy.android.soe.ui.convos.convolistredesign.ConvosByUserListActivity?username=jadebuys&DISPLAY_NAME=Jade Moreno");
        List<String> shown = texts(start.top());
        assertTrue(shown.toString(), shown.contains("Gift wrapping for my order"));
        assertFalse(shown.contains("Custom set of mugs?"));
    }

    @Test
    public void aChosenSavedReplyGoesIntoTheMessage() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("open:com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeActivity2?username=kestrel_k");
        start.step("tap:button_snippets");
        start.step("tap:text=Thanks for your order");
        assertEquals("Thank you so much for your order! I'll pack it with care.",
                ((TextView) start.top().findViewById(com.etsy.android.soe.R.id.edit_message)).getText().toString());
    }

    @Test
    public void aNewSavedReplyIsStoredOnTheServer() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("open:com.etsy.android.soe.ui.convos.snippets.SnippetsActivity2");
        // The Add item passes if it shows text or, failing that, if its start-side compound
        // drawable (index 0 of left, top, right, bottom) has a non-zero width.
        TextView add = start.top().findViewById(com.etsy.android.soe.R.id.snippets_menu_add); // the bar's Add shows its word or an icon with a size
        assertTrue(add.getText().length() > 0 || add.getCompoundDrawables()[0].getBounds().width() > 0);
        start.step("menu:snippets_menu_add");
        start.step("type:title_input=Glaze colours");
        start.step("type:message_input=Every piece comes in blue drip, ash white or moss.");
        start.step("menu:snippets_menu_save");
        // The new snippet is looked up by its title, and its body is stored under "content", not
        // under the field name used on screen.
        JsonNode saved = server.store.find("snippets", "title", "Glaze colours");
        assertEquals("Every piece comes in blue drip, ash white or moss.", saved.path("content").asText());
        assertTrue(texts(start.top()).contains("Glaze colours"));
    }

    /** The saved reply editor's two fields say which is the title and which the message. */
    @Test
    public void aNewSavedReplyIsTypedIntoItsTitleAndMessageFields() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // This path reaches the saved-reply editor from an order's contact button and the compose
        // screen, and "type:hint=Title=..." fills each field by its hint text instead of its id.
        for (String step : new String[] {"tap:tab_orders", "tap:text=Speckled stoneware mug, 12 oz", "tap:contact_button", "tap:button_snippets",
                "menu:snippets_menu_add", "type:hint=Title=Firing schedule", "type:hint=Message=Kiln day is Thursday.", "menu:snippets_menu_save"}) {
            start.step(step);
        }
        assertEquals("Kiln day is Thursday.", server.store.find("snippets", "title", "Firing schedule").path("content").asText());
    }

    @Test
    public void anEditedSavedReplyIsStoredOnTheServer() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("open:com.etsy.android.soe.ui.convos.snippets.SnippetsActivity2");
        start.step("tap:text=Custom orders");
        start.step("type:message_input=Custom pieces take about 4 weeks.");
        start.step("menu:snippets_menu_save");
        // The edit is checked on the existing record 85002, so saving an opened snippet must
        // update that record in place.
        assertEquals("Custom pieces take about 4 weeks.", server.store.find("snippets", "snippet_id", "85002").path("content").asText());
    }

    @Test
    public void aSavedReplyWithoutATitleIsRefusedAndStaysInItsEditor() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("open:com.etsy.android.soe.ui.convos.snippets.SnippetsActivity2");
        start.step("menu:snippets_menu_add");
        start.step("type:message_input=No title here.");
        start.step("menu:snippets_menu_save");
        // A save with no title keeps the editor on top and shows the saving-error toast.
        assertEquals(AddEditSnippetActivity.class, start.top().getClass());
        assertEquals(start.top().getString(com.etsy.android.soe.R.string.snippet_error_saving), ShadowToast.getTextOfLatestToast());
        // The snippet collection must still hold 3 records after the refused save, so nothing was
        // added.
        assertEquals(3, server.store.coll("snippets").size());
    }

    @Test
    public void aDeletedSavedReplyLeavesTheServerAndTheList() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("open:com.etsy.android.soe.ui.convos.snippets.SnippetsActivity2");
        // The overflow tap and the popup's delete item remove snippet 85001, which is the row
        // titled "Thanks for your order" according to the assertions below.
        start.step("tap:overflow_menu_icon");
        start.step("popup:menu_snippet_delete");
        assertEquals(null, server.store.find("snippets", "snippet_id", "85001"));
        List<String> shown = texts(start.top());
        assertTrue(shown.toString(), shown.contains("Custom orders"));
        assertFalse(shown.contains("Thanks for your order"));
    }

    @Test
    public void openingAnUnreadConversationShowsItReadOnReturn() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_convos");
        // Two rows show unread badges before one of them is opened.
        assertEquals(2, badges(start));
        start.step("tap:text=Gift wrapping for my order");
        start.step("back");
        // Opening the thread must also mark it read on the server, which the store's is_read flag
        // shows.
        assertTrue(server.store.find("conversations", "conversation_id", "80001").path("is_read").asBoolean());
        assertEquals(1, badges(start));
    }

    /** The unread badges the conversation list shows. */
    private static int badges(AppStart start) {
        // This counts the list rows whose convo_badge view is VISIBLE. Only rows currently
        // attached to the RecyclerView are visited, so rows scrolled out of view are not counted.
        // For example, with 3 attached rows of which 2 show a badge, the method returns 2.
        androidx.recyclerview.widget.RecyclerView list = start.top().findViewById(com.etsy.android.soe.R.id.convos_list);
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            shown += list.getChildAt(i).findViewById(com.etsy.android.soe.R.id.convo_badge).getVisibility() == android.view.View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void anImageAttachedToANewConversationIsStoredAndServedBack() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("open:com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeActivity2?username=kestrel_k");
        start.step("tap:button_image"); // the device's gallery hands back a PNG
        start.step("type:edit_subject=Glaze sample");
        start.step("type:edit_message=Here is the blue drip glaze.");
        start.step("tap:btn_send");
        // The new conversation is found by its subject, and the URL comes from the first image of
        // its first message.
        JsonNode image = server.store.find("conversations", "title", "Glaze sample").withArray("messages").get(0).path("images").get(0);
        // Fetching that URL from the running server shows the upload was stored and is served
        // back; try-with-resources closes the stream.
        try (InputStream served = new URL(image.path("url").asText()).openStream()) {
            // Only the first four bytes are compared, which are the start of the PNG file
            // signature.
            assertArrayEquals("the picked PNG", new byte[]{(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(served.readAllBytes(), 4));
        }
    }

    @Test
    public void oneBackClosesTheComposeScreen() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        start.step("tap:text=Speckled stoneware mug, 12 oz");
        start.step("tap:contact_button");
        // The compose screen is reached from an order's contact button, and a single back must
        // leave it.
        assertEquals(ConvoComposeActivity2.class, start.top().getClass());
        start.step("back");
        assertFalse("the compose screen is closed", start.top() instanceof ConvoComposeActivity2);
    }

    @Test
    public void aNewConversationToNoSuchMemberShowsTheServersReason() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("open:com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeActivity2");
        // An unknown recipient username makes the server refuse the new conversation.
        start.step("type:convo_contacts_auto_complete=nobody_here");
        start.step("type:edit_subject=Hello");
        start.step("type:edit_message=Do you take custom orders?");
        start.step("tap:btn_send");
        // The server's reason is shown as a toast, and the compose screen stays open so the
        // message is not lost.
        assertEquals("No member has that username", ShadowToast.getTextOfLatestToast());
        assertEquals(ConvoComposeActivity2.class, start.top().getClass());
    }

}
