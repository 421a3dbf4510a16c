package com.etsy.android.lib.push.notifications;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import app.push.notifications.InboxNotification.InboxItem;

/**
 * The lines of an inbox notification, keyed by their dedup key in the order they were first added.
 * Putting an existing key replaces that entry where it stands.
 */
public class InboxItemsList extends LinkedHashMap<String, InboxItem> {

    /**
     * The items, newest first.
     */
    public List<InboxItem> valuesReversed() {
        List<InboxItem> items = new ArrayList<>(values());
        Collections.reverse(items);
        return items;
    }
}
