package com.example.android.soe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import stubserver.StubServer;

import static com.example.android.soe.AppStart.texts;

/** The shop's reviews (More, Shop reviews): the seeded reviews of the seller's shop, page after page. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReviewsTest {

    private StubServer server;

    /** Starts the server (DeviceRunner starts the app's statics as a new process has them). */
    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theReviewsScreenShowsTheShopsSeededReviews() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("tap:text=Shop reviews");
        List<String> shown = texts(start.top().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Beautiful mug, even nicer in person."));
        assertTrue(shown.contains("Kai Brandt"));
        assertTrue(shown.contains("Blue drip glaze mug"));
        assertTrue("the shop's rating count", shown.contains("(3)"));
        assertFalse("another shop's review", shown.contains("Lovely quality."));
    }

    /** Pages of 24: scrolling to the end asks for the next page, not the first one again. */
    @Test
    public void scrollingToTheEndShowsTheNextPageOfReviews() throws Exception {
        for (int i = 1; i <= 30; i++) {
            ObjectNode review = server.store.coll("reviews").addObject();
            review.put("review_id", 91000 + i).put("shop_id", 30001).put("receipt_id", 70003).put("transaction_id", 700030)
                    .put("listing_id", 60002).put("buyer_user_id", 20002).put("rating", 5).put("review", "Review number " + i)
                    .put("language", "en").put("creation_tsz", server.store.now() - 86400L * (40 + i));
        }
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_more");
        start.step("tap:text=Shop reviews");
        start.step("scroll:recycler_view");
        start.step("scroll:recycler_view");
        List<String> shown = texts(start.top().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Review number 30"));
        RecyclerView list = start.top().findViewById(com.etsy.android.soe.R.id.recycler_view);
        assertEquals("the header and each of the 33 reviews once", 34, list.getAdapter().getItemCount());
    }

}
