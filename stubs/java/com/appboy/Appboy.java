// Stand-in for Braze/Appboy android-sdk-base (com.appboy.Appboy): the SDK entry point. No Braze backend is
// reached here: custom events are kept in memory, and the SDK can be disabled and enabled again.
package com.appboy;

import android.content.Context;

import com.appboy.models.outgoing.AppboyProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Appboy {
    private static volatile Appboy sInstance;
    private static volatile boolean sDisabled;

    private final List<String> mLoggedEvents = Collections.synchronizedList(new ArrayList<String>());

    private Appboy() {
    }

    public static Appboy getInstance(Context context) {
        if (sInstance == null) {
            synchronized (Appboy.class) {
                if (sInstance == null) {
                    sInstance = new Appboy();
                }
            }
        }
        return sInstance;
    }

    public static void disableSdk(Context context) {
        sDisabled = true;
    }

    public static void enableSdk(Context context) {
        sDisabled = false;
    }

    public static boolean isDisabled() {
        return sDisabled;
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        if (!sDisabled && eventName != null) {
            mLoggedEvents.add(eventName);
        }
    }
}
