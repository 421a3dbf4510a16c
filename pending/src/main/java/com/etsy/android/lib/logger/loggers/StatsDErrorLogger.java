/*
 * Sends sampled timing events to the shared EtsyLogger2 instance under a configurable event name.
 * A logger is built through create and given a sample rate, either directly or parsed from a
 * config value. Each logTiming call then makes a random draw to decide whether to log, and when it
 * does, it attaches the sample rate, start time and end time as tags.
 */
package com.etsy.android.lib.logger.loggers;

import android.os.Build;

import com.etsy.android.lib.config.ConfigValue;
import com.etsy.android.lib.logger.EtsyLogger2;
import com.etsy.android.lib.util.MathUtils;

import java.util.HashMap;
import java.util.Random;

public class StatsDErrorLogger {
    private String eventName;
    /**
     * Until a rate is set, the -1 makes shouldSample return false, so nothing is logged.
     */
    private float sampleRate = -1.0f; // -1 is never send, 1.0 always send
    private final Random random;

    // Do not instantiate directly
    private StatsDErrorLogger(String eventName) {
        this.eventName = eventName;
        // The seed multiplies the current time by the build time, so loggers created on different
        // builds or at different moments draw different sequences.
        random = new Random(System.currentTimeMillis() * Build.TIME);
    }

    static public StatsDErrorLogger create(String eventName) {
        return new StatsDErrorLogger(eventName);
    }

    public void setSampleRate(float sampleRate) {
        this.sampleRate = MathUtils.clamp(sampleRate, 0.0f, 1.0f);
    }

    public void setSampleRateFromConfig(ConfigValue configValue) {
        if (configValue == null) {
            return;
        }

        String configData = configValue.value;
        try {
            // Text that does not parse as a float throws NumberFormatException, which is
            // swallowed, so the previous rate stays in place.
            float sampleRate = Float.parseFloat(configData);
            setSampleRate(sampleRate);
        } catch (NumberFormatException nfe) {}
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void logTiming(String startTime, String endTime) {
        if (shouldSample()) {
            HashMap<String, String> tags = createTags();

            tags.put("start_time", startTime);
            tags.put("end_time", endTime);

            EtsyLogger2.getInstance().log(eventName, EtsyLogger2.Type.TIMING, tags);
        }
    }

    private boolean shouldSample() {
        if (sampleRate < 0.0f) {
            return false;
        }

        // nextFloat returns a value in [0, 1). With a rate of 0.25, a draw of 0.2 logs and a draw
        // of 0.3 does not.
        return random.nextFloat() <= sampleRate;
    }

    private HashMap<String, String> createTags() {
        HashMap<String, String> tags = new HashMap<String, String>();
        tags.put("sample_rate", String.valueOf(sampleRate));
        return tags;
    }
}
