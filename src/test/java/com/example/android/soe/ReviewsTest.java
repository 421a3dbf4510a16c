/*
 * Tests the shop reviews screen of the signed-in seller's shop against a StubServer that a fresh
 * test gets before it runs and loses after. Most tests first change the review records in
 * server.store, then sign in through AppStart and reach Shop reviews from the More tab with step
 * commands. Each test then checks the texts read from the top screen's views, or the records the
 * app wrote back to the store. The seeded shop holds three reviews, which the page and count
 * checks rely on.
 */
package com.example.android.soe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeActivity2;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static com.example.android.soe.AppStart.texts;

/** The shop's reviews (More, Shop reviews): the seeded reviews of the seller's shop, page after page. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReviewsTest {

    /**
     * Replaced for each test, so records changed by one test never reach the next.
     */
    private StubServer server;

    /** Starts the server (DeviceRunner starts the app's statics as a new process has them). */
    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        // Runs even when a test fails, so a started server is never left over for the next test.
        server.stop();
    }

    @Test
    public void theReviewsScreenShowsTheShopsSeededReviews() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("tap:text=Shop reviews");
        List<String> shown = texts(start.top().getWindow().getDecorView());
        // The list of texts is the failure message, so a missing review shows what was drawn
        // instead.
        assertTrue(shown.toString(), shown.contains("Beautiful mug, even nicer in person."));
        assertTrue(shown.contains("Kai Brandt"));
        assertTrue(shown.contains("Blue drip glaze mug"));
        // Three reviews are seeded for this shop, so its rating count reads (3).
        assertTrue("the shop's rating count", shown.contains("(3)"));
        // This text belongs to a review of another shop, so seeing it here would mean reviews are
        // not limited to the seller's shop.
        assertFalse("another shop's review", shown.contains("Lovely quality."));
    }

    /**
     * Pages of 24: scrolling to the end asks for the next page, not the first one again; a
     * translation shown at the top stays with its review and shows under no other.
     */
    @Test
    public void scrollingToTheEndShowsTheNextPageOfReviews() throws Exception {
        // Gives the seeded review 90002 French text and an English translation, so the screen
        // offers Translate on it.
        server.store.find("reviews", "review_id", "90002").put("review", "Vase magnifique, très bien emballé.").put("language", "fr")
                .putObject("translations").put("en", "Beautiful vase, very well packed.");
        // Thirty reviews are added to the three seeded ones, 33 in all, enough that more than one
        // page of 24 is needed.
        for (int i = 1; i <= 30; i++) {
            ObjectNode review = server.store.coll("reviews").addObject();
            // For review i the creation time is 86400*(40+i) seconds before now, so Review number
            // 30 is the oldest added one, 70 days back.
            review.put("review_id", 91000 + i).put("shop_id", 30001).put("receipt_id", 70003).put("transaction_id", 700030)
                    .put("listing_id", 60002).put("buyer_user_id", 20002).put("rating", 5).put("review", "Review number " + i)
                    .put("language", "en").put("creation_tsz", server.store.now() - 86400L * (40 + i));
        }
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("tap:text=Shop reviews");
        // Translates review 90002 before the scrolls, so the list then has to keep the translation
        // tied to that review.
        start.step("tap:text=" + start.top().getString(R.string.translate));
        // Two scrolls to the end: with 33 reviews and pages of 24, the second page holds the
        // remaining 9.
        start.step("scroll:recycler_view");
        start.step("scroll:recycler_view");
        List<String> shown = texts(start.top().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Review number 30"));
        // After the scrolls review 90002 is out of view, so this text anywhere on screen would
        // mean a reused row kept its translation.
        assertFalse("the top review's translation under another review", shown.contains("Beautiful vase, very well packed."));
        RecyclerView list = start.top().findViewById(com.etsy.android.soe.R.id.recycler_view);
        // 3 seeded plus 30 added reviews is 33; with the header this makes 34 items, and any more
        // would mean the first page was loaded again.
        assertEquals("the header and each of the 33 reviews once", 34, list.getAdapter().getItemCount());
    }

    /** A review in another language than the reader's offers a translation; a tap shows the server's. */
    @Test
    public void aReviewInAnotherLanguageIsTranslatedOnTap() throws Exception {
        ObjectNode review = server.store.find("reviews", "review_id", "90002");
        review.put("review", "Vase magnifique, très bien emballé.").put("language", "fr")
                .putObject("translations").put("en", "Beautiful vase, very well packed.");
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("tap:text=Shop reviews");
        // Before the tap only the French text is shown.
        assertFalse(texts(start.top()).contains("Beautiful vase, very well packed."));
        start.step("tap:text=" + start.top().getString(R.string.translate));
        List<String> shown = texts(start.top());
        assertTrue(shown.toString(), shown.contains("Beautiful vase, very well packed."));
        // The original text stays shown next to the translation.
        assertTrue(shown.contains("Vase magnifique, très bien emballé."));
    }

    /** Contact buyer on a review opens a new conversation to its reviewer; sending it stores it on the server. */
    @Test
    public void contactingAReviewerSendsThemANewConversation() throws Exception {
        // With 90002 and 90003 removed only one review is left, so the Contact buyer text names a
        // single button.
        Store.remove(server.store.coll("reviews"), "review_id", "90002");
        Store.remove(server.store.coll("reviews"), "review_id", "90003");
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("tap:text=Shop reviews");
        start.step("tap:text=" + start.top().getString(R.string.review_contact_buyer));
        assertEquals(ConvoComposeActivity2.class, start.top().getClass());
        // The recipient field is filled from the reviewer of the remaining review.
        assertEquals("kestrel_k", ((TextView) start.top().findViewById(R.id.convo_contacts_auto_complete)).getText().toString());
        start.step("type:edit_subject=Your blue drip mug");
        start.step("type:edit_message=Thank you for the lovely review!");
        start.step("tap:btn_send");
        ObjectNode convo = server.store.find("conversations", "title", "Your blue drip mug");
        // 20002 is the buyer's user id, the one the added reviews of the other test also use.
        assertEquals(20002, convo.path("other_user_id").asLong());
        assertEquals("Thank you for the lovely review!", convo.withArray("messages").get(0).path("message").asText());
        // After a send the compose screen is no longer on top.
        assertFalse(start.top() instanceof ConvoComposeActivity2);
    }

    /** A buyer's photo the seller has not shown yet: Unhide photo stores it shown on the server, the card shows it and a tap opens it. */
    @Test
    public void unhidingABuyersPhotoIsStoredOnTheServerAndShown() throws Exception {
        // The photo starts hidden from the shop, with a URL served by the test server.
        server.store.find("reviews", "review_id", "90001").putObject("appreciation_photo").put("transaction_id", 700030)
                .put("is_seller_approved", false).put("url_570xN", server.baseUrl() + "/stub-files/none");
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("tap:text=Shop reviews");
        String unhide = start.top().getString(R.string.review_unhide_photo);
        start.step("tap:text=" + unhide);
        // The store is read again, after the tap, so the approval must have been sent and saved.
        assertTrue(server.store.find("reviews", "review_id", "90001").path("appreciation_photo").path("is_seller_approved").asBoolean());
        // Once the photo is shown, the Unhide photo action is gone from the card.
        assertFalse(texts(start.top()).contains(unhide));
        RecyclerView list = start.top().findViewById(R.id.recycler_view);
        // Child 0 is the list's header, so child 1 is the card of review 90001.
        assertEquals(android.view.View.VISIBLE, list.getChildAt(1).findViewById(R.id.review_appreciation_photo).getVisibility());
        // a tap opens the photo with its share button
        start.step("tap:review_appreciation_photo");
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains(start.top().getString(R.string.appreciation_photo_share_button)));
    }

}
