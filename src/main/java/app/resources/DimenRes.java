/*
 * Gathers the app's dimension resource ids under one class so callers reach them without importing
 * R; every member is a static int copied from R.dimen, and nothing changes after class
 * initialization.
 */
package app.resources;

import com.etsy.android.soe.R;

/**
 * Dimension resource ids by name.
 */
public final class DimenRes {
    /**
     * Each value is an id, not a size: with 1.25dp at density 2 (2.5px), Resources.getDimension
     * gives 2.5, getDimensionPixelSize rounds to 3 and getDimensionPixelOffset truncates to 2.
     */
    public static final int clg_space_8 = R.dimen.clg_space_8;
    public static final int design_navigation_icon_size = R.dimen.design_navigation_icon_size;
    public static final int elevation_level_2 = R.dimen.elevation_level_2;
    public static final int fixed_large = R.dimen.fixed_large;
    public static final int fixed_medium = R.dimen.fixed_medium;
    public static final int fixed_medium_large = R.dimen.fixed_medium_large;
    public static final int horizontal_listing_card_section_item_width = R.dimen.horizontal_listing_card_section_item_width;
    public static final int icon_button_padding = R.dimen.icon_button_padding;
    public static final int icon_button_size = R.dimen.icon_button_size;
    public static final int listing_card_shadow_padding = R.dimen.listing_card_shadow_padding;
    public static final int listing_looping_thumbnail_size = R.dimen.listing_looping_thumbnail_size;
    public static final int margin_large = R.dimen.margin_large;
    public static final int margin_medium = R.dimen.margin_medium;
    public static final int padding_large = R.dimen.padding_large;
    public static final int padding_medium = R.dimen.padding_medium;
    public static final int popup_standard_width = R.dimen.popup_standard_width;
    public static final int review_appreciation_photo_size = R.dimen.review_appreciation_photo_size;
    public static final int sa_dialog_elevation = R.dimen.sa_dialog_elevation;
    public static final int shop2_home_ap_size = R.dimen.shop2_home_ap_size;
    public static final int shop2_home_neg_icon_margin = R.dimen.shop2_home_neg_icon_margin;
    public static final int shop2_home_review_listing_height = R.dimen.shop2_home_review_listing_height;
    public static final int shop2_home_review_listing_width = R.dimen.shop2_home_review_listing_width;
    public static final int shop2_horizontal_circular_image_size = R.dimen.shop2_horizontal_circular_image_size;
    /**
     * The shop_ names come after the shop2_ ones because '2' sorts before '_' in ASCII; the fields
     * follow that name order throughout.
     */
    public static final int shop_share_annotation_listing_image_size = R.dimen.shop_share_annotation_listing_image_size;
    public static final int shop_share_tag_width = R.dimen.shop_share_tag_width;
    public static final int shop_stats_popup_wide_width = R.dimen.shop_stats_popup_wide_width;
    public static final int sk_size_icon_smaller = R.dimen.sk_size_icon_smaller;
    public static final int text_large = R.dimen.text_large;
    public static final int text_medium = R.dimen.text_medium;
    public static final int text_small = R.dimen.text_small;
    public static final int tpane_arrow_height = R.dimen.tpane_arrow_height;

    /**
     * Private constructor: the class only holds constants and is never created.
     */
    private DimenRes() {
    }
}
