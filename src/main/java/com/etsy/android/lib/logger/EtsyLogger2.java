package com.etsy.android.lib.logger;

import java.util.Collections;

import app.log.AnalyticsTracker;

/**
 * The app's event stream: an event is logged on a channel with a line of text and goes to the
 * application's analytics tracker as an event named after the channel, the text under "message".
 */
public final class EtsyLogger2 {

    private static EtsyLogger2 instance;

    private final AnalyticsTracker tracker;

    private EtsyLogger2(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public static synchronized EtsyLogger2 getInstance() {
        if (instance == null) {
            instance = new EtsyLogger2(new AnalyticsTracker("app"));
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
