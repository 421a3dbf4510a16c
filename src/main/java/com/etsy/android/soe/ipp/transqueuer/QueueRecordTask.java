package com.etsy.android.soe.ipp.transqueuer;

import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.lib.models.EmptyResult;
import com.etsy.android.lib.requests.EtsyRequest;
import com.etsy.android.soe.ipp.transqueuer.models.TransactionRecord;
import com.etsy.android.soe.ipp.transqueuer.models.transactions.CreditCardTransaction;
import com.etsy.android.soe.ipp.transqueuer.models.transactions.Transaction;
import com.etsy.android.soe.ipp.transqueuer.posts.IppPost;

import java.util.Map;

/**
 * Sends the stored transaction of a record to the server through the post queue: a cash sale is
 * recorded, a card sale's receipt is finalized. The post, once queued, has the record removed
 * from the device (IppPost.onAdded). A record with nothing stored is skipped.
 */
final class QueueRecordTask implements Runnable {

    private final TransqueuerService service;
    private final TransactionRecord record;

    QueueRecordTask(TransqueuerService service, TransactionRecord record) {
        this.service = service;
        this.record = record;
    }

    @Override
    public void run() {
        Transaction transaction = service.transactionQueue.get(record);
        if (transaction == null) {
            EtsyLogger.warn(TransqueuerService.logTag, "No transaction stored for %d", record.timestamp);
            return;
        }
        service.postsSession.add(new IppPost(createRequest(transaction), transaction.getUserId(), record));
    }

    /**
     * POST /shops/{shop id}/ipp/cash for cash, POST /shops/{shop id}/receipts/{receipt id}/ipp/finalize
     * for a card; the body holds the transaction's parameters and its timestamp.
     */
    static EtsyRequest<EmptyResult> createRequest(Transaction transaction) {
        String path;
        if (transaction instanceof CreditCardTransaction) {
            path = "/shops/" + transaction.getShopId() + "/receipts/"
                    + ((CreditCardTransaction) transaction).getReceiptId() + "/ipp/finalize";
        } else {
            path = "/shops/" + transaction.getShopId() + "/ipp/cash";
        }
        EtsyRequest<EmptyResult> request = new EtsyRequest<>(path, EtsyRequest.RequestMethod.POST, EmptyResult.class);
        Map<String, String> params = transaction.getParams();
        if (params != null) {
            request.addBodyParams(params);
        }
        request.addBodyParam("timestamp", String.valueOf(transaction.getTimestamp()));
        return request;
    }
}
