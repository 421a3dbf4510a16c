package com.etsy.android.uikit.image;

import org.parceler.Parcel;

/**
 * Settings of an image crop, handed from the screen that asks for the crop to the crop screen.
 */
public final class CropImageUtil {

    private CropImageUtil() {
    }

    /**
     * The smallest width and height (px) the cropped image may have; 0 means no limit.
     */
    @Parcel
    public static class Options {
        public int minWidth;
        public int minHeight;

        public int getMinWidth() {
            return minWidth;
        }

        public void setMinWidth(int minWidth) {
            this.minWidth = minWidth;
        }

        public int getMinHeight() {
            return minHeight;
        }

        public void setMinHeight(int minHeight) {
            this.minHeight = minHeight;
        }
    }
}
