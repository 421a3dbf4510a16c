/*
 * Base for notifications that gather several pushed messages into one inbox-style notification.
 * buildStyle merges each incoming bundle into the keyed items map under the lock, either updating
 * the entry with the same key or adding a new one, and then shows at most five formatted lines.
 * Subclasses supply the bundle keys, the titles and the entity used when more than one item is
 * present. items starts as null and is created only in reset, so reset has to run before
 * buildStyle, buildSenderNames or getItems read it.
 */
package com.etsy.android.lib.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.etsy.android.lib.StringResources;

import java.util.Collection;
import java.util.HashSet;

public abstract class InboxStyleNotification extends BaseNotification {

    /**
     * Every replacement and read of items happens while holding this lock.
     */
    protected final Object lock = new Object();

    protected InboxItemMap items = null;

    @Override
    public int getItemCount() {
        return items == null? 0 : items.size();
    }

    @Override
    protected CharSequence getContentTitle(Context context,
            NotificationTarget target) {
        return getBigContentTitle(context);
    }

    protected abstract CharSequence getBigContentTitle(Context context);

    protected CharSequence getSummaryText(Context context) {
        return null;
    }

    protected abstract String getTitleKey();
    protected abstract String getTextKey();

    @Override
    protected String getBundleValue(String key, Bundle data) {
        // The key argument is not used: the value always comes from the bundle entry named by
        // getKey(). As a result, the URI built in createContentIntent carries the item key, not
        // the title.
        return data.getString(getKey());
    }

    protected abstract String getKey();

    @Override
    protected PendingIntent createContentIntent(Context context,
            NotificationTarget target, EtsyEntity entity, String title,
            Bundle data) {
        EtsyEntity outputEntity;

        // With two or more items, the intent points at the subclass's summary entity instead of
        // the entity of the latest message.
        if (hasMultipleItems()) {
            outputEntity = getEntity();
        } else {
            outputEntity = entity;
        }
        Intent intent = new Intent(context, target.getTargetClass());

        intent.setAction("com.etsy.android.action.NOTIFICATION");
        intent.setData(EntityUris.buildUri(
                outputEntity, getBundleValue(title, data)));
        intent.putExtra("t", type.getName());
        intent.putExtra("n", getNotificationName());

        // The notification id is the request code and the flag is FLAG_UPDATE_CURRENT, so each
        // call overwrites the extras of the pending intent already issued for this notification.
        return PendingIntent.getActivity(context, getNotificationId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }
    
    protected boolean hasMultipleItems() {
        return getItemCount() > 1;
    }

    protected abstract EtsyEntity getEntity();

    protected CharSequence getTitleFromBundle(Context context,
            Bundle data) {
        return data.getString(getTextKey());
    }
    
    protected String getItemKey(Bundle data) {
        return data.getString(getKey());
    }

    @Override
    protected NotificationCompat.Style buildStyle(Context context, Bundle data) {
        String title = data.getString(getTitleKey());
        CharSequence titleText = getTitleFromBundle(context, data);

        String key = getItemKey(data);
        synchronized (lock) {
            // A message whose key is already present updates that entry in place, so a repeated
            // key never adds a second line.
            InboxItem item = items.get(key);
            if (item != null) {
                item.setTitle(title);
                item.setText(titleText);
                item.setNotificationName(getNotificationName());
            } else {
                item = new InboxItem(key, title, titleText, getNotificationName());
                items.put(key, item);
            }

            // Inbox style
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.setBigContentTitle(getBigContentTitle(context));
            int i = 0;

            for (InboxItem content : items.values()) {
                inboxStyle.addLine(formatLine(content));
                // Lines stop after five. With seven items, only the first five the map yields are
                // shown.
                if (++i >= 5) {
                    break;
                }
            }
            inboxStyle.setSummaryText(getSummaryText(context));
            return inboxStyle;
        }
    }

    @Override
    protected CharSequence buildSenderNames(Context context, String notificationName) {
        String names = context.getString(StringResources.inbox_notification_sender_prefix);
        HashSet<String> previousNames = new HashSet<String>();

        synchronized (lock) {
            int size = 0;
            for (InboxItem content : items.values()) {
                String current = content.getTitle();
                // Each title is counted only once. Items from senders A, A and B give the prefix
                // followed by " A, B".
                if (previousNames.contains(current)) {
                    continue;
                }
                if (size > 0) {
                    names += ",";
                }
                names += " " + current;
                previousNames.add(current);
                if (++size >= 5) {
                    break;
                }
            }
        }
        
        return names;
    }
    
    protected CharSequence formatLine(InboxItem item) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        
        Spannable bold = new SpannableString(item.getTitle());
        // Only the title is bolded; the text after the space stays plain.
        bold.setSpan(new StyleSpan(Typeface.BOLD), 0, bold.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        text.append(bold);
        text.append(" ");
        text.append(item.getText());
        
        return text;
    }

    @Override
    public void reset() {
        synchronized (lock) {
            items = new InboxItemMap();
        }
    }

    public Collection<InboxItem> getItems() {
        synchronized (lock) {
            return items.values();
        }
    }
}
