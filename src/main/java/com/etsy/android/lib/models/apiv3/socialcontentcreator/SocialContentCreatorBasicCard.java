/*
 * Holds one card's title, image URL, subtitle, type and id, read from JSON field by field, along
 * with the view type id that ViewElement exposes. The constructor seeds every string with "" and
 * the view type with a fixed id. parseField then overwrites only the fields whose names it
 * recognizes. Tracked position is fixed at 0, and setting it is ignored.
 */
package com.etsy.android.lib.models.apiv3.socialcontentcreator;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import app.card.ViewElement;
import app.resources.ViewIds;

public class SocialContentCreatorBasicCard extends BaseFieldModel implements ViewElement {
    public static final long serialVersionUID = -6299054647164993194L;

    /**
     * JSON field names; CARD_TYPE_SHOP_UPDATE is a value that card_type can hold, not a field
     * name.
     */
    public static final String CARD_ID = "card_id";
    public static final String CARD_TYPE = "card_type";
    public static final String CARD_TYPE_SHOP_UPDATE = "shop_update";

    public String mCardId;
    public String mCardType;
    public int mViewType;
    public String mTitle;
    public String mImageUrl;
    public String mSubtitle;

    public SocialContentCreatorBasicCard() {
        // These defaults let the getters return "" for fields absent from the JSON. A field that
        // is present but JSON null still becomes null, because getValueAsString returns null for a
        // null token.
        mViewType = ViewIds.view_type_social_content_creator_card;
        mTitle = "";
        mImageUrl = "";
        mSubtitle = "";
        mCardType = "";
        mCardId = "";
    }

    public String getCardId() {
        return mCardId;
    }

    public String getCardType() {
        return mCardType;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getTitle() {
        return mTitle;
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

    /**
     * getViewType returns whatever was set last, replacing the default id from the constructor.
     */
    public void setViewType(int viewType) {
        mViewType = viewType;
    }

    @Override
    public boolean parseField(JsonParser parser, String fieldName) throws IOException {
        // The first switch maps the name to a slot and the second assigns that slot. An unknown
        // name keeps -1, falls to default and returns false, leaving every field unchanged.
        // fieldName must not be null, since a switch on a null String throws NullPointerException.
        int index = -1;
        switch (fieldName) {
        case "title":
            index = 0;
            break;
        case "image":
            index = 1;
            break;
        case "subtitle":
            index = 2;
            break;
        case CARD_TYPE:
            index = 3;
            break;
        case CARD_ID:
            index = 4;
            break;
        }
        switch (index) {
        case 0:
            mTitle = parser.getValueAsString();
            break;
        case 1:
            mImageUrl = parser.getValueAsString();
            break;
        case 2:
            mSubtitle = parser.getValueAsString();
            break;
        case 3:
            mCardType = parser.getValueAsString();
            break;
        case 4:
            mCardId = parser.getValueAsString();
            break;
        default:
            return false;
        }
        // Reached only after one of the five known fields was stored.
        return true;
    }
}
