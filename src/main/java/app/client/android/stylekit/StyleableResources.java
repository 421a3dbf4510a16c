/*
 * Exposes the circle page indicator's styleable attribute array and the indexes of its fill color
 * and page color attributes from the app's generated R class; it cannot be instantiated.
 */
package app.client.android.stylekit;

import com.etsy.android.soe.R;

/**
 * Styleable attribute sets of the style kit views.
 */
public final class StyleableResources {
    public static final int[] sk_CirclePageIndicator = R.styleable.sk_CirclePageIndicator;
    public static final int sk_CirclePageIndicator_sk_fillColor = R.styleable.sk_CirclePageIndicator_sk_fillColor;
    public static final int sk_CirclePageIndicator_sk_pageColor = R.styleable.sk_CirclePageIndicator_sk_pageColor;

    private StyleableResources() {
    }
}
