package com.etsy.android.lib.models.apiv3;

import app.config.AppConfig;
import app.config.ConfigKeys;

/**
 * The shop icon: the image shown for a shop that has not set its own.
 */
public final class ShopIcon {

    /** Sizes (px, square) the default icon is served in, smallest first. */
    public static final int[] DEFAULT_ICON_SIZES = {75, 500};

    private ShopIcon() {
    }

    /**
     * The default icon in the smallest size at least this many pixels wide (the largest when none
     * is), under the image host from config.
     */
    public static String getDefaultShopUrlForPixelWidth(int pixelWidth) {
        int size = DEFAULT_ICON_SIZES[DEFAULT_ICON_SIZES.length - 1];
        for (int candidate : DEFAULT_ICON_SIZES) {
            if (pixelWidth <= candidate) {
                size = candidate;
                break;
            }
        }
        String imageBaseUrl = AppConfig.getInstance().configMap.getStringValue(ConfigKeys.IMAGE_BASE_URL);
        return imageBaseUrl + "/images/avatars/default_shop_icon_" + size + "x" + size + ".png";
    }
}
