/*
 * A list row with a label and a link, parsed by parseField, which returns false for any other
 * field name; getViewType tells the list to draw it as a button.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import app.card.ViewElement;
import app.resources.ViewIds;

/**
 * A button row of a server-driven list: its label and the URL it opens.
 */
public class Button extends BaseFieldModel implements ViewElement {
    public static final long serialVersionUID = 1L;

    public String text = "";
    public String url = "";

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int getViewType() {
        // This constant is how the list picks the button row layout for this element.
        return ViewIds.view_type_button;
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
            default:
                return false;
        }
    }
}
