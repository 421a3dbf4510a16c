/*
 * Passes each call to its driver. Unlike the library's dispatcher, cancelAll here skips the
 * driver-availability check that schedule and cancel make.
 */
package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, not served): schedules and cancels jobs through its driver.
 */
public final class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;

    private final Driver driver;
    private final ValidationEnforcer validator;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
        this.validator = new ValidationEnforcer(driver.getValidator());
    }

    public int schedule(Job job) {
        if (!driver.isAvailable()) {
            return 2;
        }
        return driver.schedule(job);
    }

    public int cancel(String tag) {
        if (!driver.isAvailable()) {
            return 2;
        }
        return driver.cancel(tag);
    }

    public int cancelAll() {
        return driver.cancelAll();
    }

    public ValidationEnforcer getValidator() {
        return validator;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder(validator);
    }
}
