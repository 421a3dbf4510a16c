/*
 * Keeps scheduled jobs by tag in a static map that every driver instance in the process shares and
 * nothing runs, where the library hands them to Google Play services.
 */
package com.firebase.jobdispatcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, not served): the Play-services driver. Without Play services here, it keeps the scheduled jobs by tag
 * in memory; nothing runs them.
 */
public final class GooglePlayDriver implements Driver {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int CANCEL_RESULT_SUCCESS = 0;

    private static final Map<String, Job> JOBS = new LinkedHashMap<>();

    private final Context context;
    private final JobValidator validator = new JobValidator() {
        @Override
        public List<String> validate(Job job) {
            // Checks only that a tag and a service are set, far less than the library's default
            // validator, which also checks the trigger and the retry strategy.
            List<String> errors = new ArrayList<>();
            if (job.getTag() == null || job.getTag().isEmpty()) {
                errors.add("Tag can't be empty");
            }
            if (job.getService() == null) {
                errors.add("Service can't be empty");
            }
            return errors.isEmpty() ? null : errors;
        }
    };

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public int schedule(Job job) {
        synchronized (JOBS) {
            if (!job.shouldReplaceCurrent() && JOBS.containsKey(job.getTag())) {
                return SCHEDULE_RESULT_SUCCESS;
            }
            JOBS.put(job.getTag(), job);
        }
        return SCHEDULE_RESULT_SUCCESS;
    }

    @Override
    public int cancel(String tag) {
        synchronized (JOBS) {
            JOBS.remove(tag);
        }
        return CANCEL_RESULT_SUCCESS;
    }

    @Override
    public int cancelAll() {
        synchronized (JOBS) {
            JOBS.clear();
        }
        return CANCEL_RESULT_SUCCESS;
    }

    @Override
    public boolean isAvailable() {
        // Always true, where the library's driver checks that Google Play services is present.
        return true;
    }

    @Override
    public JobValidator getValidator() {
        return validator;
    }
}
