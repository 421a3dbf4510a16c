/*
 * Click listener for a transaction's review row. It keeps the adapter and transaction it was built
 * with and hands its handlers to SafeClickListener. On click it passes only the transaction id to
 * the adapter's TransactionListener, if one is set at that moment.
 */
package app.fentevan.adapter;

import android.view.View;

import com.etsy.android.lib.models.Transaction;

import app.log.ActionHandler;
import app.ui.click.SafeClickListener;

public class TransactionReviewClickListener extends SafeClickListener {

    public final TransactionAdapter adapter;
    public final Transaction transaction;

    public TransactionReviewClickListener(TransactionAdapter adapter, ActionHandler[] handlers, Transaction transaction) {
        super(handlers);
        this.adapter = adapter;
        this.transaction = transaction;
    }
    
    @Override
    public void onViewClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onReviewClicked(transaction.getTransactionId());
        }
    }

}
