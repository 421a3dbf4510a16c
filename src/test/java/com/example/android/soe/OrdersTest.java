/*
 * Robolectric tests that sign in to a seeded shop served by a StubServer, drive the app with
 * AppStart step strings and check both what the screens show and what the server's store holds
 * afterwards. Each test gets its own server from startServer and stops it in stopServer. Several
 * tests edit store rows before signing in so that the app's first read sees the change. The
 * private helpers find the fragments behind the current screen and use idle to wait for the order,
 * refund reasons or list rows to arrive before the test goes on.
 */
package com.example.android.soe;

import static com.example.android.soe.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEWebActivity;
import com.etsy.android.soe.ui.fentevan.edit.EditListingActivity;
import com.etsy.android.soe.ui.orders.OrderDetailsFragment;
import com.etsy.android.soe.ui.orders.OrderListFragment;
import com.etsy.android.soe.ui.orders.OrderPrivateNoteFragment;
import com.etsy.android.soe.ui.orders.OrderSearchActivity;
import com.etsy.android.soe.ui.orders.OrdersListFragment;
import com.etsy.android.soe.ui.orders.ShippingDetailsInputFragment;
import com.etsy.android.soe.ui.orders.refund.RefundFragment;
import com.fasterxml.jackson.databind.JsonNode;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import stubserver.StubServer;

import static com.example.android.soe.AppStart.texts;

