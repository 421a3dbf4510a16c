/*
 * Routes lifecycle events to an AppLifecycleObserver: ON_START calls onEnterForeground, ON_STOP
 * calls onEnterBackground, and every other event does nothing. When a MethodCallsLogger is passed
 * in, each call goes ahead only if the logger approves it by method name.
 */
package com.etsy.android.soe.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    public final AppLifecycleObserver observer;

    public AppLifecycleObserver_LifecycleAdapter(AppLifecycleObserver receiver) {
        this.observer = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        int hasLogger = 0;
        if (logger != null) {
            hasLogger = 1;
        }
        // The onAny pass is skipped, so only the pass for the specific event calls the observer.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger == 0 || logger.approveCall("onEnterForeground", 1)) {
                this.observer.onEnterForeground();
            }
        } else if (event == Lifecycle.Event.ON_STOP && (hasLogger == 0 || logger.approveCall("onEnterBackground", 1))) {
            this.observer.onEnterBackground();
        }
    }
}
