/*
 * Wraps a UserAddress so it can go into an Android Parcel through the Parceler library, writing
 * its fields one by one rather than serializing the object. Each address in a pass gets an integer
 * id from an IdentityCollection: the first time, that id is followed by the address id, country id
 * and default-shipping flag; later times, the id goes alone. read consumes exactly that sequence,
 * so a new field must be added to write and read together, at the same position.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserAddress$$Parcelable implements Parcelable, ParcelWrapper<UserAddress> {

    public UserAddress userAddress$$0;

    public UserAddress$$Parcelable(UserAddress userAddress$$2) {
        userAddress$$0 = userAddress$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(userAddress$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Field order here must match read exactly. A null model is written as the id -1 alone.
     */
    public static void write(UserAddress userAddress$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (userAddress$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        // -1 means this address has not been written in this pass; any other value is its earlier
        // id, written alone.
        int nextId$$0 = identityMap$$0.getKey(userAddress$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(userAddress$$1));
            parcel$$1.writeString(userAddress$$1.mUserAddressId.getId());
            parcel$$1.writeString(userAddress$$1.mCountryId.getId());
            // The flag goes as an int, 1 or 0; read turns it back with == 1, so any other value
            // would read as false.
            parcel$$1.writeInt(userAddress$$1.mDefaultShipping ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UserAddress getParcel() {
        return userAddress$$0;
    }

    public static final Creator<UserAddress$$Parcelable> CREATOR = new Creator<UserAddress$$Parcelable>() {

        @Override
        public UserAddress$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new UserAddress$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public UserAddress$$Parcelable[] newArray(int size) {
            return new UserAddress$$Parcelable[size];
        }
    };

    public static UserAddress read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        // -1 stands for a null model.
        if (nextId$$1 == -1) {
            return null;
        }
        if (identityMap$$1.containsKey(nextId$$1)) {
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserAddress) identityMap$$1.get(nextId$$1);
        }
        int nextId$$2 = identityMap$$1.reserve();
        UserAddress userAddress$$3 = new UserAddress();
        // The new, still empty address is put under the reserved key before its fields are read.
        identityMap$$1.put(nextId$$2, userAddress$$3);
        // These reads follow write's order: address id, country id, flag; in another order the
        // strings would land in the wrong ids.
        userAddress$$3.mUserAddressId.setId(parcel$$3.readString());
        userAddress$$3.mCountryId.setId(parcel$$3.readString());
        userAddress$$3.mDefaultShipping = parcel$$3.readInt() == 1;
        // Also stored under the id read from the parcel, so later references to it in this pass
        // return this object.
        identityMap$$1.put(nextId$$1, userAddress$$3);
        return userAddress$$3;
    }
}
