package com.firebase.jobdispatcher;

import java.util.List;

/**
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, not served): wraps a JobValidator and throws on an invalid job.
 */
public class ValidationEnforcer implements JobValidator {
    private final JobValidator validator;

    public ValidationEnforcer(JobValidator validator) {
        this.validator = validator;
    }

    @Override
    public List<String> validate(Job job) {
        return validator.validate(job);
    }

    public final void ensureValid(Job job) {
        List<String> errors = validate(job);
        if (errors != null && !errors.isEmpty()) {
            throw new IllegalArgumentException("JobParameters is invalid: " + errors);
        }
    }
}
