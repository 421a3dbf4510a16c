package app.resources;

import com.etsy.android.soe.R;

/**
 * Styleable attribute sets by name.
 */
public final class Styleables {
    public static final int[] MaxWidthLayout = R.styleable.MaxWidthLayout;
    public static final int MaxWidthLayout_maxWidth = R.styleable.MaxWidthLayout_maxWidth;
    public static final int[] SwitchToggle = R.styleable.SwitchToggle;
    public static final int SwitchToggle_android_textOn = R.styleable.SwitchToggle_android_textOn;
    public static final int SwitchToggle_android_textOff = R.styleable.SwitchToggle_android_textOff;
    public static final int[] CollageTabLayout = R.styleable.CollageTabLayout;
    public static final int CollageTabLayout_tabGravity = R.styleable.CollageTabLayout_tabGravity;
    public static final int CollageTabLayout_tabMode = R.styleable.CollageTabLayout_tabMode;

    private Styleables() {
    }
}
