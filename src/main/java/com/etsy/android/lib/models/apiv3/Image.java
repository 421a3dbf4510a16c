package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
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
public class Image extends BaseFieldModel {

    private String mUrl = "";
    private List<Source> mSources = new ArrayList<>();
    private Float mHue;
    private Float mSaturation;
    private Float mBrightness;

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
        return androidx.core.graphics.ColorUtils.HSLToColor(
                new float[] {mHue, mSaturation / 100.0f, mBrightness / 100.0f});
    }

    @Override
    public boolean parseField(JsonParser jp, String field) throws IOException {
        if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
            return true;
        }
        switch (field) {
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
