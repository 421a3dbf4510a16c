package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A button on a banner: its label, the URL it opens, and whether tapping it also removes the
 * banner from the list.
 */
public class BannerButton extends BaseFieldModel {
    public static final long serialVersionUID = 1L;

    public String text = "";
    public String url = "";
    public boolean dismissBannerOnTap;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public boolean getDismissBannerOnTap() {
        return dismissBannerOnTap;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "text":
                text = parseString(jp);
                return true;
            case "url":
                url = parseStringURL(jp);
                return true;
            case "dismiss_banner_on_tap":
                dismissBannerOnTap = jp.getValueAsBoolean();
                return true;
            default:
                return false;
        }
    }
}
