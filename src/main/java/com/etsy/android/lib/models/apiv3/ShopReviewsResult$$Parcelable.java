/*
 * Converts a ShopReviewsResult to and from an Android Parcel, and wraps it so it can be passed
 * anywhere a Parcelable is expected. write and read mirror each other field by field: an identity
 * id, the count, the review list length (-1 for null) followed by each review through
 * ReceiptReview$$Parcelable, then BaseModel's trackingName string. One IdentityCollection is
 * shared across a whole write or read pass, so an object already seen is written only as its id
 * and comes back as the same instance.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.ReceiptReview$$Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcel implementation for {@link com.etsy.android.lib.models.apiv3.ShopReviewsResult}.
 */
public class ShopReviewsResult$$Parcelable implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.apiv3.ShopReviewsResult> {

    /**
     * Android uses CREATOR to rebuild wrappers, and each createFromParcel starts a new
     * IdentityCollection, so ids from separate parcels never mix.
     */
    public static final android.os.Parcelable.Creator<ShopReviewsResult$$Parcelable> CREATOR = new Creator<ShopReviewsResult$$Parcelable>() {
        @Override
        public com.etsy.android.lib.models.apiv3.ShopReviewsResult$$Parcelable createFromParcel(Parcel parcel) {
            return new com.etsy.android.lib.models.apiv3.ShopReviewsResult$$Parcelable(ShopReviewsResult$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.etsy.android.lib.models.apiv3.ShopReviewsResult$$Parcelable[] newArray(int size) {
            return new com.etsy.android.lib.models.apiv3.ShopReviewsResult$$Parcelable[size];
        }
    };
    public ShopReviewsResult shopReviewsResult;

    public ShopReviewsResult$$Parcelable(ShopReviewsResult result) {
        shopReviewsResult = result;
    }

    @Override
    public ShopReviewsResult getParcel() {
        return shopReviewsResult;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map is created for each top-level write because ids only have to match
        // within one parcel.
        write(shopReviewsResult, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // A value of 0 tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public static void write(ShopReviewsResult result, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet recorded in this pass. A known object is written
        // as its id alone, and read resolves that id back to the earlier instance.
        int id = identityMap.getKey(result);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // The result is recorded before its fields are written, so any later reference to it
            // in the same pass takes the short id branch instead of being written again.
            identityMap.put(result);
            parcel.writeInt(identityMap.getKey(result));
            parcel.writeInt(result.getCount());
            // A size of -1 marks a null list. An empty list is written as 0, so read can tell it
            // apart from null.
            if (result.getReviews() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(result.getReviews().size());
                for (com.etsy.android.lib.models.ReceiptReview review : result.getReviews()) {
                    ReceiptReview$$Parcelable.write(review, parcel, flags, identityMap);
                }
            }
            // BaseModel's trackingName is read reflectively
            parcel.writeString(org.parceler.InjectionUtil.getField(String.class, BaseModel.class, result, "trackingName"));
        }
    }

    public static ShopReviewsResult read(Parcel parcel, IdentityCollection identityMap) {
        // Values must be read in exactly the order write produced them, or every later field is
        // misaligned.
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            // A reserved id belongs to an instance still being built, and the code treats reaching
            // it as a loop it cannot resolve.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopReviewsResult) identityMap.get(id);
        } else {
            int reservedId = identityMap.reserve();
            ShopReviewsResult result = new ShopReviewsResult();
            identityMap.put(reservedId, result);
            result.mCount = parcel.readInt();
            int reviewsSize = parcel.readInt();
            ArrayList<com.etsy.android.lib.models.ReceiptReview> reviews;
            // Any negative size gives null, so -1 yields null and 0 yields an empty list.
            if (reviewsSize < 0) {
                reviews = null;
            } else {
                reviews = new ArrayList<com.etsy.android.lib.models.ReceiptReview>(reviewsSize);
                for (int i = 0; i < reviewsSize; i++) {
                    reviews.add(ReceiptReview$$Parcelable.read(parcel, identityMap));
                }
            }
            result.mReviews = reviews;
            // BaseModel's trackingName is written reflectively
            org.parceler.InjectionUtil.setField(BaseModel.class, result, "trackingName", parcel.readString());
            // Maps the id taken from the parcel to this result, so a later id-only entry in the
            // same pass returns this same object.
            identityMap.put(id, result);
            return result;
        }
    }

}
