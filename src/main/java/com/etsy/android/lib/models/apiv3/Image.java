package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.IFullImage;
import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An image with its full url, the same picture at other sizes (sources) and its main colour as
 * hue, saturation and brightness; a colour part the server left out is null.
 */
public class Image extends BaseFieldModel implements IFullImage {

    private String mKey;
    private String mUrl = "";
    private List<Source> mSources = new ArrayList<>();
    private Float mHue;
    private Float mSaturation;
    private Float mBrightness;

    public String getKey() {
        return mKey;
    }

    public String getUrl() {
        return mUrl;
    }

    public List<Source> getSources() {
        return mSources;
    }

    public Float getHue() {
        return mHue;
    }

    public Float getSaturation() {
        return mSaturation;
    }

    public Float getBrightness() {
        return mBrightness;
    }

    /**
     * The main colour as an ARGB int (saturation and brightness are sent as percentages), or 0
     * when a part of it is missing.
     */
    public int getImageColor() {
        if (mHue == null || mSaturation == null || mBrightness == null) {
            return 0;
        }
        return android.graphics.Color.HSVToColor(
                new float[] {mHue, mSaturation / 100.0f, mBrightness / 100.0f});
    }

    /** The largest source's width, or 0 when the image has no sources. */
    @Override
    public int getFullWidth() {
        int width = 0;
        for (Source source : getSources()) {
            width = Math.max(width, source.getWidth());
        }
        return width;
    }

    /** The largest source's height, or 0 when the image has no sources. */
    @Override
    public int getFullHeight() {
        int height = 0;
        for (Source source : getSources()) {
            height = Math.max(height, source.getHeight());
        }
        return height;
    }

    /** The first source at least pixelWidth wide, or the main url when none is. */
    @Override
    public String getFullHeightImageUrlForPixelWidth(int pixelWidth) {
        return urlCovering(pixelWidth, 0);
    }

    /** The first source covering a 4:3 box pixelWidth wide, or the main url when none does. */
    @Override
    public String get4to3ImageUrlForPixelWidth(int pixelWidth) {
        return urlCovering(pixelWidth, pixelWidth * 3 / 4);
    }

    private String urlCovering(int width, int height) {
        for (Source source : getSources()) {
            if (width <= source.getWidth() && height <= source.getHeight()) {
                return source.getUrl();
            }
        }
        return getUrl();
    }

    @Override
    public boolean parseField(JsonParser jp, String field) throws IOException {
        if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
            return true;
        }
        switch (field) {
            case "key":
                mKey = parseString(jp);
                return true;
            case "url":
                mUrl = parseString(jp);
                return true;
            case "sources":
                mSources = parseArray(jp, Source.class);
                return true;
            case "hue":
                mHue = jp.getFloatValue();
                return true;
            case "saturation":
                mSaturation = jp.getFloatValue();
                return true;
            case "brightness":
                mBrightness = jp.getFloatValue();
                return true;
            default:
                return false;
        }
    }

    /**
     * The image at one size.
     */
    public static class Source extends BaseModel {
        private String mUrl = "";
        private int mWidth;
        private int mHeight;

        public String getUrl() {
            return mUrl;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        @Override
        public void parseData(JsonParser jp) throws IOException {
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String field = jp.getCurrentName();
                jp.nextToken();
                if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                    continue;
                }
                switch (field) {
                    case "url":
                        mUrl = parseString(jp);
                        break;
                    case "width":
                        mWidth = jp.getIntValue();
                        break;
                    case "height":
                        mHeight = jp.getIntValue();
                        break;
                    default:
                        jp.skipChildren();
                }
            }
        }
    }
}
