package com.etsy.android.uikit.image;

import org.parceler.Parcel;

/**
 * Settings of an image crop, handed from the screen that asks for the crop to the crop screen.
 */
public final class CropImageUtil {

    private CropImageUtil() {
    }

    /**
     * The shape and least size of the crop: a fixed aspect ratio (none while either side is 0)
     * and the smallest width and height (px) the cropped image may have; 0 means no limit. The
     * setters return the options, so they can be chained.
     */
    @Parcel
    public static class Options {
        public int minWidth;
        public int minHeight;
        public float aspectX;
        public float aspectY;
        public boolean useOvalViewport;

        public int getMinWidth() {
            return minWidth;
        }

        public Options setMinWidth(int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        public int getMinHeight() {
            return minHeight;
        }

        public Options setMinHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public Options setAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        public float getAspectX() {
            return aspectX;
        }

        public float getAspectY() {
            return aspectY;
        }

        public boolean hasAspectRatio() {
            return aspectX > 0 && aspectY > 0;
        }

        /**
         * Shows the crop area as an oval, for images drawn as circles (avatars, member photos).
         */
        public Options setUseOvalViewport(boolean useOvalViewport) {
            this.useOvalViewport = useOvalViewport;
            return this;
        }

        public boolean getUseOvalViewport() {
            return useOvalViewport;
        }
    }
}
