/*
 * Keeps a per-instance list of push messages, keyed by a dedup key, and renders it as an
 * InboxStyle notification. buildNotification reads the sender and subject from the bundle and
 * then, under the shared lock, updates or adds the item. It then builds the title from the new
 * item count and adds up to five lines. getContentText lists up to five distinct sender names.
 * Subclasses supply the bundle field names and the title, and reset swaps in an empty list.
 */
package app.push.notifications;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.core.app.NotificationCompat;

import com.etsy.android.lib.push.notifications.InboxItemsList;
import com.etsy.android.lib.util.NotificationType;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringEscapeUtils;

import app.resources.StringIds;
import app.push.service.ServiceClassProvider;
import app.ui.typeface.CustomTypefaceSpan.BoldTypefaceSpan;

/** Base notification class for notifications that contain an inbox
 *
 */
public abstract class InboxNotification extends BaseNotification {

    /**
     * Guards every read and replacement of inbox inside this class except getItemCount.
     */
    public final Object lock = new Object();
    public InboxItemsList inbox = new InboxItemsList();

    public InboxNotification(NotificationType type) {
        super(type);
    }

    @Override
    public void reset() {
        synchronized (lock) {
            this.inbox = new InboxItemsList();
        }
    }

    @Override
    public int getItemCount() {
        // Copied to a local so the null check and size() see the same list even if reset()
        // replaces it in between.
        InboxItemsList inbox = this.inbox;
        return inbox == null ? 0 : inbox.size();
    }

    public abstract CharSequence buildBigTitle(Context context, Bundle bundle, String alert);

    @Override
    public CharSequence getContentText(Context context, String alert) {
        // For senders A, B, A, C the text is the prefix followed by " A, B, C". The repeated A is
        // skipped and does not count toward the limit of five.
        String prefix = context.getString(StringIds.inbox_notification_sender_prefix);
        final StringBuilder text = new StringBuilder(prefix);
        int fiveItems = 0;

        //Use a set to store what sender names we've already added.
        Set<String> addedNames = new HashSet<String>();

        synchronized (lock) {
            for (InboxItem item : inbox.values()) {
                String senderName = item.senderName;

                //Skip adding the same person twice.
                if (addedNames.contains(senderName)) {
                    continue;
                }

                if (fiveItems > 0) {
                    text.append(",");
                }
                text.append(" ").append(senderName);
                addedNames.add(senderName);

                fiveItems++;
                // The loop stops once five distinct names have been added; later items are
                // ignored.
                if (fiveItems >= 5) {
                    break;
                }
            }
        }

        return text;
    }

    @Override
    public CharSequence getTitle(Context context, ServiceClassProvider applicationClassProvider, Bundle bundle, String alert) {
        // Passes an empty string instead of the real alert.
        return buildBigTitle(context, bundle, "");
    }

    @Override
    public NotificationCompat.Style buildNotification(
            NotificationBuilders builders, Context context, Bundle bundle, String alert) {

        // A missing username field gives null here, which the item later stores as "".
        String senderText = StringEscapeUtils.unescapeHtml4(bundle.getString(getUsernameField()));
        CharSequence messageText = buildSubject(context, bundle);

        // The key is taken before the lock; a null key is used like any other key, so all messages
        // without a sender field share one item.
        String dedupkey = getDedupKey(bundle);

        synchronized (lock) {
            InboxItem oldItem = inbox.get(dedupkey);
            if (oldItem != null) {
                if (senderText != null) {
                    // An existing item keeps its position in the list and only its name and text
                    // change.
                    oldItem.senderName = senderText;
                } else {
                    oldItem.senderName = "";
                }
                if (messageText != null) {
                    oldItem.text = messageText;
                } else {
                    oldItem.text = "";
                }

            } else {
                // add the item
                InboxItem item = new InboxItem(dedupkey, senderText, messageText, this.tag);

                inbox.put(dedupkey, item);
            }

            // Make the Inbox style notification
            NotificationCompat.InboxStyle inboxStyle = builders.createStyle();

            // Set the big content title of the style
            CharSequence bigTitle = buildBigTitle(context, bundle, alert);
            inboxStyle.setBigContentTitle(bigTitle);

            // Add the latest 5 items
            int numToAdd = 5;
            int current = 0;
            // The loop breaks once five lines are added, so any items beyond five are left out of
            // the expanded view.
            for (InboxItem x : inbox.valuesReversed()) {
                SpannableStringBuilder combinedText = new SpannableStringBuilder();
                SpannableString styledSenderName = new SpannableString(x.senderName);
                // The span covers only the name, so the message text after it keeps its normal
                // typeface.
                styledSenderName.setSpan(new BoldTypefaceSpan(context), 0, styledSenderName.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                combinedText.append(styledSenderName);
                combinedText.append(" ").append(x.text);

                inboxStyle.addLine(combinedText);
                current++;
                if (current >= numToAdd) {
                    break;
                }
            }

            // Empty summary text, marked as set
            inboxStyle.setSummaryText(null);

            return inboxStyle;
        }
    }

    public String getDedupKey(Bundle bundle) {
        // Subclasses change deduplication by overriding this method; here messages with the same
        // sender field value replace each other.
        return bundle.getString(getSenderField());
    }

    public abstract String getSenderField();

    public abstract String getUsernameField();

    public abstract String getTextField();

    public CharSequence buildSubject(Context context, Bundle bundle) {
        // Unescapes HTML entities, e.g. "&amp;" becomes "&". The result is null when the field is
        // absent or getTextField returns null.
        return StringEscapeUtils.unescapeHtml4(bundle.getString(getTextField()));
    }

    /**
     * Both fields hold "" rather than null, so the line builders can append them directly.
     */
    public static class InboxItem {

        public String senderName = "";
        public CharSequence text = "";

        public InboxItem(String uid, String name, CharSequence text, String tag) {
            if (name != null) {
                this.senderName = name;
            } else {
                this.senderName = "";
            }
            if (text != null) {
                this.text = text;
            } else {
                this.text = "";
            }
        }
    }
}
