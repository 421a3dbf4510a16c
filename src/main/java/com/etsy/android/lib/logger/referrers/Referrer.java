package com.etsy.android.lib.logger.referrers;

import android.app.Activity;
import android.content.Intent;

/**
 * Where a screen was opened from: the ".ref" extra that the app's navigator puts on the intent.
 */
public class Referrer {
    public final String ref;

    private Referrer(String ref) {
        this.ref = ref;
    }

    public static Referrer fromActivity(Activity activity) {
        Intent intent = activity.getIntent();
        return new Referrer(intent != null ? intent.getStringExtra(".ref") : null);
    }

    @Override
    public String toString() {
        return ref != null ? ref : "";
    }
}
