package com.etsy.android.soe.ipp.transqueuer;

import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.soe.ipp.transqueuer.models.TransactionRecord;

import app.config.AppConfig;

/**
 * Deletes the stored transactions too old to send: older than IPP.RequestTimeout (7 days by
 * default), the same age at which a queued IppPost expires.
 */
final class CleanRecordsTask implements Runnable {

    private final TransqueuerService service;

    CleanRecordsTask(TransqueuerService service) {
        this.service = service;
    }

    @Override
    public void run() {
        long ttl = AppConfig.getInstance().getLong("IPP.RequestTimeout", 604800000L);
        long now = System.currentTimeMillis();
        for (TransactionRecord record : service.transactionQueue.getRecords()) {
            if (now > record.timestamp + ttl) {
                service.transactionQueue.remove(record);
                EtsyLogger.log(TransqueuerService.logTag, "Expired record " + record.timestamp + " removed");
            }
        }
    }
}
