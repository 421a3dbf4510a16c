package com.etsy.android.lib.util;

import app.log.Logger;

/**
 * Reports handled exceptions. With no crash reporting service in this build, each one goes to the
 * app's log as an error.
 */
public class CrashUtil {
    private static final CrashUtil instance = new CrashUtil();

    public static CrashUtil getInstance() {
        return instance;
    }

    public void logException(Throwable throwable) {
        Logger.DEFAULT.logErrorWithCause("Handled exception", throwable);
    }

    public void reportException(Throwable throwable) {
        logException(throwable);
    }

    public void report(Throwable throwable) {
        reportException(throwable);
    }
}
