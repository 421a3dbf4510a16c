package com.etsy.android.soe.ipp.transqueuer;

import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.soe.ipp.transqueuer.models.TransactionRecord;
import com.etsy.android.soe.ipp.transqueuer.models.transactions.Transaction;

/**
 * Stores the transaction of a record for the given shop and user (the one saved before, or a new
 * one built from the record). A deferred record stays PENDING for a later retry; any other is
 * marked READY and sent at once.
 */
final class SaveRecordTask implements Runnable {

    private final TransqueuerService service;
    private final TransactionRecord record;
    private final String shopId;
    private final String userId;
    private final boolean deferred;

    SaveRecordTask(TransqueuerService service, TransactionRecord record, String shopId, String userId, boolean deferred) {
        this.service = service;
        this.record = record;
        this.shopId = shopId;
        this.userId = userId;
        this.deferred = deferred;
    }

    @Override
    public void run() {
        Transaction transaction = service.transactionQueue.get(record);
        if (transaction == null) {
            transaction = Transaction.createTransaction(record, shopId, userId, null);
        }
        if (transaction == null) {
            return;
        }
        TransactionStatus status = deferred ? TransactionStatus.PENDING : TransactionStatus.READY;
        if (!service.transactionQueue.save(transaction, status)) {
            EtsyLogger.warn(TransqueuerService.logTag, "Record %d not saved", record.timestamp);
            return;
        }
        if (!deferred) {
            new QueueRecordTask(service, record).run();
        }
    }
}
