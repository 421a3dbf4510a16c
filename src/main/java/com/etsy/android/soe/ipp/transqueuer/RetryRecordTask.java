package com.etsy.android.soe.ipp.transqueuer;

import com.etsy.android.soe.ipp.transqueuer.models.TransactionRecord;

/**
 * Sends a stored record again, PENDING or not: it is marked READY and queued.
 */
final class RetryRecordTask implements Runnable {

    private final TransqueuerService service;
    private final TransactionRecord record;

    RetryRecordTask(TransqueuerService service, TransactionRecord record) {
        this.service = service;
        this.record = record;
    }

    @Override
    public void run() {
        if (service.transactionQueue.setStatus(record, TransactionStatus.READY)) {
            new QueueRecordTask(service, record).run();
        }
    }
}
