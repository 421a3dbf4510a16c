/*
 * Moves a StructuredShopShipping through an Android parcel, building a new instance on read, with
 * an IdentityCollection tracking which instances a parcel already holds. A new instance costs one
 * key plus its four fields; a repeat costs the key alone.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around StructuredShopShipping, with which the policies editor hands the shop's
 * shipping policy to its editor. write and read handle the same values in the same order: identity
 * int, then estimates, processingTimeText, shipsInternational, hasShippingUpgrades.
 */
public class StructuredShopShipping$$Parcelable implements Parcelable, ParcelWrapper<StructuredShopShipping> {

    public StructuredShopShipping shipping$$0;

    public StructuredShopShipping$$Parcelable(StructuredShopShipping shipping) {
        shipping$$0 = shipping;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shipping$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(StructuredShopShipping shipping, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(shipping);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the next key; reading it back with getKey writes the same key that read
            // will map to the rebuilt object.
            identityMap.put(shipping);
            parcel.writeInt(identityMap.getKey(shipping));
            // The estimates list goes through Java serialization, so the list and each estimate in
            // it must be Serializable; StructuredShopShippingEstimate declares it.
            parcel.writeSerializable((Serializable) shipping.estimates);
            parcel.writeString(shipping.processingTimeText);
            // Booleans travel as 1 or 0; read treats exactly 1 as true.
            parcel.writeInt(shipping.shipsInternational ? 1 : 0);
            parcel.writeInt(shipping.hasShippingUpgrades ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public StructuredShopShipping getParcel() {
        return shipping$$0;
    }

    public static final Creator<StructuredShopShipping$$Parcelable> CREATOR = new Creator<StructuredShopShipping$$Parcelable>() {

        @Override
        public StructuredShopShipping$$Parcelable createFromParcel(Parcel parcel) {
            return new StructuredShopShipping$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public StructuredShopShipping$$Parcelable[] newArray(int size) {
            return new StructuredShopShipping$$Parcelable[size];
        }
    };

    public static StructuredShopShipping read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StructuredShopShipping) identityMap.get(identity);
        }
        // Reserves an id and stores the new object under it at once; the parcel's key is mapped
        // only after all four fields are read, after which later reads of that key return this
        // same instance.
        int reservation = identityMap.reserve();
        StructuredShopShipping shipping = new StructuredShopShipping();
        identityMap.put(reservation, shipping);
        // Raw cast of the deserialized list; the element type is not checked here, so a mismatch
        // would show only when an element is used as an estimate.
        shipping.estimates = (List) parcel.readSerializable();
        shipping.processingTimeText = parcel.readString();
        shipping.shipsInternational = parcel.readInt() == 1;
        shipping.hasShippingUpgrades = parcel.readInt() == 1;
        identityMap.put(identity, shipping);
        return shipping;
    }
}
