/*
 * Contract for images that expose a color, full dimensions and URLs sized to a requested pixel
 * width.
 */
package com.etsy.android.lib.models;

public interface IFullImage {
    public int getImageColor();

    public int getFullHeight();

    public int getFullWidth();

    public String getFullHeightImageUrlForPixelWidth(int pixelWidth);

    public String get4to3ImageUrlForPixelWidth(int pixelWidth);
}
