package app.core;

import com.etsy.android.soe.R;

/**
 * Styleable attribute sets of the app's own views, by view name.
 */
public final class Styleable {
    public static final int[] FlowLayout = R.styleable.EtsyFlowLayout;
    public static final int FlowLayout_horizontalSpacing = R.styleable.EtsyFlowLayout_horizontalSpacing;
    public static final int FlowLayout_verticalSpacing = R.styleable.EtsyFlowLayout_verticalSpacing;
    public static final int[] FlowLayout_LayoutParams = R.styleable.EtsyFlowLayout_LayoutParams;
    public static final int FlowLayout_LayoutParams_layout_breakLine = R.styleable.EtsyFlowLayout_LayoutParams_layout_breakLine;

    private Styleable() {
    }
}
