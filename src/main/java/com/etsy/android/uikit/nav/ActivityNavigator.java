package com.etsy.android.uikit.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.logger.referrers.Referrer;
import com.etsy.android.soe.R;

/**
 * Starts screens (activities) from one activity, with a transition. The fields set how the next
 * navigate call starts its screen; they stay set for later calls on the same instance.
 * <p>
 * The started screen gets the animations to close with as the extras NAV_ANIM_BOTTOM_ENTER and
 * NAV_ANIM_TOP_EXIT, which NavigationHelper.applyExitAnimation reads when it finishes.
 *
 * @param <T> the navigator's own type, for subclasses
 */
public class ActivityNavigator<T extends ActivityNavigator<T>> {

    public static final String EXTRA_BOTTOM_ENTER = "NAV_ANIM_BOTTOM_ENTER";
    public static final String EXTRA_TOP_EXIT = "NAV_ANIM_TOP_EXIT";

    /* What DialogLauncherActivity shows: a fragment of this class, under this title, with these arguments. */
    public static final String EXTRA_FRAGMENT_CLASS = "fragment_class";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FRAGMENT_ARGS = "fragment_args";

    /**
     * How a screen comes in and goes out: each mode names the animations of the screen coming on
     * top and the one under it, for opening and for closing.
     */
    public enum AnimationMode {
        NONE(R.anim.nav_none, R.anim.nav_none, R.anim.nav_none, R.anim.nav_none),
        SLIDE_RIGHT(R.anim.nav_top_enter_right, R.anim.nav_bottom_exit, R.anim.nav_bottom_enter, R.anim.nav_top_exit_right),
        SLIDE_LEFT(R.anim.nav_top_enter_left, R.anim.nav_bottom_exit, R.anim.nav_bottom_enter, R.anim.exit_to_left),
        SLIDE_BOTTOM(R.anim.nav_top_enter_bottom, R.anim.nav_empty, R.anim.nav_empty, R.anim.nav_top_exit_bottom),
        FADE_SLOW(R.anim.nav_fade_in, R.anim.nav_fade_out, R.anim.nav_fade_in, R.anim.nav_fade_out),
        FADE_IN_OUT(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out),
        ZOOM_IN_OUT(R.anim.nav_top_zoom_enter, R.anim.nav_bottom_zoom_exit, R.anim.nav_bottom_zoom_enter, R.anim.nav_top_zoom_exit),
        DEFAULT_OUT(R.anim.nav_top_enter_default, R.anim.nav_top_exit_default, R.anim.nav_top_enter_default, R.anim.nav_top_exit_default);

        public final int topEnter;
        public final int bottomExit;
        public final int bottomEnter;
        public final int topExit;

        AnimationMode(int topEnter, int bottomExit, int bottomEnter, int topExit) {
            this.topEnter = topEnter;
            this.bottomExit = bottomExit;
            this.bottomEnter = bottomEnter;
            this.topExit = topExit;
        }
    }

    public final FragmentActivity activity;

    /** The same as activity. */
    public final Context context;

    public AnimationMode animationMode = AnimationMode.SLIDE_RIGHT;

    /** Fade in instead of animationMode. */
    public boolean useFade;

    /** Ask the started screen to go up to its parent on back. */
    public boolean navUpToParent;

    /** Put the main screen under the started one, so back returns there. */
    public boolean resetToMain;

    public Referrer referrer;

    /** A positive code starts the screen for a result, delivered to targetFragment if set. */
    public int requestCode;

    public Fragment targetFragment;

    /** Whether the current screen closes once the next one is started. */
    public boolean finishesCurrentActivity;

    public ActivityNavigator(FragmentActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /** Starts the intent's screen with this navigator's settings. */
    public void navigate(Intent intent) {
        AnimationMode mode = useFade ? AnimationMode.FADE_SLOW : animationMode;
        if (navUpToParent) {
            intent.putExtra("NAV_UP_TO_PARENT", true);
        }
        if (referrer != null) {
            intent.putExtra(".ref", referrer.toString());
        }
        setAnimationExtra(intent, mode);
        if (requestCode > 0) {
            if (targetFragment != null) {
                targetFragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } else {
            activity.startActivity(intent);
        }
        applyTransition(activity, mode);
        if (finishesCurrentActivity) {
            activity.finish();
        }
    }

    /**
     * Opens launcherClass, an activity that shows a fragment of fragmentClass as a dialog, under
     * title (may be null) and with args (may be null) as the fragment's arguments.
     */
    public void openFragment(Class<? extends Activity> launcherClass, Class<? extends Fragment> fragmentClass,
                             String title, Bundle args) {
        Intent intent = new Intent(activity, launcherClass);
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.getName());
        if (title != null) {
            intent.putExtra(EXTRA_TITLE, title);
        }
        if (args != null) {
            intent.putExtra(EXTRA_FRAGMENT_ARGS, args);
        }
        navigate(intent);
    }

    /** Gives the screen the intent starts the animations to close with. */
    public static void setAnimationExtra(Intent intent, AnimationMode mode) {
        intent.putExtra(EXTRA_BOTTOM_ENTER, mode.bottomEnter);
        intent.putExtra(EXTRA_TOP_EXIT, mode.topExit);
    }

    /** Runs the opening transition of mode; call right after starting the screen. */
    public static void applyTransition(Activity activity, AnimationMode mode) {
        activity.overridePendingTransition(mode.topEnter, mode.bottomExit);
    }
}
