/*
 * Holds one explore banner: title and subtitle text with their colours, a background colour, a
 * deep link and an optional image. parseField fills these from JSON one field name at a time. The
 * getters expose them, and getViewType ties the banner to its own view type.
 */
package com.etsy.android.lib.models.apiv3;

import android.graphics.Color;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import app.util.AppHelpers;

import app.resources.ViewIds;

public class ExploreBanner extends BaseFieldModel {

    public static final long serialVersionUID = 6431487970230612168L;

    /**
     * These defaults stay in place when the JSON omits a field: empty strings, black text on
     * white, and no image.
     */
    public String title = "";
    public int titleColor = Color.BLACK;
    public String subtitle = "";
    public int subtitleColor = Color.BLACK;
    public int backgroundColor = Color.WHITE;
    public String deepLinkUrl = "";
    public Image image = null;

    @Override
    public int getViewType() {
        return ViewIds.view_type_explore_banner;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public Image getImage() {
        return image;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSubtitleColor() {
        return subtitleColor;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    /**
     * Always returns 0, because the banner keeps no list position. JsonIgnore keeps this getter
     * out of Jackson's property handling.
     */
    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    /**
     * Does nothing, so getTrackedPosition stays 0.
     */
    @Override
    public void setTrackedPosition(final int index) {
    }

    /**
     * Returns true when the name matches a known key and its value has been stored. Returns false
     * for any other name and leaves every field untouched.
     */
    @Override
    public boolean parseField(final JsonParser json, final String name) throws IOException {
        if ("title".equals(name)) {
            title = parseString(json);
        } else if ("title_color".equals(name)) {
            // The colour string is read and passed through AppHelpers.parseColorSafe, and the
            // resulting int is stored.
            titleColor = AppHelpers.parseColorSafe(parseString(json));
        } else if ("subtitle".equals(name)) {
            subtitle = parseString(json);
        } else if ("subtitle_color".equals(name)) {
            subtitleColor = AppHelpers.parseColorSafe(parseString(json));
        } else if ("background_color".equals(name)) {
            backgroundColor = AppHelpers.parseColorSafe(parseString(json));
        } else if ("deep_link_url".equals(name)) {
            deepLinkUrl = parseString(json);
        } else if ("image".equals(name)) {
            image = parseObject(json, Image.class);
        } else {
            return false;
        }

        return true;
    }

}
