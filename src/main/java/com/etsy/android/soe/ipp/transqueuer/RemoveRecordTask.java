package com.etsy.android.soe.ipp.transqueuer;

import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.soe.ipp.transqueuer.models.TransactionRecord;

/**
 * Deletes the stored transaction of a record, once the post queue has taken it over.
 */
final class RemoveRecordTask implements Runnable {

    private final TransqueuerService service;
    private final TransactionRecord record;

    RemoveRecordTask(TransqueuerService service, TransactionRecord record) {
        this.service = service;
        this.record = record;
    }

    @Override
    public void run() {
        // A redelivered intent may carry no record.
        if (record == null) {
            return;
        }
        boolean removed = service.transactionQueue.remove(record);
        EtsyLogger.log(TransqueuerService.logTag, "Record " + record.timestamp + " removed? " + removed);
    }
}
