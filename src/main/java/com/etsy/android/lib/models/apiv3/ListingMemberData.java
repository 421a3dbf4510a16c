package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * What the signed-in member has done with one listing: whether it is a favorite and whether it is
 * in any of the member's collections.
 */
public class ListingMemberData extends BaseFieldModel {
    public static final long serialVersionUID = 1L;

    private final EtsyId mListingId = new EtsyId();
    private boolean mIsFavorite;
    private boolean mHasCollections;

    public EtsyId getListingId() {
        return mListingId;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public boolean hasCollections() {
        return mHasCollections;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "listing_id":
                mListingId.setId(BaseModel.parseStringIdOrNumericValue(jp));
                return true;
            case "is_favorite":
                mIsFavorite = jp.getValueAsBoolean();
                return true;
            case "has_collections":
                mHasCollections = jp.getValueAsBoolean();
                return true;
            default:
                return false;
        }
    }
}
