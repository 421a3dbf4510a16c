/*
 * Review area tap handler. It sends the transaction's listing id, not the whole transaction, to
 * the adapter's listener through onListingIdClick.
 */
package app.orders.adapters.v1;

import android.view.View;

import com.etsy.android.lib.models.Transaction;

import app.log.ActionHandler;
import app.ui.click.SafeClickListener;

public class TransactionReviewAction extends SafeClickListener {

    public final TransactionAdapter adapter;
    public final Transaction transaction;

    public TransactionReviewAction(TransactionAdapter adapter, ActionHandler[] eventHandlers, Transaction transaction) {
        super(eventHandlers);
        this.adapter = adapter;
        this.transaction = transaction;
    }

    @Override
    public void onViewClick(View v) {
        TransactionAdapter.TransactionListener listener = adapter.listener;
        if (listener != null) {
            // Called only when a listener is set. The listing id is forwarded exactly as the
            // transaction returns it.
            listener.onListingIdClick(transaction.getListingId());
        }
    }
}
