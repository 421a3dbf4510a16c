/*
 * Exposes the app's generated IconView attribute array and its attribute indices under this
 * package, each field copying the matching R.styleable value.
 */
package icon.font;

import com.etsy.android.soe.R;

/**
 * Styleable attribute sets of the icon font views.
 */
public final class Styleable {
    public static final int[] IconView = R.styleable.IconView;
    /**
     * Each index is a position within the IconView array above.
     */
    public static final int IconView_iconChar = R.styleable.IconView_iconChar;
    public static final int IconView_hasSelector = R.styleable.IconView_hasSelector;
    public static final int IconView_iconAlpha = R.styleable.IconView_iconAlpha;
    public static final int IconView_iconColor = R.styleable.IconView_iconColor;
    public static final int IconView_gravity = R.styleable.IconView_gravity;

    private Styleable() {
    }
}
