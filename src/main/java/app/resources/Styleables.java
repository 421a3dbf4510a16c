package app.resources;

import com.etsy.android.soe.R;

/**
 * Styleable attribute sets by name.
 */
public final class Styleables {
    public static final int[] MaxWidthLayout = R.styleable.MaxWidthLayout;
    public static final int MaxWidthLayout_maxWidth = R.styleable.MaxWidthLayout_maxWidth;

    private Styleables() {
    }
}
