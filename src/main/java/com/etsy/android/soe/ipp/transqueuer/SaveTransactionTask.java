package com.etsy.android.soe.ipp.transqueuer;

import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.soe.ipp.transqueuer.models.transactions.Transaction;

/**
 * Keeps a transaction, with all its parameters, on the device as PENDING: it waits there until its
 * record is saved as ready or queued.
 */
final class SaveTransactionTask implements Runnable {

    private final TransqueuerService service;
    private final Transaction transaction;

    SaveTransactionTask(TransqueuerService service, Transaction transaction) {
        this.service = service;
        this.transaction = transaction;
    }

    @Override
    public void run() {
        boolean saved = service.transactionQueue.save(transaction, TransactionStatus.PENDING);
        EtsyLogger.log(TransqueuerService.logTag, "Transaction " + transaction.getTimestamp() + " saved? " + saved);
    }
}
