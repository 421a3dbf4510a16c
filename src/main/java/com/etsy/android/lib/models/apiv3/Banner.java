/*
 * Models a promotional banner read field by field. parseField stores the value of each field name
 * it knows and returns true, and returns false for any other name. Colours go through parseColor
 * so a bad value keeps the current colour. The image and both buttons are parsed as their own
 * models and stay null when absent. Callers can reset the animation through setAnimation.
 */
package com.etsy.android.lib.models.apiv3;

import android.graphics.Color;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A promotional banner: title and message in the text colour over the background colour, an
 * optional image with the animation it enters with ("none" once played), up to two buttons and the
 * colour of its dismiss button.
 */
public class Banner extends BaseFieldModel {
    public static final long serialVersionUID = 1L;

    public String title = "";
    public String message = "";
    public int backgroundColor = Color.WHITE;
    public int textColor = Color.BLACK;
    public int dismissButtonColor = Color.BLACK;
    public Image image;
    /**
     * "none" means no entry animation; parseField maps an empty animation string to it as well.
     */
    public String animation = "none";
    public BannerButton buttonPrimary;
    public BannerButton buttonSecondary;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getDismissButtonColor() {
        return dismissButtonColor;
    }

    public Image getImage() {
        return image;
    }

    public String getAnimation() {
        return animation;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public BannerButton getButtonPrimary() {
        return buttonPrimary;
    }

    public BannerButton getButtonSecondary() {
        return buttonSecondary;
    }

    /**
     * A colour written as "#RRGGBB" or "#AARRGGBB"; an empty or malformed value keeps the default.
     */
    public static int parseColor(String value, int defaultColor) {
        // getValueAsString gives null for a JSON null; that case and an empty string both return
        // the default.
        if (value == null || value.isEmpty()) {
            return defaultColor;
        }
        try {
            // A missing "#" is added, so "FF0000" becomes "#FF0000" and yields opaque red,
            // 0xFFFF0000. Six hex digits get full alpha, while eight digits keep their own alpha.
            return Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (IllegalArgumentException e) {
            // Color.parseColor rejects a wrong length or non-hex digits this way, since
            // NumberFormatException is a subclass. A name such as "red" becomes "#red" and also
            // lands here, so the parse keeps the default instead of failing.
            return defaultColor;
        }
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "title":
                title = parseString(jp);
                return true;
            case "message":
                message = parseString(jp);
                return true;
            case "background_color":
                // The field's current value is passed as the default, so a malformed colour leaves
                // white, or whatever was parsed before, and not zero.
                backgroundColor = parseColor(jp.getValueAsString(), backgroundColor);
                return true;
            case "text_color":
                textColor = parseColor(jp.getValueAsString(), textColor);
                return true;
            case "dismiss_button_color":
                dismissButtonColor = parseColor(jp.getValueAsString(), dismissButtonColor);
                return true;
            case "image":
                image = parseObject(jp, Image.class);
                return true;
            case "animation":
                String value = parseString(jp);
                animation = value.isEmpty() ? "none" : value;
                return true;
            case "button_primary":
                buttonPrimary = parseObject(jp, BannerButton.class);
                return true;
            case "button_secondary":
                buttonSecondary = parseObject(jp, BannerButton.class);
                return true;
            default:
                // false reports that this field name was not consumed here.
                return false;
        }
    }
}
