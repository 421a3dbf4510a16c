/*
 * Holds one listing image: its id, rank, full size, a placeholder colour kept as an RGB int with a
 * flag saying whether it is known, separate colour components, and URLs for several sizes. It is
 * filled by parseData from a JSON stream, by the four-argument constructor, or setter by setter,
 * and ListingImage$$Parcelable copies the same values through the getters and setters. equals and
 * hashCode look only at the image id and the full-size URL. Two images with different ranks or
 * colours but the same id and URL therefore count as equal.
 */
package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * One image of a listing, as the v2 API sends it: its id, its place among the listing's images
 * (rank), its size, a colour to show while it loads, and its URLs by size.
 */
public class ListingImage extends BaseModelImage implements IFullImage {

    private static final long serialVersionUID = 1L;

    public enum ImageOrientation {
        PORTRAIT,
        LANDSCAPE
    }

    /**
     * Starts as an empty EtsyId rather than null, so parseData and the parcel reader can call
     * setId on it directly.
     */
    private EtsyId mImageId = new EtsyId();
    private int mRank;
    private int mFullWidth;
    private int mFullHeight;
    /**
     * The int alone cannot tell an unknown colour from 0, which is why mHasColor is kept beside
     * it.
     */
    private int mColor;
    private boolean mHasColor;
    private int mRed;
    private int mGreen;
    private int mBlue;
    private int mHue;
    private int mSaturation;
    private String mUrl;

    public ListingImage() {
    }

    /** An image as stored locally: its URL, colour, id and rank. */
    public ListingImage(String url, int color, String imageId, int rank) {
        // A null URL becomes the empty string, so equals and hashCode, which call methods on
        // urlFullxFull, work on images built here.
        urlFullxFull = url == null ? "" : url;
        mColor = color;
        // A colour of 0 counts as none given, so an image built with 0 reports hasImageColor
        // false.
        mHasColor = color != 0;
        mImageId = new EtsyId(imageId);
        mRank = rank;
    }

    public EtsyId getImageId() {
        return mImageId;
    }

    public int getRank() {
        return mRank;
    }

    public String getUrl170x135() {
        return url170x135;
    }

    public String getUrl570xN() {
        return url570xN;
    }

    /** The largest URL given. */
    @Override
    public String getImageUrl() {
        return urlFullxFull;
    }

    @Override
    public int getFullWidth() {
        return mFullWidth;
    }

    @Override
    public int getFullHeight() {
        return mFullHeight;
    }

    @Override
    public int getImageColor() {
        return mColor;
    }

    @Override
    public boolean hasImageColor() {
        return mHasColor;
    }

