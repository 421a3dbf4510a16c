/*
 * Lets an EtsyId travel through an Android Parcel as an int identity followed by its id string.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection, while the static write and
 * read can share one across a larger graph so that a repeated instance is written once and read
 * back as the same object.
 */
package com.etsy.android.lib.models.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class EtsyId$$Parcelable implements Parcelable, ParcelWrapper<EtsyId> {
    public EtsyId etsyId$$0;

    public EtsyId$$Parcelable(EtsyId etsyId$$2) {
        etsyId$$0 = etsyId$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(etsyId$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(EtsyId etsyId$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(etsyId$$1);
        // -1 means the object is new to this pass; any other key means only the back-reference is
        // needed.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // The object is registered first, so getKey on the next line returns the key just
            // assigned.
            identityMap$$1.put(etsyId$$1);
            parcel$$1.writeInt(identityMap$$1.getKey(etsyId$$1));
            parcel$$1.writeString(etsyId$$1.mId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.etsy.android.lib.models.datatypes.EtsyId getParcel() {
        return etsyId$$0;
    }

    public static final Parcelable.Creator<EtsyId$$Parcelable> CREATOR = new Creator<EtsyId$$Parcelable>() {
        @Override
        public EtsyId$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new EtsyId$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public EtsyId$$Parcelable[] newArray(int size) {
            return new EtsyId$$Parcelable[size];
        }
    };

    public static EtsyId read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$4.readInt();
        // A reserved identity marks an object that is still being read, so a reference to it is a
        // loop and reading stops with an exception.
        if (identityMap$$3.containsKey(identity$$3)) {
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EtsyId) identityMap$$3.get(identity$$3);
        }
        int key$$0 = identityMap$$3.reserve();
        com.etsy.android.lib.models.datatypes.EtsyId etsyId$$3 = new com.etsy.android.lib.models.datatypes.EtsyId();
        // The instance is recorded under a reserved key before mId is read, then stored under the
        // stream's identity on the next step.
        identityMap$$3.put(key$$0, etsyId$$3);
        etsyId$$3.mId = parcel$$4.readString();
        identityMap$$3.put(identity$$3, etsyId$$3);
        return etsyId$$3;
    }
}
