package com.example.android.soe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.soe.ui.convos.convoredesign.ConvoActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** The Conversations tab: the seller's conversations from the server, a thread, and a reply sent to it. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConvosTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theConvosTabListsTheSellersSeededConversations() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_convos");
        List<String> shown = texts(start.top());
        assertTrue(shown.toString(), shown.contains("Gift wrapping for my order"));
        assertTrue(shown.contains("Custom set of mugs?"));
        assertTrue(shown.contains("Jade Moreno"));
        assertFalse("another seller's conversation", shown.contains("Grey throw"));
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
        Store.remove(server.store.coll("conversations"), "conversation_id", "80003");
        start.step("type:edit_message=Still there?");
        start.step("tap:btn_send");
        assertEquals("No such conversation", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
