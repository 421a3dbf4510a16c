package app.resources;

import com.etsy.android.soe.R;

/**
 * Plural string resource ids by name (the duration units).
 */
public final class PluralsRes {
    public static final int hours_nt = R.plurals.hours_nt;
    public static final int minutes_nt = R.plurals.minutes_nt;
    public static final int seconds_nt = R.plurals.seconds_nt;

    private PluralsRes() {
    }
}
