/*
 * Holds an activity, its fragment manager and a referrer, and finishes the activity with enter and
 * exit transitions read from its launching intent.
 */
package app.nav;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.etsy.android.lib.logger.referrers.Referrer;

import androidx.fragment.app.FragmentActivity;

public class NavigationHelper {

    public FragmentActivity activity;
    public final FragmentManager fragmentManager;
    public Referrer referrer;

    public NavigationHelper(final FragmentActivity activity, final FragmentManager fragmentManager,
                            final Referrer referrer) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.referrer = referrer;
    }

    public NavigationHelper(final FragmentActivity activity, final Referrer referrer) {
        this.activity = activity;
        // The fragment manager comes from the activity's support fragment manager.
        this.fragmentManager = activity.getSupportFragmentManager();
        this.referrer = referrer;
    }

    public static NavigationHelper create(FragmentActivity activity) {
        // The referrer is derived from the activity itself.
        return new NavigationHelper(activity, Referrer.fromActivity(activity));
    }

    public void applyExitAnimation() {
        Intent intent = activity.getIntent();
        if (intent != null) {
            // Missing extras default to 0, which gives no animation for that side.
            int enterAnim = intent.getIntExtra("NAV_ANIM_BOTTOM_ENTER", 0);
            int exitAnim = intent.getIntExtra("NAV_ANIM_TOP_EXIT", 0);
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    public void finishWithAnimation() {
        // finish runs first, so the pending transition override applies to this exit.
        activity.finish();
        applyExitAnimation();
    }
}
