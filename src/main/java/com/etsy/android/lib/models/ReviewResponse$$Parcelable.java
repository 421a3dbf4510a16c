/*
 * Moves a ReviewResponse through an Android Parcel as a message string and a create time in
 * milliseconds, each preceded by an identity id. write sends a model already seen in the same
 * IdentityCollection as its id alone. read returns the already rebuilt instance for such an id.
 * The CREATOR rebuilds the wrapper with a fresh IdentityCollection for each parcel.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Fields go out in this order: message, create date (ms, or -1 for none). Reading follows the
 * same order.
 */
public class ReviewResponse$$Parcelable implements Parcelable, ParcelWrapper<ReviewResponse> {
    public ReviewResponse reviewResponse$$0;

    public ReviewResponse$$Parcelable(ReviewResponse reviewResponse$$2) {
        reviewResponse$$0 = reviewResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(reviewResponse$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ReviewResponse reviewResponse$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(reviewResponse$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // put registers the model, and getKey then fetches the id it was given, which is
            // written ahead of the fields.
            identityMap$$1.put(reviewResponse$$1);
            parcel$$1.writeInt(identityMap$$1.getKey(reviewResponse$$1));
            parcel$$1.writeString(reviewResponse$$1.mMessage);
            parcel$$1.writeLong(reviewResponse$$1.mCreateDate == null ? -1L : reviewResponse$$1.mCreateDate.getTime());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ReviewResponse getParcel() {
        return reviewResponse$$0;
    }

    public static final Parcelable.Creator<ReviewResponse$$Parcelable> CREATOR = new Creator<ReviewResponse$$Parcelable>() {
        @Override
        public ReviewResponse$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ReviewResponse$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ReviewResponse$$Parcelable[] newArray(int size) {
            return new ReviewResponse$$Parcelable[size];
        }
    };

    public static ReviewResponse read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$4.readInt();
        // A known id means this response was read earlier in the same parcel; a reserved one means
        // it is still being built, and reading stops with an exception.
        if (identityMap$$3.containsKey(identity$$3)) {
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ReviewResponse) identityMap$$3.get(identity$$3);
        }
        // Reserving a key and putting the new instance before reading fields makes the id known
        // while the fields are read.
        int key$$0 = identityMap$$3.reserve();
        ReviewResponse reviewResponse$$3 = new ReviewResponse();
        identityMap$$3.put(key$$0, reviewResponse$$3);
        reviewResponse$$3.mMessage = parcel$$4.readString();
        long createDate$$0 = parcel$$4.readLong();
        // Any negative time reads as null, which covers the -1 written for a missing date; 1500
        // gives a Date 1,500 ms past the epoch.
        reviewResponse$$3.mCreateDate = createDate$$0 < 0 ? null : new java.util.Date(createDate$$0);
        // Files the finished instance under the id read from the parcel, for later references to
        // it.
        identityMap$$3.put(identity$$3, reviewResponse$$3);
        return reviewResponse$$3;
    }
}
