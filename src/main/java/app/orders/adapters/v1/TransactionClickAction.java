/*
 * Row tap handler for a transaction. It hands the bound transaction to the adapter's
 * TransactionListener.onTransactionClick.
 */
package app.orders.adapters.v1;

import android.view.View;

import com.etsy.android.lib.models.Transaction;

import app.log.ActionHandler;
import app.ui.click.SafeClickListener;

public class TransactionClickAction extends SafeClickListener {

    public final TransactionAdapter adapter;
    public final Transaction transaction;

    public TransactionClickAction(TransactionAdapter adapter, ActionHandler[] eventHandlers, Transaction transaction) {
        super(eventHandlers);
        this.adapter = adapter;
        this.transaction = transaction;
    }

    @Override
    public void onViewClick(View v) {
        // The listener is read at click time and null-checked, so a tap with no listener set does
        // nothing.
        TransactionAdapter.TransactionListener listener = adapter.listener;
        if (listener != null) {
            listener.onTransactionClick(transaction);
        }
    }
}
