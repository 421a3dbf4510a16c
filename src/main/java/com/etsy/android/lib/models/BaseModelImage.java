package com.etsy.android.lib.models;

import android.util.Pair;

/**
 * An image the server offers in several sizes. Its URLs differ only in a size token ("75x75",
 * "570xN", "fullxfull", ...), so a URL of any size can be turned into a URL of another by
 * swapping the token (replaceImageUrlWithSize). Widths come first in each size pair.
 */
public abstract class BaseModelImage extends BaseModel implements IFullImage {

    private static final long serialVersionUID = 1L;

    public static final Pair<Integer, String> IMG_SIZE_75 = new Pair<>(75, "75x75");
    public static final Pair<Integer, String> IMG_SIZE_170 = new Pair<>(170, "170x135");
    public static final Pair<Integer, String> IMG_SIZE_224 = new Pair<>(224, "224xN");
    public static final Pair<Integer, String> IMG_SIZE_340 = new Pair<>(340, "340x270");
    public static final Pair<Integer, String> IMG_SIZE_570 = new Pair<>(570, "570xN");
    public static final Pair<Integer, String> IMG_SIZE_680 = new Pair<>(680, "680x540");
    public static final Pair<Integer, String> IMG_SIZE_FULL = new Pair<>(Integer.MAX_VALUE, "fullxfull");

    /** The sized images, narrowest first; the full size comes after them all. */
    @SuppressWarnings("unchecked")
    public static final Pair<Integer, String>[] IMG_SIZES_ARRAY = new Pair[]{
            IMG_SIZE_75, IMG_SIZE_170, IMG_SIZE_224, IMG_SIZE_340, IMG_SIZE_570, IMG_SIZE_680};

    /** Sizes cut to 4:3 (or near it), narrowest first. */
    @SuppressWarnings("unchecked")
    private static final Pair<Integer, String>[] SIZES_4_TO_3 = new Pair[]{IMG_SIZE_170, IMG_SIZE_340, IMG_SIZE_680};

    /** Sizes that keep the image's full height, narrowest first. */
    @SuppressWarnings("unchecked")
    private static final Pair<Integer, String>[] SIZES_FULL_HEIGHT = new Pair[]{IMG_SIZE_224, IMG_SIZE_570};

    protected String url75x75 = "";
    protected String url170x135 = "";
    protected String url224xN = "";
    protected String url340x270 = "";
    protected String url570xN = "";
    protected String url300x300 = "";
    protected String url680x540 = "";
    protected String urlFullxFull = "";

    public Pair<Integer, String>[] getImageSizesArray() {
        return IMG_SIZES_ARRAY;
    }

    /** The URL of the image as first given. */
    public abstract String getImageUrl();

    public abstract int getFullWidth();

    public abstract int getFullHeight();

    /** The colour to show while the image loads, as an RGB int; 0 when unknown. */
    public abstract int getImageColor();

    public boolean hasImageColor() {
        return getImageColor() != 0;
    }

    /** The size token of the largest image. */
    public String getLargestDimension() {
        return IMG_SIZE_FULL.second;
    }

    /** The URL of the narrowest size at least pixelWidth wide; the full size if none is. */
    public String getImageUrlForPixelWidth(int pixelWidth) {
        return urlForWidth(getImageSizesArray(), pixelWidth);
    }

    /** As getImageUrlForPixelWidth, among the sizes cut to 4:3. */
    public String get4to3ImageUrlForPixelWidth(int pixelWidth) {
        return urlForWidth(SIZES_4_TO_3, pixelWidth);
    }

    /** As getImageUrlForPixelWidth, among the sizes that keep the full height. */
    public String getFullHeightImageUrlForPixelWidth(int pixelWidth) {
        return urlForWidth(SIZES_FULL_HEIGHT, pixelWidth);
    }

    private String urlForWidth(Pair<Integer, String>[] sizes, int pixelWidth) {
        for (Pair<Integer, String> size : sizes) {
            if (pixelWidth <= size.first) {
                return replaceImageUrlWithSize(size.second);
            }
        }
        return replaceImageUrlWithSize(getLargestDimension());
    }

    /**
     * A URL of the given size, made from the first URL this image has, smallest first, by
     * swapping that URL's size token; "" when it has none.
     */
    public String replaceImageUrlWithSize(String size) {
        String[][] known = {
                {url75x75, IMG_SIZE_75.second},
                {url170x135, IMG_SIZE_170.second},
                {url224xN, IMG_SIZE_224.second},
                {url340x270, IMG_SIZE_340.second},
                {url570xN, IMG_SIZE_570.second},
                {url680x540, IMG_SIZE_680.second},
                {urlFullxFull, IMG_SIZE_FULL.second}};
        for (String[] urlAndToken : known) {
            if (urlAndToken[0] != null && !urlAndToken[0].trim().isEmpty()) {
                return urlAndToken[0].replace(urlAndToken[1], size);
            }
        }
        return urlFullxFull == null ? "" : urlFullxFull;
    }
}
