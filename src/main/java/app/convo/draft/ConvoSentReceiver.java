/*
 * Turns the results of sending a conversation message into toasts. On each broadcast it receives,
 * it also stops ordered delivery to later receivers and cancels the notification with id -22.
 */
package app.convo.draft;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.etsy.android.lib.convos.ConvoSentBroadcastReceiver;

import app.data.util.ProviderUtils;
import app.resources.StringIds;

public final class ConvoSentReceiver extends ConvoSentBroadcastReceiver {
    @Override // com.etsy.android.lib.convos.ConvoSentBroadcastReceiver
    public void onSendFailed(Context context, String errorMessage, String recipientName) {
        // A null or empty error message falls back to the generic send-error string, formatted
        // with the recipient name.
        ProviderUtils.showToastText(context, TextUtils.isEmpty(errorMessage) ? context.getString(StringIds.convo_send_error, recipientName) : errorMessage);
    }

    @Override // com.etsy.android.lib.convos.ConvoSentBroadcastReceiver
    public void onSendPending(Context context, String recipientName, long id) {
    }

    @Override // com.etsy.android.lib.convos.ConvoSentBroadcastReceiver
    public void onSendSucceeded(Context context, String recipientName, long id) {
        // A null or empty recipient name selects the success string that carries no name, so no
        // blank name is formatted into the message.
        ProviderUtils.showToastText(context, !TextUtils.isEmpty(recipientName) ? context.getString(StringIds.convo_message_sent_to, recipientName) : context.getString(StringIds.convo_message_send_success));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles the intent before the broadcast is aborted and the notification
        // cleared, so the send callbacks above fire first.
        super.onReceive(context, intent);
        // For an ordered broadcast, this keeps lower-priority receivers from getting the same send
        // result.
        abortBroadcast();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(-22);
    }
}
