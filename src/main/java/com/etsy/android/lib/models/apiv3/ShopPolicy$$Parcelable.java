/*
 * Flattens a ShopPolicy into an Android Parcel and rebuilds it from one. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection, while the static write and read take a shared
 * one, so a graph that holds the same ShopPolicy twice writes its fields once and reads back a
 * single instance. write emits an identity int and then the six fields, and read must consume them
 * in exactly that order, so a field added on one side has to be added at the same position on the
 * other.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around ShopPolicy. write and read handle the same values in the same order:
 * identity int, then mWelcomeMessage, mRefundPolicy, mUpdateDate.
 */
public class ShopPolicy$$Parcelable implements Parcelable, ParcelWrapper<ShopPolicy> {

    /**
     * The wrapped model; writeToParcel flattens it and getParcel hands it back.
     */
    public ShopPolicy shopPolicy$$0;

    public ShopPolicy$$Parcelable(ShopPolicy shopPolicy) {
        shopPolicy$$0 = shopPolicy;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shopPolicy$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ShopPolicy shopPolicy, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass; a known instance is
        // written as its key alone, with no fields after it.
        int identity = identityMap.getKey(shopPolicy);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Registered before any field is written, so any later reference to this instance in
            // the same pass becomes a bare key.
            identityMap.put(shopPolicy);
            parcel.writeInt(identityMap.getKey(shopPolicy));
            parcel.writeString(shopPolicy.mWelcomeMessage);
            parcel.writeString(shopPolicy.mRefundPolicy);
            parcel.writeString(shopPolicy.mPaymentPolicy);
            parcel.writeString(shopPolicy.mShippingPolicy);
            parcel.writeString(shopPolicy.mAdditionalPolicy);
            // The Date goes through Java serialization and the reader casts it back, so the two
            // calls must stay paired.
            parcel.writeSerializable(shopPolicy.mUpdateDate);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShopPolicy getParcel() {
        return shopPolicy$$0;
    }

    public static final Creator<ShopPolicy$$Parcelable> CREATOR = new Creator<ShopPolicy$$Parcelable>() {

        @Override
        public ShopPolicy$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopPolicy$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopPolicy$$Parcelable[] newArray(int size) {
            return new ShopPolicy$$Parcelable[size];
        }
    };

    public static ShopPolicy read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already seen in this read returns the object built for it; one that is still
        // reserved means that object is only partly read, and reading stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopPolicy) identityMap.get(identity);
        }
        // A slot is reserved and filled with the new instance before any field is read; the entry
        // under the parcel's own identity is made only after all fields are in.
        int reservation = identityMap.reserve();
        ShopPolicy shopPolicy = new ShopPolicy();
        identityMap.put(reservation, shopPolicy);
        shopPolicy.mWelcomeMessage = parcel.readString();
        shopPolicy.mRefundPolicy = parcel.readString();
        shopPolicy.mPaymentPolicy = parcel.readString();
        shopPolicy.mShippingPolicy = parcel.readString();
        shopPolicy.mAdditionalPolicy = parcel.readString();
        shopPolicy.mUpdateDate = (Date) parcel.readSerializable();
        // From here on, a later reference to this identity in the same read returns this same
        // object.
        identityMap.put(identity, shopPolicy);
        return shopPolicy;
    }
}
