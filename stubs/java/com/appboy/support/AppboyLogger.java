// Stand-in for Braze/Appboy android-sdk-base (com.appboy.support.AppboyLogger): the SDK's log
// level (an android.util.Log priority); nothing else of the SDK logs here.
package com.appboy.support;

public class AppboyLogger {
    private static volatile int sLogLevel = 4;

    public static void setLogLevel(int logLevel) {
        sLogLevel = logLevel;
    }

    public static int getLogLevel() {
        return sLogLevel;
    }
}
