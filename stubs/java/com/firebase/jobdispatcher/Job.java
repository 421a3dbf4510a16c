/*
 * Holds what a job was built with. Build checks the job through the dispatcher's validator and
 * throws when it is invalid.
 */
package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, not served): a described job: its tag, service, trigger and constraints.
 */
public final class Job {
    private final String tag;
    private final String service;
    private final JobTrigger trigger;
    private final boolean recurring;
    private final int lifetime;
    private final int[] constraints;
    private final boolean replaceCurrent;
    private final RetryStrategy retryStrategy;

    private Job(Builder builder) {
        this.tag = builder.tag;
        this.service = builder.serviceClassName;
        this.trigger = builder.trigger;
        this.recurring = builder.recurring;
        this.lifetime = builder.lifetime;
        this.constraints = builder.constraints;
        this.replaceCurrent = builder.replaceCurrent;
        this.retryStrategy = builder.retryStrategy;
    }

    public String getTag() {
        return tag;
    }

    public String getService() {
        return service;
    }

    public JobTrigger getTrigger() {
        return trigger;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public int getLifetime() {
        return lifetime;
    }

    public int[] getConstraints() {
        return constraints;
    }

    public boolean shouldReplaceCurrent() {
        return replaceCurrent;
    }

    public RetryStrategy getRetryStrategy() {
        return retryStrategy;
    }

    public static final class Builder {
        private final ValidationEnforcer validator;
        private String tag;
        private String serviceClassName;
        /**
         * A bare JobTrigger rather than an execution window, where the library's builder defaults
         * to the immediate Trigger.NOW.
         */
        private JobTrigger trigger = new JobTrigger();
        private boolean recurring;
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private int[] constraints = new int[0];
        private boolean replaceCurrent;
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;

        public Builder(ValidationEnforcer validator) {
            this.validator = validator;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setService(Class<? extends JobService> serviceClass) {
            this.serviceClassName = serviceClass == null ? null : serviceClass.getName();
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        public Job build() {
            Job job = new Job(this);
            validator.ensureValid(job);
            return job;
        }
    }
}
