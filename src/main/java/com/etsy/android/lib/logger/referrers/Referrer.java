package com.etsy.android.lib.logger.referrers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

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

    /**
     * The ".ref" argument of the fragment when it has one, else the referrer of its activity.
     */
    public static Referrer fromFragment(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args != null && args.containsKey(".ref")) {
            return new Referrer(args.getString(".ref"));
        }
        Activity activity = fragment.getActivity();
        return activity != null ? fromActivity(activity) : new Referrer(null);
    }

    /** The ".ref" entry of a fragment's arguments; null arguments give an empty referrer. */
    public static Referrer fromBundle(Bundle bundle) {
        return new Referrer(bundle != null ? bundle.getString(".ref") : null);
    }

    @Override
    public String toString() {
        return ref != null ? ref : "";
    }
}
