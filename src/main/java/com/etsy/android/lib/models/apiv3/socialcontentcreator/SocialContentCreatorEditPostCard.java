/*
 * Models a post being edited: a hashtag list, message text, a URL, and images that are each parsed
 * as SocialContentCreatorEditPostImage. The constructor starts with empty lists and empty strings,
 * so the getters have values before any parsing. parseField replaces each value as its JSON field
 * arrives. Tracked position is fixed at 0.
 */
package com.etsy.android.lib.models.apiv3.socialcontentcreator;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SocialContentCreatorEditPostCard extends BaseFieldModel {
    public static final long serialVersionUID = 353806044675295611L;
    private static final String HASHTAGS = "hashtags";
    private static final String MESSAGE = "message";
    private static final String URL = "url";
    private static final String IMAGES = "images";

    public List<String> hashTags;
    public String message;
    public String url;
    public List<SocialContentCreatorEditPostImage> images;


    public SocialContentCreatorEditPostCard() {
        hashTags = new ArrayList<String>();
        message = "";
        url = "";
        images = new ArrayList<SocialContentCreatorEditPostImage>();
    }

    /**
     * Returns the stored list itself, so changes the caller makes alter this model.
     */
    public List<String> getHashTags() {
        return hashTags;
    }

    public List<SocialContentCreatorEditPostImage> getImages() {
        return images;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int position) {
        // noop, not tracked
    }

    @Override
    public boolean parseField(JsonParser parser, String fieldName) throws IOException {
        // Same two-step lookup as the basic card: an unrecognized name keeps -1 and returns false.
        int index = -1;
        switch (fieldName) {
        case HASHTAGS:
            index = 0;
            break;
        case MESSAGE:
            index = 1;
            break;
        case URL:
            index = 2;
            break;
        case IMAGES:
            index = 3;
            break;
        }

        switch (index) {
        case 0:
            // The helper's list replaces the constructor's empty list rather than being added to
            // it. A repeated field therefore keeps only its last value.
            hashTags = BaseModel.parseStringArray(parser);
            break;
        case 1:
            // A JSON null here sets null, overriding the "" default.
            message = parser.getValueAsString();
            break;
        case 2:
            url = parser.getValueAsString();
            break;
        case 3:
            images = BaseModel.parseArray(parser, SocialContentCreatorEditPostImage.class);
            break;
        default:
            return false;
        }
        return true;
    }
}