    /** Portrait when the image is at least 1.3 times as tall as wide; landscape otherwise or when unknown. */
    public ImageOrientation getImageOrientation() {
        // Example: 1000 wide by 1300 tall gives 1300 >= 1300.0, so portrait, while 1000 by 1299 is
        // landscape. The product is a double, so a large width cannot overflow an int here.
        if (mFullWidth > 0 && mFullHeight > 0 && mFullHeight >= mFullWidth * 1.3) {
            return ImageOrientation.PORTRAIT;
        }
        return ImageOrientation.LANDSCAPE;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Each pass first sits on a field name, then nextToken moves to its value; the loop ends
        // when the image object closes.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            // A null value leaves the field as it was instead of clearing it.
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "listing_image_id":
                case "image_id":
                    // Both keys fill the same id, stored as the string the helper returns.
                    mImageId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "rank":
                    mRank = jp.getValueAsInt();
                    break;
                case "full_width":
                    mFullWidth = jp.getValueAsInt();
                    break;
                case "full_height":
                    mFullHeight = jp.getValueAsInt();
                    break;
                case "hex_code":
                    // The colour arrives as hex text and is converted to an int, not stored as
                    // text.
                    setColor(jp.getValueAsString());
                    break;
                case "url_75x75":
                    url75x75 = parseStringURL(jp);
                    break;
                case "url_170x135":
                    url170x135 = parseStringURL(jp);
                    break;
                case "url_224xN":
                    url224xN = parseStringURL(jp);
                    break;
                case "url_340x270":
                    url340x270 = parseStringURL(jp);
                    break;
                case "url_570xN":
                    url570xN = parseStringURL(jp);
                    break;
                case "url_680x540":
                    url680x540 = parseStringURL(jp);
                    break;
                case "url_fullxfull":
                    urlFullxFull = parseStringURL(jp);
                    break;
                default:
                    // Unknown keys are skipped along with any nested object or array, so such a
                    // value does not throw off the loop.
                    jp.skipChildren();
                    break;
            }
        }
    }

    /** The colour is sent as hex RGB, "A1B2C3"; text that is no hex colour leaves it unknown. */
    private void setColor(String hex) {
        if (hex == null || hex.isEmpty()) {
            return;
        }
        try {
            // Example: "#A1B2C3" and "A1B2C3" both give 0xA1B2C3 = 10597059. Text such as "blue"
            // throws and is ignored, leaving mColor and mHasColor unchanged.
            mColor = Integer.parseInt(hex.startsWith("#") ? hex.substring(1) : hex, 16);
            mHasColor = true;
        } catch (NumberFormatException ignored) {
        }
    }

    // Setters for the Moshi adapter, which fills an image key by key.

    public void setUrl170x135(String url170x135) {
        this.url170x135 = url170x135;
    }

    public String getUrl300x300() {
        return url300x300;
    }

    public void setUrl300x300(String url300x300) {
        this.url300x300 = url300x300;
    }

    public void setUrl570xN(String url570xN) {
        this.url570xN = url570xN;
    }

    public String getUrl75x75() {
        return url75x75;
    }

    public void setUrl75x75(String url75x75) {
        this.url75x75 = url75x75;
    }

    public String getUrlFullxFull() {
        return urlFullxFull;
    }

    public void setUrlFullxFull(String urlFullxFull) {
        this.urlFullxFull = urlFullxFull;
    }

    public String getUrl224xN() {
        return url224xN;
    }

    public void setUrl224xN(String url224xN) {
        this.url224xN = url224xN;
    }

    public String getUrl340x270() {
        return url340x270;
    }

    public void setUrl340x270(String url340x270) {
        this.url340x270 = url340x270;
    }

    public String getUrl680x540() {
        return url680x540;
    }

    public void setUrl680x540(String url680x540) {
        this.url680x540 = url680x540;
    }

    public int getRed() {
        return mRed;
    }

    public void setRed(int red) {
        this.mRed = red;
    }

    public int getGreen() {
        return mGreen;
    }

    public void setGreen(int green) {
        this.mGreen = green;
    }

    public int getBlue() {
        return mBlue;
    }

    public void setBlue(int blue) {
        this.mBlue = blue;
    }

    public int getHue() {
        return mHue;
    }

    public void setHue(int hue) {
        this.mHue = hue;
    }

    public int getSaturation() {
        return mSaturation;
    }

    public void setSaturation(int saturation) {
        this.mSaturation = saturation;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public void setRank(int rank) {
        mRank = rank;
    }

    public void setFullWidth(int fullWidth) {
        mFullWidth = fullWidth;
    }

    public void setFullHeight(int fullHeight) {
        mFullHeight = fullHeight;
    }

    public int getHexColor() {
        return mColor;
    }

    /** Sets the colour shown while the image loads, as an RGB int. */
    public void setHexColor(int color) {
        // Unlike the constructor, this marks the colour as known even when it is 0.
        mColor = color;
        mHasColor = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListingImage)) return false;
        ListingImage other = (ListingImage) o;
        // Only the id and the full-size URL decide equality; hashCode combines the same two, so
        // equal images hash alike.
        return mImageId.equals(other.mImageId) && urlFullxFull.equals(other.urlFullxFull);
    }

    @Override
    public int hashCode() {
        // Example: an id hashing to 7 and a URL hashing to 3 give 31 * 7 + 3 = 220.
        return 31 * mImageId.hashCode() + urlFullxFull.hashCode();
    }
}
