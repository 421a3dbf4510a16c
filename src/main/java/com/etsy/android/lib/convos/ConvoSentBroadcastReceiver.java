/*
 * Turns the status extra of a received intent into one call on the subclass. The recipient name,
 * draft id and, for a failure, the error message are read from the intent by the key constants
 * declared here.
 */
package com.etsy.android.lib.convos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the ordered broadcast sent as a conversation message goes out, and hands its outcome
 * (pending, sent or failed) to the subclass.
 */
public abstract class ConvoSentBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_CONVO_SENT = "com.etsy.android.convos.CONVO_SENT";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_RECIPIENT = "recipient";
    public static final String EXTRA_ERROR_MESSAGE = "error_message";
    public static final String EXTRA_DRAFT_ID = "draft_id";

    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_SUCCEEDED = "succeeded";
    public static final String STATUS_FAILED = "failed";

    public abstract void onSendFailed(Context context, String errorMessage, String recipientName);

    public abstract void onSendPending(Context context, String recipientName, long id);

    public abstract void onSendSucceeded(Context context, String recipientName, long id);

    @Override
    public void onReceive(Context context, Intent intent) {
        String status = intent.getStringExtra(EXTRA_STATUS);
        String recipient = intent.getStringExtra(EXTRA_RECIPIENT);
        // An intent without a draft id yields 0, the id that Draft uses for a draft not yet
        // stored.
        long id = intent.getLongExtra(EXTRA_DRAFT_ID, 0L);
        // A failure passes the error message in place of the id. A missing or unmatched status
        // calls none of the three callbacks.
        if (STATUS_FAILED.equals(status)) {
            onSendFailed(context, intent.getStringExtra(EXTRA_ERROR_MESSAGE), recipient);
        } else if (STATUS_PENDING.equals(status)) {
            onSendPending(context, recipient, id);
        } else if (STATUS_SUCCEEDED.equals(status)) {
            onSendSucceeded(context, recipient, id);
        }
    }
}
