/*
 * Reads one link entry of a JSON object, field by field through parseField, into the values the
 * ILink getters return: a title, a link, a list of listing images and an optional background
 * colour.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.ListingImage;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One segment of a deep link segment list: its title, the link it opens, its images and the
 * colour behind it.
 */
public class Segment extends BaseFieldModel implements ILink {

    private String title;
    private String link;
    /**
     * Starts as an empty list, so getImages is not null when the JSON has no images key.
     */
    private List<ListingImage> images = new ArrayList<>();
    private Integer backgroundColor;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public List<ListingImage> getImages() {
        return images;
    }

    @Override
    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "title":
                title = parseString(jp);
                return true;
            case "link":
            // Both keys feed the same field; when both appear, the later one in the JSON wins.
            case "deep_link":
                link = parseString(jp);
                return true;
            case "images":
                images = parseArray(jp, ListingImage.class);
                return true;
            case "background_color":
                String color = parseString(jp);
                if (color != null && !color.isEmpty()) {
                    try {
                        // Parses the hex digits as a long so eight-digit ARGB values fit, then
                        // keeps the low 32 bits: "#FF336699" gives 0xFF336699, which is -13408615
                        // as an int.
                        backgroundColor = (int) Long.parseLong(color.startsWith("#") ? color.substring(1) : color, 16);
                    } catch (NumberFormatException e) {
                        // A non-hex colour clears the field; an empty or missing string leaves it
                        // as it was.
                        backgroundColor = null;
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
