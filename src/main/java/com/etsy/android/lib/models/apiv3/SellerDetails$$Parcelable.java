/*
 * Moves SellerDetails through an Android Parcel with Parceler's id scheme. writeToParcel and
 * CREATOR each begin a new IdentityCollection and call the static write and read, which pair up
 * field for field. Each string goes straight into the model's public fields. A change to
 * SellerDetails' fields therefore needs the same change in both methods, at the same position.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around SellerDetails. write and read handle the same values in the same order:
 * identity int, then mFirstName, mLastName, mAddressLine1, mAddressLine2, mCity, mState, mPostalCode, mCountry, mVatNumber, mEmail, mPhone.
 */
public class SellerDetails$$Parcelable implements Parcelable, ParcelWrapper<SellerDetails> {

    public SellerDetails sellerDetails$$0;

    public SellerDetails$$Parcelable(SellerDetails sellerDetails) {
        sellerDetails$$0 = sellerDetails;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sellerDetails$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SellerDetails sellerDetails, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass; a repeat writes just its
        // earlier id.
        int identity = identityMap.getKey(sellerDetails);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put records the instance under the next id, and getKey then fetches that same id so
            // it is written first.
            identityMap.put(sellerDetails);
            parcel.writeInt(identityMap.getKey(sellerDetails));
            // writeString accepts null and readString returns it as null, so a null field survives
            // the round trip.
            parcel.writeString(sellerDetails.mFirstName);
            parcel.writeString(sellerDetails.mLastName);
            parcel.writeString(sellerDetails.mAddressLine1);
            parcel.writeString(sellerDetails.mAddressLine2);
            parcel.writeString(sellerDetails.mCity);
            parcel.writeString(sellerDetails.mState);
            parcel.writeString(sellerDetails.mPostalCode);
            parcel.writeString(sellerDetails.mCountry);
            parcel.writeString(sellerDetails.mVatNumber);
            parcel.writeString(sellerDetails.mEmail);
            parcel.writeString(sellerDetails.mPhone);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SellerDetails getParcel() {
        return sellerDetails$$0;
    }

    public static final Creator<SellerDetails$$Parcelable> CREATOR = new Creator<SellerDetails$$Parcelable>() {

        @Override
        public SellerDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new SellerDetails$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SellerDetails$$Parcelable[] newArray(int size) {
            return new SellerDetails$$Parcelable[size];
        }
    };

    public static SellerDetails read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id seen earlier in this pass returns that instance; a slot holding only a reservation
        // means the instance is unfinished, and an exception stops the read.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SellerDetails) identityMap.get(identity);
        }
        // The blank instance takes a reserved slot before its strings are read, and the read id is
        // mapped to it at the end, so later references find it.
        int reservation = identityMap.reserve();
        SellerDetails sellerDetails = new SellerDetails();
        identityMap.put(reservation, sellerDetails);
        sellerDetails.mFirstName = parcel.readString();
        sellerDetails.mLastName = parcel.readString();
        sellerDetails.mAddressLine1 = parcel.readString();
        sellerDetails.mAddressLine2 = parcel.readString();
        sellerDetails.mCity = parcel.readString();
        sellerDetails.mState = parcel.readString();
        sellerDetails.mPostalCode = parcel.readString();
        sellerDetails.mCountry = parcel.readString();
        sellerDetails.mVatNumber = parcel.readString();
        sellerDetails.mEmail = parcel.readString();
        sellerDetails.mPhone = parcel.readString();
        identityMap.put(identity, sellerDetails);
        return sellerDetails;
    }
}
