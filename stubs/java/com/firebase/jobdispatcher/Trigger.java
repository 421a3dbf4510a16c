package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, not served): builds job triggers.
 */
public final class Trigger {
    private Trigger() {
    }

    /**
     * A window in seconds from now: the job runs no earlier than windowStart and no later than
     * windowEnd.
     */
    public static JobTrigger.ExecutionWindowTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0) {
            throw new IllegalArgumentException("Window start can't be less than 0");
        }
        if (windowEnd < windowStart) {
            throw new IllegalArgumentException("Window end can't be less than window start");
        }
        return new JobTrigger.ExecutionWindowTrigger(windowStart, windowEnd);
    }
}
