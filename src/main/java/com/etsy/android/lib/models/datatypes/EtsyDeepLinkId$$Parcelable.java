/*
 * Lets an EtsyDeepLinkId travel through an Android Parcel by writing its name and then its id
 * string after an int identity. writeToParcel and the CREATOR each use a fresh IdentityCollection,
 * while the static write and read accept one shared across a larger graph. A repeated instance is
 * written as its identity alone, and read returns the instance it built earlier for that identity.
 */
package com.etsy.android.lib.models.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class EtsyDeepLinkId$$Parcelable implements Parcelable, ParcelWrapper<EtsyDeepLinkId> {
    public EtsyDeepLinkId etsyDeepLinkId$$0;

    public EtsyDeepLinkId$$Parcelable(EtsyDeepLinkId etsyDeepLinkId$$2) {
        etsyDeepLinkId$$0 = etsyDeepLinkId$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(etsyDeepLinkId$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(EtsyDeepLinkId etsyDeepLinkId$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(etsyDeepLinkId$$1);
        // Any value other than -1 means this object was written earlier in the same pass, so only
        // its identity is written.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            identityMap$$1.put(etsyDeepLinkId$$1);
            parcel$$1.writeInt(identityMap$$1.getKey(etsyDeepLinkId$$1));
            // The name is written before the id; read must take them in that same order.
            parcel$$1.writeString(etsyDeepLinkId$$1.mName);
            parcel$$1.writeString(etsyDeepLinkId$$1.mId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.etsy.android.lib.models.datatypes.EtsyDeepLinkId getParcel() {
        return etsyDeepLinkId$$0;
    }

    public static final Parcelable.Creator<EtsyDeepLinkId$$Parcelable> CREATOR = new Creator<EtsyDeepLinkId$$Parcelable>() {
        @Override
        public EtsyDeepLinkId$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new EtsyDeepLinkId$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public EtsyDeepLinkId$$Parcelable[] newArray(int size) {
            return new EtsyDeepLinkId$$Parcelable[size];
        }
    };

    public static EtsyDeepLinkId read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$4.readInt();
        // A known identity that is still only reserved belongs to an object under construction, so
        // returning it would expose a half-built cycle; it is rejected instead.
        if (identityMap$$3.containsKey(identity$$3)) {
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.etsy.android.lib.models.datatypes.EtsyDeepLinkId) identityMap$$3.get(identity$$3);
        }
        int key$$0 = identityMap$$3.reserve();
        com.etsy.android.lib.models.datatypes.EtsyDeepLinkId etsyDeepLinkId$$3 = new com.etsy.android.lib.models.datatypes.EtsyDeepLinkId();
        // Fields are assigned directly on an instance from the no-argument constructor, so setName
        // and checkIdTypeAndSet are not involved.
        identityMap$$3.put(key$$0, etsyDeepLinkId$$3);
        etsyDeepLinkId$$3.mName = parcel$$4.readString();
        etsyDeepLinkId$$3.mId = parcel$$4.readString();
        identityMap$$3.put(identity$$3, etsyDeepLinkId$$3);
        return etsyDeepLinkId$$3;
    }
}
