package app.push.notifications;

import android.content.Context;
import android.os.Bundle;

import com.etsy.android.lib.util.NotificationType;

/** Push notification for receipts; the alert text stands as the title of the grouped inbox. */
public class ReceiptNotification extends InboxNotification {

    public static ReceiptNotification instance = null;

    public ReceiptNotification() {
        super(NotificationType.RECEIPT);
    }

    @Override
    public CharSequence buildBigTitle(Context context, Bundle bundle, String alert) {
        return alert;
    }

    @Override
    public String getSenderField() {
        return "o";
    }

    @Override
    public String getUsernameField() {
        return "username";
    }

    @Override
    public String getTextField() {
        return "message";
    }
}
