/*
 * Map of log attributes that starts with a single entry, the conversation id under "convo_id", and
 * also keeps the given tracker.
 */
package com.etsy.android.lib.logger;

import java.util.HashMap;

class ConvoIdMap extends HashMap<String, Object> {
    final LogTracker tracker;
    final String convoId;

    ConvoIdMap(final LogTracker tracker, final String convoId) {
        super();
        this.tracker = tracker;
        this.convoId = convoId;
        this.put("convo_id", this.convoId);
    }
}
