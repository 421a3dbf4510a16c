package com.etsy.android.lib.util;

import android.content.BroadcastReceiver;
import android.content.Context;

import app.data.util.CrashBreadcrumb;
import app.log.Logger;
import com.etsy.android.lib.config.EtsyConfigKey;

/**
 * Reports handled exceptions. With no crash reporting service in this build, each one goes to the
 * app's log as an error.
 */
public class CrashUtil implements Thread.UncaughtExceptionHandler {
    private static final CrashUtil instance = new CrashUtil();

    /**
     * The crash reporting services the app can set up. With none in this build, initialize keeps
     * the config key and token it is given.
     */
    public enum CrashProvider {
        BUGSNAG;

        public EtsyConfigKey configKey;
        public String token;

        public void initialize(EtsyConfigKey configKey, String token) {
            this.configKey = configKey;
            this.token = token;
        }
    }

    /** True once the app has installed this handler. */
    public boolean initialized;
    /** The handler that was installed before this one; uncaught exceptions go on to it. */
    public Thread.UncaughtExceptionHandler previousHandler;
    /** Sets this reporter up again when the config is updated. */
    public BroadcastReceiver configReceiver;

    public static CrashUtil getInstance() {
        return instance;
    }

    /** Installs this reporter as the handler of uncaught exceptions. */
    public void setUp(Context context) {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /** Logs the exception, then hands it to the handler that was installed before. */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Logger.DEFAULT.logErrorWithCause("Uncaught exception", throwable);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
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
