package com.etsy.android.uikit.nav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.etsy.android.lib.logger.referrers.Referrer;
import com.etsy.android.soe.R;

/**
 * Shows fragments in one container of an activity. The fields set how the next navigate call
 * shows its fragment; arguments is a bundle the caller fills and hands to the fragment.
 *
 * @param <T> the navigator's own type, for subclasses
 */
public class FragmentNavigator<T extends FragmentNavigator<T>> {

    /** Whether a fragment is added over what the container shows or replaces it. */
    public enum FragmentTransactionMode {
        ADD,
        REPLACE
    }

    /** How a fragment comes in and goes out, and comes back and leaves when popped. */
    public enum AnimationMode {
        NONE(0, 0, 0, 0),
        FADE(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out),
        SLIDING(R.anim.nav_frag_right_enter, R.anim.nav_frag_right_exit, R.anim.nav_frag_right_pop_enter,
                R.anim.nav_frag_right_pop_exit),
        SLIDE_BOTTOM(R.anim.nav_frag_bottom_enter, R.anim.nav_frag_bottom_exit, R.anim.nav_frag_bottom_pop_enter,
                R.anim.nav_frag_bottom_pop_exit);

        public final int enter;
        public final int exit;
        public final int popEnter;
        public final int popExit;

        AnimationMode(int enter, int exit, int popEnter, int popExit) {
            this.enter = enter;
            this.exit = exit;
            this.popEnter = popEnter;
            this.popExit = popExit;
        }
    }

    public final FragmentActivity activity;
    public FragmentManager fragmentManager;
    public final FragmentTransactionMode transactionMode;

    /** The view the fragments go into. */
    public int containerId = android.R.id.content;

    public AnimationMode animationMode = AnimationMode.SLIDING;

    /** Arguments for the next fragment; the caller sets them on it. */
    public Bundle arguments = new Bundle();

    /** The tag the next fragment is shown under; may be null. */
    public String tag;

    /** Whether back undoes the next navigate. */
    public boolean addToBackStack;

    /** The name of that back stack entry; may be null. */
    public String backStackName;

    public Referrer referrer;

    /** Saved state the next fragment starts from; null for none. Used once. */
    public Fragment.SavedState initialState;

    public FragmentNavigator(FragmentActivity activity, FragmentManager fragmentManager,
                             FragmentTransactionMode transactionMode) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.transactionMode = transactionMode;
    }

    /** Shows fragment in the container, with this navigator's settings. */
    public void navigate(Fragment fragment) {
        if (initialState != null) {
            fragment.setInitialSavedState(initialState);
            initialState = null;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(animationMode.enter, animationMode.exit, animationMode.popEnter,
                animationMode.popExit);
        if (transactionMode == FragmentTransactionMode.REPLACE) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(backStackName);
        }
        transaction.commit();
    }

    /** The fragment the container shows now, or null. */
    public Fragment currentFragment() {
        return fragmentManager.findFragmentById(containerId);
    }
}
