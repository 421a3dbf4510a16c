package com.etsy.android.lib.models.shopshare;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.interfaces.ListingLike;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.io.Serializable;

/**
 * A tag on a share's photo: the object it points at (a listing) and where on the photo it sits,
 * in the photo's own pixels. Its object is hydrated once the listing itself has been loaded.
 */
public class ShareAnnotation extends BaseFieldModel {

    public static final String OBJECT_TYPE_LISTING = "listing";

    public long mShareAnnotationId;
    public EtsyId mObjectId = new EtsyId();
    public String mObjectType = OBJECT_TYPE_LISTING;
    public int mCoordX;
    public int mCoordY;
    public Object mObject;

    /**
     * A new annotation, not yet saved and pointing at nothing, at the given place on the photo.
     */
    public static ShareAnnotation at(Coordinates coordinates) {
        ShareAnnotation annotation = new ShareAnnotation();
        annotation.mCoordX = coordinates.x;
        annotation.mCoordY = coordinates.y;
        return annotation;
    }

    public long getShareAnnotationId() {
        return mShareAnnotationId;
    }

    public EtsyId getObjectId() {
        return mObjectId;
    }

    public String getObjectType() {
        return mObjectType;
    }

    public int getCoordX() {
        return mCoordX;
    }

    public int getCoordY() {
        return mCoordY;
    }

    public Coordinates getCoordinates() {
        return new Coordinates(mCoordX, mCoordY);
    }

    /** The annotated object, once hydrated; null before. */
    public Object getObject() {
        return mObject;
    }

    public boolean isObjectHydrated() {
        return mObject != null;
    }

    /**
     * Points this annotation at the listing and hydrates it with it.
     */
    public void setListing(ListingLike listing) {
        mObject = listing;
        mObjectType = OBJECT_TYPE_LISTING;
        mObjectId = listing.getListingId();
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "share_annotation_id":
                mShareAnnotationId = jp.getValueAsLong();
                return true;
            case "object_id":
                mObjectId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "object_type":
                mObjectType = parseString(jp);
                return true;
            case "coord_x":
                mCoordX = jp.getValueAsInt();
                return true;
            case "coord_y":
                mCoordY = jp.getValueAsInt();
                return true;
            default:
                return false;
        }
    }

    /**
     * A point on a photo, in pixels from its top left corner.
     */
    public static class Coordinates implements Serializable {
        public final int x;
        public final int y;

        public Coordinates(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
