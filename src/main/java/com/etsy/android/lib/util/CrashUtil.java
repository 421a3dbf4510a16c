package com.etsy.android.lib.util;

import android.util.Log;

/**
 * One place where the app hands over errors it caught but wants known; here they go to the log.
 */
public class CrashUtil {
    private static final String TAG = "CrashUtil";
    private static final CrashUtil INSTANCE = new CrashUtil();

    public static CrashUtil getInstance() {
        return INSTANCE;
    }

    public void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
