package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * One image of a listing, as the v2 API sends it: its id, its place among the listing's images
 * (rank), its size, a colour to show while it loads, and its URLs by size.
 */
public class ListingImage extends BaseModelImage {

    private static final long serialVersionUID = 1L;

    public enum ImageOrientation {
        PORTRAIT,
        LANDSCAPE
    }

    private EtsyId mImageId = new EtsyId();
    private int mRank;
    private int mFullWidth;
    private int mFullHeight;
    private int mColor;
    private boolean mHasColor;

    public ListingImage() {
    }

    /** An image as stored locally: its URL, colour, id and rank. */
    public ListingImage(String url, int color, String imageId, int rank) {
        urlFullxFull = url == null ? "" : url;
        mColor = color;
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
        if (mFullWidth > 0 && mFullHeight > 0 && mFullHeight >= mFullWidth * 1.3) {
            return ImageOrientation.PORTRAIT;
        }
        return ImageOrientation.LANDSCAPE;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "listing_image_id":
                case "image_id":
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
            mColor = Integer.parseInt(hex.startsWith("#") ? hex.substring(1) : hex, 16);
            mHasColor = true;
        } catch (NumberFormatException ignored) {
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListingImage)) return false;
        ListingImage other = (ListingImage) o;
        return mImageId.equals(other.mImageId) && urlFullxFull.equals(other.urlFullxFull);
    }

    @Override
    public int hashCode() {
        return 31 * mImageId.hashCode() + urlFullxFull.hashCode();
    }
}
