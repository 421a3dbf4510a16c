/*
 * Holds a feed message card read from JSON field by field: parseField maps each known API name to
 * one field, and the getters hand those values to the view that getViewType picks. Every text
 * field starts as an empty string, so a field missing from the JSON reads as empty rather than
 * null.
 */
package com.etsy.android.lib.models.homescreen;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import app.card.ViewElement;
import app.resources.ViewIds;

/**
 * A message shown at the head of a feed: title, text, an optional image and a button that opens
 * the deep link.
 */
public class MessageCard extends BaseFieldModel implements ViewElement {
    public static final long serialVersionUID = 1L;

    public String title = "";
    public String message = "";
    public String buttonText = "";
    public String imageUrl = "";
    public String deepLinkUrl = "";

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    @Override
    public int getViewType() {
        return ViewIds.view_type_message_card;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        // A name not listed here returns false, so the field is reported as not handled and the
        // card is left as it was; the two URL fields go through parseStringURL instead of
        // parseString.
        switch (fieldName) {
            case "title":
                title = parseString(jp);
                return true;
            case "message":
                message = parseString(jp);
                return true;
            case "button_text":
                buttonText = parseString(jp);
                return true;
            case "image_url":
                imageUrl = parseStringURL(jp);
                return true;
            case "deep_link_url":
                deepLinkUrl = parseStringURL(jp);
                return true;
            default:
                return false;
        }
    }
}
