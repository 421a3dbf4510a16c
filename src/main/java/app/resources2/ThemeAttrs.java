package app.resources2;

import com.etsy.android.soe.R;

/**
 * Theme attribute ids by name, resolved against the current theme by the views that read them.
 */
public final class ThemeAttrs {
    public static final int clg_tab_item_content_description = R.attr.clg_tab_item_content_description;
    public static final int clg_color_text_primary = R.attr.clg_color_text_primary;
    public static final int clg_color_text_primary_inverse = R.attr.clg_color_text_primary_inverse;

    private ThemeAttrs() {
    }
}
