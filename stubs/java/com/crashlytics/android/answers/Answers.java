// Stand-in for Crashlytics Answers: the kit instance and its custom-event call, written from the
// app's callers. No kit is ever set up here, so getInstance() gives null; an event logged through
// an instance goes to the Android log only.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static Answers instance;

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", String.valueOf(event));
    }
}
