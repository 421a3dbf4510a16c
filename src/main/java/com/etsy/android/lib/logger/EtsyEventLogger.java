package com.etsy.android.lib.logger;

import java.util.Collections;

import app.log.AnalyticsTracker;

/**
 * The app's event stream: an event is logged on a channel with a line of text and goes to the
 * application's analytics tracker as an event named after the channel, the text under "message".
 */
public final class EtsyEventLogger {

    private static EtsyEventLogger instance;

    private final AnalyticsTracker tracker;

    private EtsyEventLogger(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public static synchronized EtsyEventLogger getInstance() {
        if (instance == null) {
            instance = new EtsyEventLogger(new AnalyticsTracker("app"));
        }
        return instance;
    }

    public void log(String eventChannel, String eventText) {
        tracker.track(eventChannel, Collections.singletonMap("message", eventText));
    }

    /** An error: written to the Android log under tag and sent on the "error" channel. */
    public void logError(String tag, String message) {
        EtsyLogger.error(tag, message, null);
        log("error", tag + ": " + message);
    }
}
