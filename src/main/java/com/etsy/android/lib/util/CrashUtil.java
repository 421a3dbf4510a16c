package com.etsy.android.lib.util;

import app.data.util.CrashBreadcrumb;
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

    /**
     * Leaves a breadcrumb (a screen or request step with its metadata) in the app's log, at the
     * level its type names.
     */
    public void logBreadcrumb(CrashBreadcrumb breadcrumb) {
        String message = "Breadcrumb: " + breadcrumb.getCrumb() + " " + breadcrumb.getMetadata();
        if (breadcrumb instanceof CrashBreadcrumb.ErrorBreadcrumb) {
            Logger.DEFAULT.logErrorWithCause(message, null);
        } else if (breadcrumb instanceof CrashBreadcrumb.WarningBreadcrumb) {
            Logger.DEFAULT.logWarning(message);
        } else if (breadcrumb instanceof CrashBreadcrumb.InfoBreadcrumb) {
            Logger.DEFAULT.logInfo(message);
        } else {
            Logger.DEFAULT.logDebug(message);
        }
    }
}
