/*
 * Logs process-level ON_START and ON_STOP events at verbose level and passes them on as
 * onForeground and onBackground calls to the injected listener. The foreground log line also
 * records whether the network monitor reports the device online. All collaborators come in through
 * the constructor. The observer gets events only after it is added to a Lifecycle.
 */
package com.etsy.android.soe.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.etsy.di.ForegroundBackgroundEventListener;
import app.log.Logger;
import app.network.config.NetworkMonitor;
import app.notification.NotificationRepository;

/**
 * Follows the process lifecycle: tells the app state tracker when the app comes to the foreground
 * and when it goes to the background.
 */
public class AppLifecycleObserver implements LifecycleObserver {
    public final Logger logger;
    public final NotificationRepository notificationRepository;
    public final NetworkMonitor networkMonitor;
    public final ForegroundBackgroundEventListener appStateTracker;

    public AppLifecycleObserver(Logger logger, NotificationRepository notificationRepository, NetworkMonitor networkMonitor, ForegroundBackgroundEventListener appStateTracker) {
        this.logger = logger;
        this.notificationRepository = notificationRepository;
        this.networkMonitor = networkMonitor;
        this.appStateTracker = appStateTracker;
    }

    /**
     * Runs on ON_START of whichever lifecycle this observer is registered with.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        // isOnline is asked at the moment of the event, so the line shows connectivity when the
        // app started, not later changes.
        logger.logVerbose("App entered foreground, online: " + networkMonitor.isOnline());
        appStateTracker.onForeground();
    }

    /**
     * ON_STOP follows ON_START for the same owner, so the listener sees foreground and background
     * calls alternate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        logger.logVerbose("App entered background");
        appStateTracker.onBackground();
    }
}
