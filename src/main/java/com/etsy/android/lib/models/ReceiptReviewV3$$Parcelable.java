/*
 * Lets a ReceiptReviewV3 travel in an Android Parcel by writing and reading its reviews list, its
 * count and the trackingName field kept on BaseModel. write and read each share one
 * IdentityCollection across the whole pass, so an object already handled is written only as its
 * integer key and read back as that same instance. The field order in write must match read
 * exactly: identity key, reviews size (or -1) followed by each review, count, then trackingName.
 * Each review is handed to ReceiptReview$$Parcelable with the same collection, so identities stay
 * shared across nested objects.
 */
package com.etsy.android.lib.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ReceiptReviewV3$$Parcelable implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.ReceiptReviewV3> {

    public com.etsy.android.lib.models.ReceiptReviewV3 receiptReviewV3$$0;

    public ReceiptReviewV3$$Parcelable(com.etsy.android.lib.models.ReceiptReviewV3 receiptReviewV3$$2) {
        receiptReviewV3$$0 = receiptReviewV3$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        // A new IdentityCollection per top-level write means repeated references are collapsed
        // only within this one parcel.
        write(receiptReviewV3$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.etsy.android.lib.models.ReceiptReviewV3 receiptReviewV3$$1, android.os.Parcel parcel$$3, int flags$$0, IdentityCollection parcellables$$1) {
        // A result of -1 means this object has not been written yet in this pass; any other key is
        // written alone and the reader resolves it to the instance it already built.
        int identity$$1 = parcellables$$1.getKey(receiptReviewV3$$1);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // The object is registered before its fields are written, so a nested review that
            // refers back to it writes only its key instead of recursing forever.
            parcel$$3.writeInt(parcellables$$1.put(receiptReviewV3$$1));
            if (receiptReviewV3$$1.getReviews() == null) {
                // -1 marks a null list, which read restores as null because it tests for a
                // negative header; an empty list writes 0 and reads back as an empty ArrayList.
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(receiptReviewV3$$1.getReviews().size());
                for (com.etsy.android.lib.models.ReceiptReview reviewsList : receiptReviewV3$$1.getReviews()) {
                    com.etsy.android.lib.models.ReceiptReview$$Parcelable.write(reviewsList, parcel$$3, flags$$0, parcellables$$1);
                }
            }
            parcel$$3.writeInt(receiptReviewV3$$1.count);
            // trackingName is fetched by field name on BaseModel through InjectionUtil rather than
            // by direct access.
            parcel$$3.writeString(org.parceler.InjectionUtil.getField(String.class, BaseModel.class, receiptReviewV3$$1, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.etsy.android.lib.models.ReceiptReviewV3 getParcel() {
        return receiptReviewV3$$0;
    }

    public static final Parcelable.Creator<com.etsy.android.lib.models.ReceiptReviewV3$$Parcelable> CREATOR = new Parcelable.Creator<com.etsy.android.lib.models.ReceiptReviewV3$$Parcelable>() {
        @Override
        public com.etsy.android.lib.models.ReceiptReviewV3$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new com.etsy.android.lib.models.ReceiptReviewV3$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public com.etsy.android.lib.models.ReceiptReviewV3$$Parcelable[] newArray(int size) {
            return new com.etsy.android.lib.models.ReceiptReviewV3$$Parcelable[size];
        }
    };

    public static com.etsy.android.lib.models.ReceiptReviewV3 read(android.os.Parcel parcel$$1, IdentityCollection parcellables$$0) {
        int identity$$0 = parcel$$1.readInt();
        // A known key returns the cached instance; a key that is only reserved means construction
        // of that object is still under way and cannot be resolved.
        if (parcellables$$0.containsKey(identity$$0)) {
            if (parcellables$$0.isReserved(identity$$0)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.etsy.android.lib.models.ReceiptReviewV3) parcellables$$0.get(identity$$0);
        }
        // A slot is reserved and filled with a new empty instance before any field is read, so
        // nested reads that point back here get this object.
        int reservation$$0 = parcellables$$0.reserve();
        com.etsy.android.lib.models.ReceiptReviewV3 receiptReviewV3$$7 = new com.etsy.android.lib.models.ReceiptReviewV3();
        parcellables$$0.put(reservation$$0, receiptReviewV3$$7);
        int parcel_reviews_header$$1 = parcel$$1.readInt();
        java.util.ArrayList<com.etsy.android.lib.models.ReceiptReview> parcel_reviews$$6;
        if (parcel_reviews_header$$1 < 0) {
            parcel_reviews$$6 = null;
        } else {
            // The header doubles as the initial capacity, e.g. a header of 3 reads exactly three
            // reviews.
            parcel_reviews$$6 = new java.util.ArrayList<com.etsy.android.lib.models.ReceiptReview>(parcel_reviews_header$$1);
            for (int parcel_reviews$$7 = 0; parcel_reviews$$7 < parcel_reviews_header$$1; parcel_reviews$$7++) {
                parcel_reviews$$6.add(com.etsy.android.lib.models.ReceiptReview$$Parcelable.read(parcel$$1, parcellables$$0));
            }
        }
        // This replaces the empty list the constructor created, including with null when the
        // header was negative.
        receiptReviewV3$$7.reviews = parcel_reviews$$6;
        receiptReviewV3$$7.count = parcel$$1.readInt();
        org.parceler.InjectionUtil.setField(BaseModel.class, receiptReviewV3$$7, "trackingName", parcel$$1.readString());
        // The instance is also stored under the key read from the parcel so later references with
        // that key resolve to it.
        parcellables$$0.put(identity$$0, receiptReviewV3$$7);
        return receiptReviewV3$$7;
    }
}
