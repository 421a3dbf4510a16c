package com.example.android.soe;

import static com.example.android.soe.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEWebActivity;
import com.etsy.android.soe.ui.fentevan.edit.EditListingActivity;
import com.etsy.android.soe.ui.orders.OrderDetailsActivity;
import com.etsy.android.soe.ui.orders.OrderDetailsFragment;
import com.etsy.android.soe.ui.orders.OrderListFragment;
import com.etsy.android.soe.ui.orders.OrderPrivateNoteActivity;
import com.etsy.android.soe.ui.orders.OrderPrivateNoteFragment;
import com.etsy.android.soe.ui.orders.OrderSearchActivity;
import com.etsy.android.soe.ui.orders.OrdersListFragment;
import com.etsy.android.soe.ui.orders.ShippingDetailsDialogActivity;
import com.etsy.android.soe.ui.orders.ShippingDetailsInputFragment;
import com.etsy.android.soe.ui.orders.refund.RefundActivity;
import com.etsy.android.soe.ui.orders.refund.RefundFragment;
import com.etsy.android.soe.ui.orders.refund.RefundMessageActivity;
import com.etsy.android.soe.ui.orders.refund.RefundMessageFragment;
import com.fasterxml.jackson.databind.JsonNode;

import dialog.plain.CustomDialogFragment;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import stubserver.StubServer;

import static com.example.android.soe.AppStart.texts;

