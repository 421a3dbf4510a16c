/*
 * Map of log attributes created with one entry, the event value stored under the event type as its
 * key, and holding its logger.
 */
package com.etsy.android.lib.logger;

import java.util.HashMap;

class SingleEntryMap extends HashMap<String, Object> {
    final EtsyLogger2 logger;
    final String eventType;
    final Object eventValue;

    SingleEntryMap(final EtsyLogger2 logger, final String eventType, final Object eventValue) {
        super();
        this.logger = logger;
        this.eventType = eventType;
        this.eventValue = eventValue;
        this.put(this.eventType, this.eventValue);
    }
}
