/*
 * Re-exports the app's generated styleable arrays and attribute indices under short view names, so
 * views read their XML attributes without naming the generated resource class. Each int[] is the
 * attribute set passed when obtaining styled attributes, and each int beside it is a position in
 * that set.
 */
package app.core;

import com.etsy.android.soe.R;

/**
 * Styleable attribute sets of the app's own views, by view name.
 */
public final class Styleable {
    /**
     * The FlowLayout names point at the EtsyFlowLayout entries; only the public name differs.
     */
    public static final int[] FlowLayout = R.styleable.EtsyFlowLayout;
    public static final int FlowLayout_horizontalSpacing = R.styleable.EtsyFlowLayout_horizontalSpacing;
    public static final int FlowLayout_verticalSpacing = R.styleable.EtsyFlowLayout_verticalSpacing;
    /**
     * A second set with its own indices: layout_breakLine is valid only against this array, not
     * against FlowLayout.
     */
    public static final int[] FlowLayout_LayoutParams = R.styleable.EtsyFlowLayout_LayoutParams;
    public static final int FlowLayout_LayoutParams_layout_breakLine = R.styleable.EtsyFlowLayout_LayoutParams_layout_breakLine;

    public static final int[] FullImageView = R.styleable.FullImageView;
    public static final int FullImageView_imageAspect = R.styleable.FullImageView_imageAspect;
    public static final int[] IconButton = R.styleable.IconButton;
    public static final int IconButton_iconSrc = R.styleable.IconButton_iconSrc;
    public static final int IconButton_iconAltSrc = R.styleable.IconButton_iconAltSrc;
    public static final int IconButton_iconPadding = R.styleable.IconButton_iconPadding;
    public static final int IconButton_iconSize = R.styleable.IconButton_iconSize;
    public static final int IconButton_showAlt = R.styleable.IconButton_showAlt;
    public static final int IconButton_iconTint = R.styleable.IconButton_iconTint;
    public static final int IconButton_iconAltTint = R.styleable.IconButton_iconAltTint;

    /**
     * Never instantiated; only the static constants are used.
     */
    private Styleable() {
    }
}
