package app.data.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * Screen size, orientation and display metrics of the device. The static checks read the
 * configuration of the given context or view; an instance keeps the display metrics of one context.
 */
public class DeviceUtils {

    /** Smallest screen width, in dp, from which the device counts as a tablet. */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    /** Screen width, in dp, from which the current layout counts as wide. */
    private static final int WIDE_MIN_WIDTH_DP = 720;

    /** Tablet content, like dialogs, takes this share of the screen width. */
    private static final float TABLET_CONTENT_WIDTH = 0.66f;

    /** Dialogs take at most this share of the screen height. */
    private static final float MAX_DIALOG_HEIGHT = 0.9f;

    /** Display density, set by the base activity on every create. */
    public static float density = 1f;

    public final Context context;
    public final DisplayMetrics displayMetrics;

    public DeviceUtils(Context context) {
        this.context = context;
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    public boolean isTablet() {
        return isTablet(context);
    }

    public boolean isLandscape() {
        return isLandscape(context);
    }

    /** How far content moves to leave the screen sideways on a tablet: the width it takes there. */
    public float tabletOffset() {
        return displayMetrics.widthPixels * TABLET_CONTENT_WIDTH;
    }

    /** How far content moves to leave the screen sideways on a phone: the whole screen width. */
    public float phoneOffset() {
        return displayMetrics.widthPixels;
    }

    /** The screen's width when held in landscape: its longer side, in pixels. */
    public float getLandscapeWidth() {
        return Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /** The screen's width when held in portrait: its shorter side, in pixels. */
    public float getPortraitWidth() {
        return Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /** Pixels on this display for the given density-independent pixels. */
    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public int getMaxDialogHeight() {
        return Math.round(displayMetrics.heightPixels * MAX_DIALOG_HEIGHT);
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isTablet(View view) {
        return isTablet(view.getContext());
    }

    /** Large or extra-large screen layout. */
    public static boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLargeScreen(View view) {
        return isLargeScreen(view.getContext());
    }

    public static boolean isWideScreen(Context context) {
        return context.getResources().getConfiguration().screenWidthDp >= WIDE_MIN_WIDTH_DP;
    }

    public static boolean isWideScreen(View view) {
        return isWideScreen(view.getContext());
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLandscape(View view) {
        return isLandscape(view.getContext());
    }

    /** Landscape by the display's current width and height. */
    public static boolean isLandscapeOrientation(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels > metrics.heightPixels;
    }

    /** Help is left out where there is least room: a phone in landscape. */
    public static boolean isHelpHidden(Context context) {
        return !isTablet(context) && isLandscape(context);
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Space the system takes at the top of the screen. */
    public static int getTopInset(Resources resources) {
        return getStatusBarHeight(resources);
    }

    /** Height of a tab: the action bar height of the context's theme. */
    public static int getTabHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return Math.round(48 * context.getResources().getDisplayMetrics().density);
    }
}
