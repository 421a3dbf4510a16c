/*
 * A list row model filled field by field from JSON: parseField stores the "title" and "deep_link"
 * values, and getViewType ties the row to the deep-link table row view type so a list adapter can
 * pick its layout.
 */
package com.etsy.android.lib.models.apiv3.vespa;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import app.card.ViewElement;
import app.resources.ViewIds;

/**
 * A table row of a server-driven list that opens a deep link: its title and the link.
 */
public class DeeplinkTableRow extends BaseFieldModel implements ViewElement {
    public static final long serialVersionUID = 1L;

    public String title = "";
    public String deepLink = "";

    public String getTitle() {
        return title;
    }

    public String getDeepLink() {
        return deepLink;
    }

    @Override
    public int getViewType() {
        return ViewIds.view_type_deeplink_table_row;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "title":
                title = parseString(jp);
                return true;
            // The link goes through parseStringURL, while the title is read with plain
            // parseString.
            case "deep_link":
                deepLink = parseStringURL(jp);
                return true;
            // Returning false hands any other field back to the caller's handling and leaves this
            // row unchanged.
            default:
                return false;
        }
    }
}