/** The orders tab and an order's details, against the stand-in server's seeded shop. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrdersTest {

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
    public void theOrdersTabListsTheSeededOpenOrders() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        List<String> texts = texts(start.top().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Speckled stoneware mug, 12 oz"));
        assertTrue(texts.toString(), texts.contains("$81.44"));
        assertTrue(texts.toString(), texts.contains("Nesting serving bowls, set of 3"));
    }

    @Test
    public void tappingAnOrderOpensItsDetails() throws Exception {
        OrderDetailsActivity details = openFirstOpenOrder();
        List<String> texts = texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Order #70001"));
        assertTrue(texts.toString(), texts.contains("$81.44"));
        assertTrue(texts.toString(), texts.contains("Jade Moreno"));
        assertTrue(texts.toString(), texts.contains("Note from Jade Moreno"));
        assertTrue(texts.toString(), texts.contains("Could you wrap it as a gift?"));
    }

    @Test
    public void markingAnOrderShippedStoresTheTrackingOnTheServer() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        start.step("tap:text=Speckled stoneware mug, 12 oz");
        start.step("menu:menu_manage");
        start.step("tap:mark_shipped");
        FragmentActivity dialog = (FragmentActivity) start.top();
        start.step("type:tracking_number_edit=9400111899223");
        start.step("select:carrier_spinner=FedEx");
        start.step("tap:btn_ok");
        idle(dialog::isFinishing, 200);
        assertEquals("the dialog closes with the saved shipment", 511, shadowOf(dialog).getResultCode());
        JsonNode receipt = server.store.find("receipts", "receipt_id", "70001");
        assertTrue(receipt.toString(), receipt.path("was_shipped").asBoolean());
        assertEquals("9400111899223", receipt.path("shipments").get(0).path("tracking_code").asText());
        assertEquals("the carrier chosen", "FedEx", receipt.path("shipments").get(0).path("carrier_name").asText());
    }

    @Test
    public void aFullRefundWithAMessageIsRecordedOnTheServerAndNotTwice() throws Exception {
        OrderDetailsActivity details = openFirstOpenOrder();
        RefundFragment refund = refund(openFromManage(details, R.id.issue_refund, RefundActivity.class));
        assertTrue(texts(refund.requireView()).toString(), texts(refund.requireView()).contains("Speckled stoneware mug, 12 oz"));
        refund.mOptionalMessageButton.performClick();
        Intent opened = shadowOf(refund.requireActivity()).getNextStartedActivityForResult().intent;
        RefundMessageActivity editor = Robolectric.buildActivity(RefundMessageActivity.class, opened).setup().get();
        RefundMessageFragment message = (RefundMessageFragment) editor.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        message.setInputText("Sorry, the glaze cracked in the kiln.");
        message.onHelpButtonClicked();
        shadowOf(refund.requireActivity()).receiveResult(opened, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        new app.refund.ui.RefundSubmitAction(refund).onYes();
        idle(() -> refund.requireActivity().isFinishing(), 200);
        assertTrue(refund.requireActivity().isFinishing());
        JsonNode receipt = server.store.find("receipts", "receipt_id", "70001");
        assertEquals("refunded", receipt.path("status").asText());
        assertEquals("Sorry, the glaze cracked in the kiln.", receipt.path("refund_note").asText());

        RefundFragment again = refund(openFromManage(details, R.id.issue_refund, RefundActivity.class));
        new app.refund.ui.RefundSubmitAction(again).onYes();
        idle(() -> again.requireActivity().isFinishing(), 30);
        assertTrue("a second refund of the order is refused", !again.requireActivity().isFinishing());
    }

    @Test
    public void editingAnOrdersPrivateNoteStoresItOnTheServer() throws Exception {
        OrderDetailsActivity details = openFirstOpenOrder();
        OrderDetailsFragment fragment = (OrderDetailsFragment) details.getSupportFragmentManager().getFragments().get(0);
        fragment.onEditNote(fragment.receipt.getSellerPrivateNotes().get(0));
        Intent opened = shadowOf(details).getNextStartedActivityForResult().intent;
        OrderPrivateNoteActivity editor = Robolectric.buildActivity(OrderPrivateNoteActivity.class, opened).setup().get();
        OrderPrivateNoteFragment form = (OrderPrivateNoteFragment) editor.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        assertEquals("Wrap in blue tissue.", form.getInputText());
        form.setInputText("Wrap in green tissue.");
        form.onHelpButtonClicked();
        shadowOf(details).receiveResult(opened, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle(() -> "Wrap in green tissue.".equals(fragment.receipt.getSellerPrivateNotes().get(0).getNote()), 50);
        assertEquals("Wrap in green tissue.", server.store.find("usernotes", "note_id", "75001").path("note").asText());
        assertEquals("the order is read again", "Wrap in green tissue.", fragment.receipt.getSellerPrivateNotes().get(0).getNote());
    }

    @Test
    public void emptyingAnOrdersPrivateNoteDeletesIt() throws Exception {
        OrderDetailsActivity details = openFirstOpenOrder();
        OrderDetailsFragment fragment = (OrderDetailsFragment) details.getSupportFragmentManager().getFragments().get(0);
        fragment.onEditNote(fragment.receipt.getSellerPrivateNotes().get(0));
        Intent opened = shadowOf(details).getNextStartedActivityForResult().intent;
        OrderPrivateNoteActivity editor = Robolectric.buildActivity(OrderPrivateNoteActivity.class, opened).setup().get();
        OrderPrivateNoteFragment form = (OrderPrivateNoteFragment) editor.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        form.setInputText("");
        form.onHelpButtonClicked();
        shadowOf(details).receiveResult(opened, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle(() -> fragment.receipt.getSellerPrivateNotes().isEmpty(), 50);
        assertTrue("the order is read again without it", fragment.receipt.getSellerPrivateNotes().isEmpty());
        assertEquals(null, server.store.find("usernotes", "note_id", "75001"));
    }

    private static RefundFragment refund(FragmentActivity activity) throws InterruptedException {
        RefundFragment refund = (RefundFragment) activity.getSupportFragmentManager().getFragments().get(0);
        idle(() -> refund.mReasons.size() > 1, 30);
        return refund;
    }

    /** Taps Manage order on the order's details, then the popup's action, and starts the screen it opens. */
    private static <T extends FragmentActivity> T openFromManage(OrderDetailsActivity details, int action, Class<T> screen) {
        shadowOf(details).clickMenuItem(R.id.menu_manage);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(action).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void markingAnUnpaidOrderPaidStoresItOnTheServer() throws Exception {
        OrderDetailsActivity details = openFirstOpenOrder("70005");
        OrderDetailsFragment fragment = (OrderDetailsFragment) details.getSupportFragmentManager().getFragments().get(0);
        assertTrue(!fragment.receipt.wasPaid());
        shadowOf(details).clickMenuItem(R.id.menu_manage);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mark_paid).performClick();
        idle(() -> fragment.receipt.wasPaid(), 50);
        assertTrue("the order shows as paid", fragment.receipt.wasPaid());
        assertTrue(server.store.find("receipts", "receipt_id", "70005").path("was_paid").asBoolean());
    }

    @Test
    public void aRefundedOrderShowsRefundedAndHandsItsPaymentToTheRefundScreen() throws Exception {
        server.store.find("receipts", "receipt_id", "70003").put("status", "refunded").put("adjusted_grandtotal", "0.00");
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        OrderListFragment completed = list((FragmentActivity) start.top(), 1);
        ((OrdersListFragment) completed.getParentFragment()).viewPager.setCurrentItem(1);
        idle(() -> completed.recyclerView.getChildCount() > 2, 30);
        assertEquals("Refunded", ((android.widget.TextView) completed.recyclerView.getChildAt(0).findViewById(R.id.order_total_title)).getText().toString());
        OrderDetailsActivity details = open((FragmentActivity) start.top(), completed, null);
        idle(() -> texts(details.getWindow().getDecorView()).contains("Refunded"), 50);
        List<String> texts = texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Refunded"));
        assertTrue(texts.toString(), texts.contains("$0.00"));
        RefundFragment refund = (RefundFragment) openFromManage(details, R.id.issue_refund, RefundActivity.class)
                .getSupportFragmentManager().getFragments().get(0);
        assertTrue("the refund screen gets the order's payment", refund.mPayment != null && refund.mPayment.isFullRefund());
    }

    @Test
    public void addingAPrivateNoteToAnOrderWithoutOneStoresItOnTheServer() throws Exception {
        OrderDetailsActivity details = openFirstOpenOrder("70002");
        OrderDetailsFragment fragment = (OrderDetailsFragment) details.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment.receipt.getSellerPrivateNotes().isEmpty());
        shadowOf(details).clickMenuItem(R.id.menu_manage);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.add_note).performClick();
        Intent opened = shadowOf(details).getNextStartedActivityForResult().intent;
        OrderPrivateNoteActivity editor = Robolectric.buildActivity(OrderPrivateNoteActivity.class, opened).setup().get();
        OrderPrivateNoteFragment form = (OrderPrivateNoteFragment) editor.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        form.setInputText("Nest the bowls in paper.");
        form.onHelpButtonClicked();
        shadowOf(details).receiveResult(opened, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle(() -> !fragment.receipt.getSellerPrivateNotes().isEmpty(), 50);
        assertEquals("the order is read again with it", "Nest the bowls in paper.", fragment.receipt.getSellerPrivateNotes().get(0).getNote());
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
        assertTrue(texts.toString(), !texts.contains("Speckled stoneware mug, 12 oz"));
    }

    @Test
    public void searchingOrdersListsTheMatchingOnes() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        start.step("menu:action_search");
        FragmentActivity main = (FragmentActivity) start.top();
        ((androidx.appcompat.widget.SearchView) main.<android.view.ViewGroup>findViewById(R.id.search_view).getChildAt(0)).setQuery("vase", true);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderSearchActivity.class.getName(), search.getComponent().getClassName());
        FragmentActivity found = (FragmentActivity) start.open(search);
        OrderListFragment list = (OrderListFragment) found.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        idle(() -> list.recyclerView.getChildCount() > 0, 30);
        List<String> texts = texts(list.recyclerView);
        assertTrue(texts.toString(), texts.contains("Tall bud vase in ash white"));
        assertTrue(texts.toString(), !texts.contains("Blue drip glaze mug"));
    }

    @Test
    public void theOrdersOfOneBuyerListOnlyTheirs() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("open:com.etsy.android.soe.ui.orders.OrdersByUserActivity?user_id=20003&DISPLAY_NAME=Nora Hale");
        idle(() -> texts(start.top()).contains("Moon jar, large"), 30);
        List<String> texts = texts(start.top());
        assertTrue(texts.toString(), texts.contains("Orders with Nora Hale"));
        assertTrue(texts.toString(), texts.contains("Nesting serving bowls, set of 3"));
        assertTrue(texts.toString(), texts.contains("Moon jar, large"));
        assertTrue(texts.toString(), !texts.contains("Speckled stoneware mug, 12 oz"));
    }

    @Test
    public void messagingTheBuyerFromAnOrderSendsAConversationAboutIt() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        start.step("tap:text=Speckled stoneware mug, 12 oz");
        start.step("tap:contact_button");
        List<String> texts = texts(start.top());
        assertTrue(texts.toString(), texts.contains("jadebuys") && texts.contains("Order #70001"));
        start.step("type:edit_message=Your mug is wrapped and ready.");
        start.step("tap:btn_send");
        List<com.fasterxml.jackson.databind.node.ObjectNode> sent = server.store.where("conversations",
                c -> c.path("title").asText().equals("Order #70001") && c.path("other_user_id").asLong() == 20001);
        assertEquals(1, sent.size());
    }

    @Test
    public void tappingAnOrdersItemOpensItsListingInTheEditor() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        start.step("tap:text=Speckled stoneware mug, 12 oz");
        OrderDetailsFragment details = (OrderDetailsFragment) ((FragmentActivity) start.top()).getSupportFragmentManager().getFragments().get(0);
        idle(() -> details.receipt != null, 30);
        details.recyclerView.scrollToPosition(details.adapter.items.indexOf(details.receipt.getTransactions().get(0)));
        idle(() -> texts(start.top()).contains("Price: $34.00"), 30);
        start.step("tap:text=Speckled stoneware mug, 12 oz");
        assertEquals(EditListingActivity.class, start.top().getClass());
        assertEquals("60001", start.top().getIntent().getStringExtra("listing_id_string"));
    }

    @Test
    public void aShippedOrdersTrackingNumberOpensItsTrackingPage() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        OrderListFragment completed = list((FragmentActivity) start.top(), 1);
        ((OrdersListFragment) completed.getParentFragment()).viewPager.setCurrentItem(1);
        idle(() -> completed.recyclerView.getChildCount() > 2, 100);
        OrderDetailsActivity details = open((FragmentActivity) start.top(), completed, null);
        androidx.recyclerview.widget.RecyclerView rows = details.findViewById(R.id.recycler_view);
        // The order's payment is looked up after the order is read, and its answer builds the rows
        // again; a layout pass after the scroll can then leave the last row out, so the scroll
        // waits for that answer.
        OrderDetailsFragment fragment = (OrderDetailsFragment) details.getSupportFragmentManager().getFragments().get(0);
        idle(() -> fragment.receipt.getPayment() != null, 100);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        idle(() -> details.findViewById(R.id.tracking_number) != null, 100);
        android.widget.TextView tracking = details.findViewById(R.id.tracking_number);
        assertEquals("940011070003", tracking.getText().toString());
        tracking.performClick();
        Intent page = shadowOf(details).getNextStartedActivity();
        assertEquals(SOEWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/track/940011070003", page.getStringExtra("url"));
    }

    @Test
    public void deletingAPrivateNoteFromItsMenuDeletesItOnTheServer() throws Exception {
        OrderDetailsActivity details = openFirstOpenOrder();
        OrderDetailsFragment fragment = (OrderDetailsFragment) details.getSupportFragmentManager().getFragments().get(0);
        fragment.recyclerView.scrollToPosition(fragment.adapter.items.indexOf(fragment.itemsBuilder.getNotesHeader()) + 1);
        idle(() -> details.findViewById(R.id.note_menu_icon) != null, 30);
        details.findViewById(R.id.note_menu_icon).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete).performClick();
        idle(() -> fragment.receipt.getSellerPrivateNotes().isEmpty(), 50);
        assertTrue("the order is read again without it", fragment.receipt.getSellerPrivateNotes().isEmpty());
        assertEquals(null, server.store.find("usernotes", "note_id", "75001"));
    }

    @Test
    public void aReviewedOrdersItemShowsTheBuyersRating() throws Exception {
        OrderDetailsActivity details = openFirstOpenOrder("70006");
        OrderDetailsFragment fragment = (OrderDetailsFragment) details.getSupportFragmentManager().getFragments().get(0);
        assertEquals(4, fragment.receipt.getTransactions().get(0).getReview().getRating());
        fragment.recyclerView.scrollToPosition(fragment.adapter.items.indexOf(fragment.receipt.getTransactions().get(0)));
        idle(() -> details.findViewById(R.id.rating_view) != null, 30);
        assertEquals(android.view.View.VISIBLE, details.findViewById(R.id.review_layout).getVisibility());
    }

    @Test
    public void theShippingNoteStartsFromTheShopsMessageAndCanBeSavedAsIt() throws Exception {
        ShippingDetailsInputFragment form = AppStart.fragment(openFromManage(openFirstOpenOrder(), R.id.mark_shipped, ShippingDetailsDialogActivity.class)
                .getSupportFragmentManager(), ShippingDetailsInputFragment.class);
        idle(() -> form.noteEdit.getText().length() > 0, 30);
        assertEquals("Your order is on its way!", form.noteEdit.getText().toString());
        form.noteEdit.setText("Packed with care in the studio.");
        form.saveMessageCheckbox.setChecked(true);
        ((CustomDialogFragment) form.getParentFragment()).button.performClick();
        idle(() -> server.store.find("receipts", "receipt_id", "70001").path("shipments").size() > 0
                && server.store.find("shops", "shop_id", "30001").path("shipping_notification_message").asText().startsWith("Packed"), 200);
        assertEquals("Packed with care in the studio.", server.store.find("receipts", "receipt_id", "70001").path("shipments").get(0).path("buyer_note").asText());
        assertEquals("Packed with care in the studio.", server.store.find("shops", "shop_id", "30001").path("shipping_notification_message").asText());
    }

    @Test
    public void aTrackingNumberPicksItsCarrierForTheShipment() throws Exception {
        ShippingDetailsInputFragment form = AppStart.fragment(openFromManage(openFirstOpenOrder(), R.id.mark_shipped, ShippingDetailsDialogActivity.class)
                .getSupportFragmentManager(), ShippingDetailsInputFragment.class);
        idle(() -> form.carrierSpinner.getCount() > 1, 30);
        form.trackingEdit.setText("1Z999AA10123456784");
        idle(() -> "UPS".equals(String.valueOf(form.carrierSpinner.getSelectedItem())), 30);
        ((CustomDialogFragment) form.getParentFragment()).button.performClick();
        idle(() -> server.store.find("receipts", "receipt_id", "70001").path("shipments").size() > 0, 200);
        assertEquals("UPS", server.store.find("receipts", "receipt_id", "70001").path("shipments").get(0).path("carrier_name").asText());
    }

    /** The orders tab's list of the given page (0 open, 1 completed). */
    private static OrderListFragment list(FragmentActivity main, int type) {
        return (OrderListFragment) main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().stream().filter(f -> ((OrderListFragment) f).orderType == type).findFirst().get();
    }

    private OrderDetailsActivity openFirstOpenOrder() throws Exception {
        return openFirstOpenOrder(null);
    }

    /**
     * Signs in, opens the orders tab and taps the first open order (the seed's newest, 70001); with
     * a receipt id, that order's details open instead, as the list opens them.
     */
    private OrderDetailsActivity openFirstOpenOrder(String receiptId) throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        return open((FragmentActivity) start.top(), list((FragmentActivity) start.top(), 0), receiptId);
    }

    /** Taps the list's first order and starts the details screen it opens (or, with a receipt id, that order's). */
    private OrderDetailsActivity open(FragmentActivity main, OrderListFragment list, String receiptId) throws Exception {
        list.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        if (receiptId != null) next.putExtra("receipt_id", new EtsyId(receiptId));
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, next).setup().get();
        idle(() -> ((OrderDetailsFragment) details.getSupportFragmentManager().getFragments().get(0)).receipt != null, 50);
        return details;
    }



    @Test
    public void theOrdersTabsShowAndSwitchToTheCompletedOrders() throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        start.step("tap:tab_orders");
        start.step("tap:text=Completed");
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) start.top().findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(texts(start.top()).toString(), texts(start.top()).contains("Tall bud vase in ash white"));
    }
}
