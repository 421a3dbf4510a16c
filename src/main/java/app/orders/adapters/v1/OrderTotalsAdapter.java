/*
 * Shows a receipt's totals and payment on the order_totals_card. isForViewType matches
 * ReceiptTotals items. The holder wraps the card in two binders, one for the totals block and one
 * for the payment section. onBindViewHolder feeds both binders from the same receipt.
 */
package app.orders.adapters.v1;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.orders.presentation.ReceiptTotals;

import java.util.List;

import app.refund.view.ReceiptTotalsBinder;
import app.refund.view.RefundSectionViewHolder;
import app.listing.gallery.ActivityRecyclerAdapter;

public class OrderTotalsAdapter extends ActivityRecyclerAdapter {

    public OrderTotalsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return item instanceof ReceiptTotals;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder) {
        ReceiptTotals totals = (ReceiptTotals)item;
        OrderTotalsViewHolder holder = (OrderTotalsViewHolder)viewHolder;

        // The totals binder also takes resources for its text. The payment section gets only the
        // receipt's payment.
        holder.receiptTotals.bind(holder.itemView.getResources(), totals.getReceipt());
        holder.paymentView.bindPayment(totals.getReceipt().getPayment());
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new OrderTotalsViewHolder(inflater.inflate(R.layout.order_totals_card, parent, false));
    }

    public static class OrderTotalsViewHolder extends RecyclerView.ViewHolder {

        public final ReceiptTotalsBinder receiptTotals;
        public final RefundSectionViewHolder paymentView;

        /**
         * Both binders are built over the same item view, so each finds its own child views inside
         * the one card.
         */
        public OrderTotalsViewHolder(View itemView) {
            super(itemView);
            receiptTotals       = new ReceiptTotalsBinder(itemView);
            paymentView         = new RefundSectionViewHolder(itemView);
        }
    }
}
