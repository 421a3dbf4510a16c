package com.etsy.android.soe.ui.nav;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.logger.referrers.Referrer;

import app.ui.nav.Navigator;

/**
 * The navigator of one activity as the older screens reach it: ActivityNavigator.from(activity).
 */
public class ActivityNavigator extends Navigator {

    public ActivityNavigator(FragmentActivity activity, Referrer referrer) {
        super(activity, referrer);
    }

    public static ActivityNavigator from(FragmentActivity activity) {
        return new ActivityNavigator(activity, Referrer.fromActivity(activity));
    }

    /**
     * Closes the activity with the exit animation it was started with.
     */
    public void finishActivity() {
        finishWithAnimation();
    }
}
