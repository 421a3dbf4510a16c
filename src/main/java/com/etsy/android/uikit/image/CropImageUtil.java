package com.etsy.android.uikit.image;

<<<<<<< HEAD
import java.io.Serializable;

/**
 * What the crop screen is told about a crop.
=======
import org.parceler.Parcel;

/**
 * Settings of an image crop, handed from the screen that asks for the crop to the crop screen.
>>>>>>> main
 */
public final class CropImageUtil {

    private CropImageUtil() {
    }

    /**
<<<<<<< HEAD
     * The shape and least size of the crop: a fixed aspect ratio (none while either side is 0)
     * and the smallest width and height, in pixels, the cropped image may have.
     */
    public static class Options implements Serializable {

        public float aspectX;
        public float aspectY;
        public int minWidth;
        public int minHeight;

        public Options setAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        public Options setMinWidth(int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        public Options setMinHeight(int minHeight) {
            this.minHeight = minHeight;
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

=======
     * The smallest width and height (px) the cropped image may have; 0 means no limit.
     */
    @Parcel
    public static class Options {
        public int minWidth;
        public int minHeight;

>>>>>>> main
        public int getMinWidth() {
            return minWidth;
        }

<<<<<<< HEAD
        public int getMinHeight() {
            return minHeight;
        }
=======
        public void setMinWidth(int minWidth) {
            this.minWidth = minWidth;
        }

        public int getMinHeight() {
            return minHeight;
        }

        public void setMinHeight(int minHeight) {
            this.minHeight = minHeight;
        }
>>>>>>> main
    }
}
