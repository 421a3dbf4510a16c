/*
 * Gives the alert layout's styleable set and its attribute indexes a home outside R; the class
 * holds only static constants.
 */
package app.resources2;

import com.etsy.android.soe.R;

/**
 * Styleable attribute sets of the alert views.
 */
public final class BadgeTextViewAttrs {
    /**
     * Pass this array to obtainStyledAttributes, then read each attribute with the index fields
     * below, for example getColor(sk_AlertLayout_sk_alert_bgColor, fallback).
     */
    public static final int[] sk_AlertLayout = R.styleable.sk_AlertLayout;
    public static final int sk_AlertLayout_sk_alert_anchorDirection = R.styleable.sk_AlertLayout_sk_alert_anchorDirection;
    public static final int sk_AlertLayout_sk_alert_bgColor = R.styleable.sk_AlertLayout_sk_alert_bgColor;
    public static final int sk_AlertLayout_sk_alert_icon = R.styleable.sk_AlertLayout_sk_alert_icon;
    public static final int sk_AlertLayout_sk_alert_iconTint = R.styleable.sk_AlertLayout_sk_alert_iconTint;
    public static final int sk_AlertLayout_sk_alert_messageText = R.styleable.sk_AlertLayout_sk_alert_messageText;
    public static final int sk_AlertLayout_sk_alert_showDismiss = R.styleable.sk_AlertLayout_sk_alert_showDismiss;
    public static final int sk_AlertLayout_sk_alert_textColor = R.styleable.sk_AlertLayout_sk_alert_textColor;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private BadgeTextViewAttrs() {
    }
}