/** The orders tab and an order's details, against the stand-in server's seeded shop. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrdersTest {

    /**
     * One server per test, set in startServer; tests read and change its store directly to set up
     * data and to check what the app sent.
     */
    private StubServer server;

    /** Starts the server (DeviceRunner starts the app's statics as a new process has them). */
    @Before
    public void startServer() throws Exception {
        // A new instance is made for every test, so a store row edited by one test is edited on
        // that test's own server object.
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        // JUnit runs this after each test even when the test fails, so a failing test still stops
        // its server.
        server.stop();
    }

    @Test
    public void theOrdersTabListsTheSeededOpenOrders() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        // Reads the texts of the whole window, so a match anywhere on the screen counts, not just
        // in the list.
        List<String> texts = texts(start.top().getWindow().getDecorView());
        // The full text list is the failure message, so a failed check shows what the screen held
        // instead.
        assertTrue(texts.toString(), texts.contains("Speckled stoneware mug, 12 oz"));
        assertTrue(texts.toString(), texts.contains("$81.44"));
        assertTrue(texts.toString(), texts.contains("Nesting serving bowls, set of 3"));
    }

    /** An order listed with its currency after its total shows the total in that currency. */
    @Test
    public void anOrdersTotalIsListedInItsCurrencyWhenTheCurrencyComesAfterIt() throws Exception {
        // The row is edited before sign-in, so the orders list is built from the changed receipt
        // on its first read.
        com.fasterxml.jackson.databind.node.ObjectNode receipt = server.store.find("receipts", "receipt_id", "70001");
        // Removing the field and putting it back moves it to the end of the node's field order, so
        // in the served JSON the currency comes after the total, which is the case this test
        // covers; a plain put would keep the field where it was.
        receipt.remove("currency_code");
        receipt.put("currency_code", "EUR");
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        List<String> texts = texts(start.top().getWindow().getDecorView());
        // The same total as in the unedited list, now shown with the euro sign.
        assertTrue(texts.toString(), texts.contains("€81.44"));
    }

    @Test
    public void tappingAnOrderOpensItsDetails() throws Exception {
        FragmentActivity details = (FragmentActivity) openOrder("Speckled stoneware mug, 12 oz").top();
        List<String> texts = texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Order #70001"));
        assertTrue(texts.toString(), texts.contains("$81.44"));
        assertTrue(texts.toString(), texts.contains("Jade Moreno"));
        assertTrue(texts.toString(), texts.contains("Note from Jade Moreno"));
        assertTrue(texts.toString(), texts.contains("Could you wrap it as a gift?"));
        // Compares against the app's own string resource instead of a literal, so the check
        // follows whatever word the app uses.
        assertTrue("the buyer's contact button has its word", texts.contains(details.getString(R.string.message)));
    }

    @Test
    public void anOrderPaidByCardSaysSo() throws Exception {
        AppStart start = openOrder("Nesting serving bowls, set of 3");
        // The recycler view only lays out rows on screen, so it is scrolled before the payment
        // row's text can be read.
        start.step("scroll:recycler_view");
        List<String> texts = texts(start.top().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Paid via Direct checkout")); // the seed's cc
    }

    @Test
    public void markingAnOrderShippedStoresTheTrackingOnTheServer() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        // The open-orders page (type 0) is kept before leaving the screen, so its recycler view
        // can be checked after the shipping dialog closes.
        OrderListFragment open = list((FragmentActivity) start.top(), 0);
        // Precondition: the order's total is listed before it is marked shipped; the same total is
        // the sign of its removal at the end.
        assertTrue(texts(open.recyclerView).contains("$81.44"));
        start.step("tap:text=Speckled stoneware mug, 12 oz");
        start.step("menu:menu_manage");
        start.step("tap:mark_shipped");
        // The top activity is now the dialog that hosts the shipping form.
        FragmentActivity dialog = (FragmentActivity) start.top();
        ShippingDetailsInputFragment form = AppStart.fragment(dialog.getSupportFragmentManager(), ShippingDetailsInputFragment.class);
        assertEquals("the tracking field says what it takes", dialog.getString(R.string.tracking_number), String.valueOf(form.trackingEdit.getHint()));
        start.step("type:tracking_number_edit=9400111899223");
        start.step("select:carrier_spinner=FedEx");
        start.step("tap:btn_ok");
        // Waits for the dialog to finish, which happens only after the save has come back.
        idle(dialog::isFinishing, 200);
        // The dialog reports its outcome through the result code checked here.
        assertEquals("the dialog closes with the saved shipment", 511, shadowOf(dialog).getResultCode());
        JsonNode receipt = server.store.find("receipts", "receipt_id", "70001");
        assertTrue(receipt.toString(), receipt.path("was_shipped").asBoolean());
        assertEquals("9400111899223", receipt.path("shipments").get(0).path("tracking_code").asText());
        // The carrier stored is the one picked at the select step, not one worked out from the
        // tracking number.
        assertEquals("the carrier chosen", "FedEx", receipt.path("shipments").get(0).path("carrier_name").asText());
        // The open list is refreshed after the dialog closes, so the test waits for the shipped
        // order's total to leave it.
        idle(() -> !texts(open.recyclerView).contains("$81.44"), 50);
        assertTrue("the open orders list no longer holds it", !texts(open.recyclerView).contains("$81.44"));
    }

    @Test
    public void aFullRefundWithAMessageIsRecordedOnTheServerAndNotTwice() throws Exception {
        AppStart start = openOrder("Speckled stoneware mug, 12 oz");
        start.step("menu:menu_manage");
        start.step("tap:issue_refund");
        FragmentActivity screen = (FragmentActivity) start.top();
        // The helper also waits for the refund reasons to load, since the reason step needs the
        // spinner filled.
        RefundFragment refund = refund(screen);
        // The refund screen lists the order's item by its title.
        assertTrue(texts(refund.requireView()).toString(), texts(refund.requireView()).contains("Speckled stoneware mug, 12 oz"));
        assertTrue("the reason drop-down is labelled", texts(refund.requireView()).contains(screen.getString(R.string.reason_for_refund)));
        start.step("tap:text=" + screen.getString(R.string.optional_message_to_buyer)); // the footer's add-message control, by its word
        start.step("type:edit_text=Sorry, the glaze cracked in the kiln.");
        start.step("tap:btn_ok"); // Done
        start.step("select:reason_spinner=Item out of stock"); // one of the server's reasons
        start.step("tap:refund_button");
        // Answers the confirmation prompt that appears before the refund is sent.
        start.step("tap:text=Yes");
        idle(screen::isFinishing, 200);
        assertTrue(screen.isFinishing());
        JsonNode receipt = server.store.find("receipts", "receipt_id", "70001");
        assertEquals("refunded", receipt.path("status").asText());
        // The spinner shows a readable label, but the server stores the reason's key.
        assertEquals("out_of_stock", receipt.path("refund_reason").asText());
        assertEquals("Sorry, the glaze cracked in the kiln.", receipt.path("refund_note").asText());

        // The details screen is on top again once the refund screen has finished, so the same menu
        // steps open a second refund screen.
        start.step("menu:menu_manage");
        start.step("tap:issue_refund");
        FragmentActivity again = (FragmentActivity) start.top();
        // Called only to wait for the reasons to load; the returned fragment is not needed.
        refund(again);
        start.step("tap:refund_button");
        start.step("tap:text=Yes");
        // A shorter wait, since the screen is expected to stay open.
        idle(again::isFinishing, 30);
        // The second refund of the same order must leave the screen open, because the server
        // refuses it.
        assertTrue("a second refund of the order is refused", !again.isFinishing());
    }

    @Test
    public void editingAnOrdersPrivateNoteStoresItOnTheServer() throws Exception {
        AppStart start = openOrder("Speckled stoneware mug, 12 oz");
        // A reference to the fragment is kept, because after the save its receipt field is
        // replaced with the order read again, and the test watches for that.
        OrderDetailsFragment fragment = details(start);
        // Scrolls until the seeded note's text is laid out, so its menu icon can be tapped.
        start.step("scroll:recycler_view=Wrap in blue tissue.");
        start.step("tap:note_menu_icon");
        start.step("tap:edit");
        OrderPrivateNoteFragment form = AppStart.fragment(((FragmentActivity) start.top()).getSupportFragmentManager(), OrderPrivateNoteFragment.class);
        // The form opens filled with the current note.
        assertEquals("Wrap in blue tissue.", form.getInputText());
        start.step("type:edit_text=Wrap in green tissue.");
        start.step("tap:btn_ok"); // Save order private note
        // Waits until the fragment's receipt carries the new note, which shows the order was read
        // again after the save.
        idle(() -> "Wrap in green tissue.".equals(fragment.receipt.getSellerPrivateNotes().get(0).getNote()), 50);
        // Note 75001 is the seeded note on order 70001, and its text is now the edited one.
        assertEquals("Wrap in green tissue.", server.store.find("usernotes", "note_id", "75001").path("note").asText());
        assertEquals("the order is read again", "Wrap in green tissue.", fragment.receipt.getSellerPrivateNotes().get(0).getNote());
    }

    @Test
    public void emptyingAnOrdersPrivateNoteDeletesIt() throws Exception {
        AppStart start = openOrder("Speckled stoneware mug, 12 oz");
        OrderDetailsFragment fragment = details(start);
        start.step("scroll:recycler_view=Wrap in blue tissue.");
        start.step("tap:note_menu_icon");
        start.step("tap:edit");
        // Typing empty text and saving is the path under test, and it must delete the note rather
        // than store an empty one.
        start.step("type:edit_text=");
        start.step("tap:btn_ok"); // Save order private note
        idle(() -> fragment.receipt.getSellerPrivateNotes().isEmpty(), 50);
        assertTrue("the order is read again without it", fragment.receipt.getSellerPrivateNotes().isEmpty());
        // find returns null once no row has that note id.
        assertEquals(null, server.store.find("usernotes", "note_id", "75001"));
    }

    private static RefundFragment refund(FragmentActivity activity) throws InterruptedException {
        // Takes the first fragment of the screen's manager as the refund form.
        RefundFragment refund = (RefundFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits until the reason list holds more than one entry, which this helper treats as the
        // sign that the server's reasons have loaded.
        idle(() -> refund.mReasons.size() > 1, 30);
        return refund;
    }

    /** Signs in, opens the orders tab and taps the open order showing the text, as a user does. */
    private AppStart openOrder(String text) throws Exception {
        // Every caller signs in with the seeded shop's credentials.
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        start.step("tap:text=" + text);
        // Waits for the order to be read, so callers get a start whose details screen already
        // holds its receipt.
        details(start);
        return start;
    }

    /** The order's details on the top screen, once the order is read. */
    private static OrderDetailsFragment details(AppStart start) throws InterruptedException {
        // Finds the details fragment on whichever screen is on top.
        OrderDetailsFragment details = AppStart.fragment(((FragmentActivity) start.top()).getSupportFragmentManager(), OrderDetailsFragment.class);
        // The receipt is null until the order has been read from the server.
        idle(() -> details.receipt != null, 50);
        return details;
    }

    @Test
    public void markingAnUnpaidOrderPaidStoresItOnTheServer() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        // The unpaid order's row is further down the list, so the test scrolls to its total before
        // tapping it.
        start.step("scroll:recycler_view=$42.72");
        start.step("tap:text=$42.72");
        OrderDetailsFragment fragment = details(start);
        // Checks that the tapped row is receipt 70005, the seeded unpaid order.
        assertEquals("70005", fragment.receipt.getReceiptId().toString());
        // Precondition: the order is not yet paid.
        assertTrue(!fragment.receipt.wasPaid());
        start.step("menu:menu_manage");
        start.step("tap:mark_paid");
        // Waits for the receipt to be read again after the mark-paid request.
        idle(() -> fragment.receipt.wasPaid(), 50);
        assertTrue("the order shows as paid", fragment.receipt.wasPaid());
        assertTrue(server.store.find("receipts", "receipt_id", "70005").path("was_paid").asBoolean());
    }

    @Test
    public void aRefundedOrderShowsRefundedAndHandsItsPaymentToTheRefundScreen() throws Exception {
        // Marks order 70003 refunded with a zero adjusted total before sign-in; put returns the
        // node, so the two edits chain.
        server.store.find("receipts", "receipt_id", "70003").put("status", "refunded").put("adjusted_grandtotal", "0.00");
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        // The completed page (type 1) is looked up before switching to it, and its rows are
        // watched after the switch.
        OrderListFragment completed = list((FragmentActivity) start.top(), 1);
        start.step("tap:text=Completed");
        // Waits until more than two rows are bound, so the completed orders have arrived.
        idle(() -> completed.recyclerView.getChildCount() > 2, 30);
        // The first row of the completed list is expected to be the refunded order, and its
        // total's title reads Refunded.
        assertEquals("Refunded", ((android.widget.TextView) completed.recyclerView.getChildAt(0).findViewById(R.id.order_total_title)).getText().toString());
        start.step("tap:text=Blue drip glaze mug");
        FragmentActivity details = (FragmentActivity) start.top();
        idle(() -> texts(details.getWindow().getDecorView()).contains("Refunded"), 50);
        List<String> texts = texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Refunded"));
        // The details show the zero adjusted total set at the start.
        assertTrue(texts.toString(), texts.contains("$0.00"));
        start.step("menu:menu_manage");
        start.step("tap:issue_refund");
        RefundFragment refund = AppStart.fragment(((FragmentActivity) start.top()).getSupportFragmentManager(), RefundFragment.class);
        // The refund screen must receive the order's payment, and that payment counts as a full
        // refund.
        assertTrue("the refund screen gets the order's payment", refund.mPayment != null && refund.mPayment.isFullRefund());
    }

    @Test
    public void addingAPrivateNoteToAnOrderWithoutOneStoresItOnTheServer() throws Exception {
        AppStart start = openOrder("Nesting serving bowls, set of 3");
        OrderDetailsFragment fragment = details(start);
        // Precondition: the bowls order starts without any private note.
        assertTrue(fragment.receipt.getSellerPrivateNotes().isEmpty());
        start.step("menu:menu_manage");
        start.step("tap:add_note");
        start.step("type:edit_text=Nest the bowls in paper.");
        start.step("tap:btn_ok"); // Save order private note
        idle(() -> !fragment.receipt.getSellerPrivateNotes().isEmpty(), 50);
        assertEquals("the order is read again with it", "Nest the bowls in paper.", fragment.receipt.getSellerPrivateNotes().get(0).getNote());
        // Counts the note rows for receipt 70002 with the typed text; exactly one means the note
        // was stored once.
        assertEquals(1, server.store.where("usernotes", n -> n.path("receipt_id").asText().equals("70002")
                && n.path("note").asText().equals("Nest the bowls in paper.")).size());
    }

    @Test
    public void theCompletedPageListsTheShippedOrders() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        OrderListFragment completed = list((FragmentActivity) start.top(), 1);
        ((OrdersListFragment) completed.getParentFragment()).viewPager.setCurrentItem(1);
        idle(() -> completed.recyclerView.getChildCount() > 2, 30);
        List<String> texts = texts(completed.recyclerView);
        assertTrue(texts.toString(), texts.contains("Blue drip glaze mug"));
        assertTrue(texts.toString(), texts.contains("Tall bud vase in ash white"));
        // An open order must not appear on the completed page.
        assertTrue(texts.toString(), !texts.contains("Speckled stoneware mug, 12 oz"));
    }

    @Test
    public void searchingOrdersListsTheMatchingOnes() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        start.step("menu:action_search");
        FragmentActivity main = (FragmentActivity) start.top();
        ((androidx.appcompat.widget.SearchView) main.<android.view.ViewGroup>findViewById(R.id.search_view).getChildAt(0)).setQuery("vase", true);
        // Robolectric records the started activity instead of running it, so the intent is
        // captured here and launched with start.open.
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderSearchActivity.class.getName(), search.getComponent().getClassName());
        FragmentActivity found = (FragmentActivity) start.open(search);
        // The results list is the first child fragment of the search screen's first fragment.
        OrderListFragment list = (OrderListFragment) found.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        idle(() -> list.recyclerView.getChildCount() > 0, 30);
        List<String> texts = texts(list.recyclerView);
        assertTrue(texts.toString(), texts.contains("Tall bud vase in ash white"));
        // An order whose title lacks the query is left out.
        assertTrue(texts.toString(), !texts.contains("Blue drip glaze mug"));
    }

    @Test
    public void anOrdersSearchThatFindsNothingSaysSoWithNoWordlessButton() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        // This search goes through the visible controls, by tap and typing, unlike the setQuery
        // path above.
        start.step("tap:text=Search");
        start.step("type:search_src_text=teapot");
        start.step("tap:search_go_btn");
        android.view.View empty = start.top().findViewById(R.id.empty_view);
        // Waits until the empty view is shown, which happens once the search has answered with no
        // orders.
        idle(empty::isShown, 30);
        assertTrue(texts(empty).toString(), texts(empty).contains("You have no open orders"));
        // The empty view's button must stay hidden when it has no label.
        assertTrue("the empty view shows no button without a word", !empty.findViewById(R.id.empty_button).isShown());
    }

    @Test
    public void theOrdersOfOneBuyerListOnlyTheirs() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        // Opens the per-buyer screen straight from its class name, with the buyer's id and display
        // name as extras.
        start.step("open:com.etsy.android.soe.ui.orders.OrdersByUserActivity?user_id=20003&DISPLAY_NAME=Nora Hale");
        // Waits for the buyer's second order to be listed before reading the texts.
        idle(() -> texts(start.top()).contains("Moon jar, large"), 30);
        List<String> texts = texts(start.top());
        assertTrue(texts.toString(), texts.contains("Orders with Nora Hale"));
        assertTrue(texts.toString(), texts.contains("Nesting serving bowls, set of 3"));
        assertTrue(texts.toString(), texts.contains("Moon jar, large"));
        // An order of a different buyer must not be listed.
        assertTrue(texts.toString(), !texts.contains("Speckled stoneware mug, 12 oz"));
    }

    @Test
    public void messagingTheBuyerFromAnOrderSendsAConversationAboutIt() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        start.step("tap:text=Speckled stoneware mug, 12 oz");
        start.step("tap:contact_button");
        List<String> texts = texts(start.top());
        // The message screen shows the buyer's username and the order's title together.
        assertTrue(texts.toString(), texts.contains("jadebuys") && texts.contains("Order #70001"));
        start.step("type:edit_message=Your mug is wrapped and ready.");
        start.step("tap:btn_send");
        // Picks conversations titled with the order and addressed to buyer 20001; exactly one
        // means the message was sent once.
        List<com.fasterxml.jackson.databind.node.ObjectNode> sent = server.store.where("conversations",
                c -> c.path("title").asText().equals("Order #70001") && c.path("other_user_id").asLong() == 20001);
        assertEquals(1, sent.size());
    }

    @Test
    public void tappingAnOrdersItemOpensItsListingInTheEditor() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        start.step("tap:text=Speckled stoneware mug, 12 oz");
        // The details fragment is taken as the first fragment of the top screen.
        OrderDetailsFragment details = (OrderDetailsFragment) ((FragmentActivity) start.top()).getSupportFragmentManager().getFragments().get(0);
        idle(() -> details.receipt != null, 30);
        // Scrolls to the adapter position of the order's first transaction, so its row is bound.
        details.recyclerView.scrollToPosition(details.adapter.items.indexOf(details.receipt.getTransactions().get(0)));
        // The item's price appears once that row is laid out.
        idle(() -> texts(start.top()).contains("Price: $34.00"), 30);
        start.step("tap:text=Speckled stoneware mug, 12 oz");
        assertEquals(EditListingActivity.class, start.top().getClass());
        // The editor receives the listing id of the order's first item as a string extra.
        assertEquals("60001", start.top().getIntent().getStringExtra("listing_id_string"));
    }

    @Test
    public void aShippedOrdersTrackingNumberOpensItsTrackingPage() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        start.step("tap:text=Completed");
        start.step("tap:text=Blue drip glaze mug");
        // The order's payment is looked up after the order is read, and its answer builds the rows
        // again; a layout pass after the scroll can then leave the last row out, so the scroll
        // waits for that answer.
        OrderDetailsFragment fragment = details(start);
        // The wait uses a longer bound because the payment comes from a second request made after
        // the order is read.
        idle(() -> fragment.receipt.getPayment() != null, 100);
        start.step("scroll:recycler_view=940011070003");
        // A laid-out card has a height above zero; a row left out of the layout would not.
        assertTrue("the shipment card's texts take room", start.top().findViewById(R.id.tracking_number).getHeight() > 0);
        start.step("tap:tracking_number");
        assertEquals(SOEWebActivity.class, start.top().getClass());
        // The tracking page's URL is the server's base URL, then /track/, then the tracking
        // number.
        assertEquals(server.baseUrl() + "/track/940011070003", start.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void deletingAPrivateNoteFromItsMenuDeletesItOnTheServer() throws Exception {
        AppStart start = openOrder("Speckled stoneware mug, 12 oz");
        OrderDetailsFragment fragment = details(start);
        start.step("scroll:recycler_view=Wrap in blue tissue.");
        start.step("tap:note_menu_icon");
        // Deleting from the note's menu needs no form, unlike the empty-save path.
        start.step("tap:delete");
        idle(() -> fragment.receipt.getSellerPrivateNotes().isEmpty(), 50);
        assertTrue("the order is read again without it", fragment.receipt.getSellerPrivateNotes().isEmpty());
        assertEquals(null, server.store.find("usernotes", "note_id", "75001"));
    }

    @Test
    public void aReviewedOrdersItemShowsTheBuyersRating() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        OrderListFragment completed = list((FragmentActivity) start.top(), 1);
        start.step("tap:text=Completed");
        idle(() -> completed.recyclerView.getChildCount() > 2, 30);
        start.step("scroll:recycler_view=Moon jar, large");
        start.step("tap:text=Moon jar, large");
        OrderDetailsFragment fragment = details(start);
        android.app.Activity details = start.top();
        // The seeded review on this order's first item has a rating of 4.
        assertEquals(4, fragment.receipt.getTransactions().get(0).getReview().getRating());
        // The review row is bound only when the recycler view shows it, so the test scrolls to the
        // item's position.
        fragment.recyclerView.scrollToPosition(fragment.adapter.items.indexOf(fragment.receipt.getTransactions().get(0)));
        // Waits until the rating view exists in the layout.
        idle(() -> details.findViewById(R.id.rating_view) != null, 30);
        assertEquals(android.view.View.VISIBLE, details.findViewById(R.id.review_layout).getVisibility());
        start.step("tap:review_layout"); // the rating opens its item's listing in the editor
        assertEquals(EditListingActivity.class, start.top().getClass());
        assertEquals("60007", start.top().getIntent().getStringExtra("listing_id_string"));
    }

    @Test
    public void theShippingNoteStartsFromTheShopsMessageAndCanBeSavedAsIt() throws Exception {
        AppStart start = openOrder("Speckled stoneware mug, 12 oz");
        start.step("menu:menu_manage");
        start.step("tap:mark_shipped");
        ShippingDetailsInputFragment form = AppStart.fragment(((FragmentActivity) start.top()).getSupportFragmentManager(), ShippingDetailsInputFragment.class);
        // The note field is filled asynchronously from the shop's saved message, so the test waits
        // for text to appear.
        idle(() -> form.noteEdit.getText().length() > 0, 30);
        assertEquals("Your order is on its way!", form.noteEdit.getText().toString());
        start.step("type:note_text=Packed with care in the studio.");
        // Ticking the box asks for the typed note to be saved as the shop's message too.
        start.step("tap:save_message_checkbox");
        assertTrue(form.saveMessageCheckbox.isChecked());
        start.step("tap:btn_ok");
        // Both writes must land, the shipment's buyer note and the shop's message, before the
        // checks below run.
        idle(() -> server.store.find("receipts", "receipt_id", "70001").path("shipments").size() > 0
                && server.store.find("shops", "shop_id", "30001").path("shipping_notification_message").asText().startsWith("Packed"), 200);
        assertEquals("Packed with care in the studio.", server.store.find("receipts", "receipt_id", "70001").path("shipments").get(0).path("buyer_note").asText());
        assertEquals("Packed with care in the studio.", server.store.find("shops", "shop_id", "30001").path("shipping_notification_message").asText());
    }

    @Test
    public void aTrackingNumberPicksItsCarrierForTheShipment() throws Exception {
        AppStart start = openOrder("Speckled stoneware mug, 12 oz");
        start.step("menu:menu_manage");
        start.step("tap:mark_shipped");
        ShippingDetailsInputFragment form = AppStart.fragment(((FragmentActivity) start.top()).getSupportFragmentManager(), ShippingDetailsInputFragment.class);
        // Waits for the carrier list to load, since a carrier can only be picked once the spinner
        // holds more than one entry.
        idle(() -> form.carrierSpinner.getCount() > 1, 30);
        // No carrier is chosen by hand; typing the tracking number alone must set the spinner.
        start.step("type:tracking_number_edit=1Z999AA10123456784");
        // The selection changes from the typing, so the test waits for it rather than reading it
        // at once.
        idle(() -> "UPS".equals(String.valueOf(form.carrierSpinner.getSelectedItem())), 30);
        start.step("tap:btn_ok");
        idle(() -> server.store.find("receipts", "receipt_id", "70001").path("shipments").size() > 0, 200);
        assertEquals("UPS", server.store.find("receipts", "receipt_id", "70001").path("shipments").get(0).path("carrier_name").asText());
    }

    /** The orders tab's list of the given page (0 open, 1 completed). */
    private static OrderListFragment list(FragmentActivity main, int type) {
        // Walks from the screen's first fragment to its first child, the tab holding the pager,
        // then through that child's fragments, the pages, to the one whose orderType matches;
        // get() throws if no page of that type has been created yet.
        return (OrderListFragment) main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().stream().filter(f -> ((OrderListFragment) f).orderType == type).findFirst().get();
    }

    @Test
    public void theOrdersTabsShowAndSwitchToTheCompletedOrders() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        start.step("tap:text=Completed");
        // Tapping the tab's label moves the pager to page 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) start.top().findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Tall bud vase in ash white"));
        ((androidx.viewpager.widget.ViewPager) start.top().findViewById(R.id.viewpager)).getAdapter().notifyDataSetChanged();
        // After the rebuild the first tab still has its custom view.
        assertTrue("the rebuilt tabs keep the badge layout", ((app.builder.BaseActivity) start.top()).appBarHelper.tabLayout.getTabAt(0).getCustomView() != null);
    }

    /** Up on a screen asked to go up to its parent, with no parent declared, closes the screen. */
    @Test
    public void upOnAnOrderAskedToGoUpToItsParentClosesIt() throws Exception {
        android.app.Activity details = openOrder("Speckled stoneware mug, 12 oz").top();
        // The extra is put on the running screen's own intent object, the one getIntent returns,
        // before navigateUp is called.
        details.getIntent().putExtra("NAV_UP_TO_PARENT", true);
        ((com.etsy.android.soe.SOEActivity) details).navigateUp();
        // A finishing screen shows that up closed it.
        assertTrue(details.isFinishing());
    }
}
