/*
 * Builds the inbox notification for conversation messages. Entries are keyed by the "o" field, the
 * sender comes from "username", and each subject is the unescaped "message" text. The title is
 * either the alert text or a plural count of inbox items.
 */
package app.push.notifications;

import android.content.Context;
import android.os.Bundle;

import com.etsy.android.lib.util.NotificationType;

import app.resources.StringRes;

/** Push notification for conversation messages
 *
 */
public class ConvoNotification extends InboxNotification {

    public static ConvoNotification instance = null;

    public ConvoNotification() {
        super(NotificationType.CONVO);
    }

    @Override
    public CharSequence buildBigTitle(Context context, Bundle bundle, String alert) {
        // when the 'sm' property is "1", the alert text is used as the title
        String sm = bundle.getString("sm");
        // The null check comes first, so a missing "sm" entry falls through to the count title.
        if (sm != null && sm.equals("1")) {
            // getTitle calls buildBigTitle with an empty alert, so on that path this returns the
            // empty string.
            return alert;
        } else {
            return context.getResources().getQuantityString(
                    StringRes.convo_big_title, getItemCount(),
                    getItemCount());
        }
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
