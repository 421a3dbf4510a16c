/*
 * Carries a Manufacturer through an Android Parcel, writing its three string fields and the
 * trackingName field it inherits from BaseModel, which is reached by reflection through
 * InjectionUtil. One IdentityCollection is shared across a single write or read, mapping each
 * instance to an integer key. An instance already written is sent again as its key alone, and on
 * reading that key returns the same object. Write and read must handle the fields in the same
 * order, because a Parcel is read back strictly in sequence.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Manufacturer$$Parcelable implements Parcelable, ParcelWrapper<Manufacturer> {

    public static final Parcelable.Creator<Manufacturer$$Parcelable> CREATOR = new Manufacturer$$Parcelable.ParcelCreator();
    public Manufacturer manufacturer;

    public Manufacturer$$Parcelable(Manufacturer manufacturer) {
        this.manufacturer = manufacturer;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh IdentityCollection, so keys only deduplicate within
        // this one parcel operation.
        Manufacturer$$Parcelable.write(manufacturer, parcel, flags, new IdentityCollection());
    }

    public static void write(Manufacturer manufacturer, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this instance has not been written yet in this operation.
        int identity = identityMap.getKey(manufacturer);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(manufacturer);
            // The key is fetched after put because put assigns it, and read uses this key to
            // recognise later back-references.
            int index = identityMap.getKey(manufacturer);
            parcel.writeInt(index);
            parcel.writeString(manufacturer.mName);
            parcel.writeString(manufacturer.mDescription);
            parcel.writeString(manufacturer.mLocation);
            // trackingName is read reflectively from the BaseModel part of the object and written
            // last, matching the order in which read restores it.
            parcel.writeString(InjectionUtil.getField(String.class, BaseModel.class, manufacturer, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public Manufacturer getParcel() {
        return manufacturer;
    }

    private static class ParcelCreator implements Parcelable.Creator<Manufacturer$$Parcelable> {

        public Manufacturer$$Parcelable createFromParcel(Parcel parcel) {
            return new Manufacturer$$Parcelable(Manufacturer$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Manufacturer$$Parcelable[] newArray(int size) {
            return new Manufacturer$$Parcelable[size];
        }
    }

    public static Manufacturer read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key that is reserved but not yet filled means an object is still being built while
        // something refers back to it, so deserialization stops.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Manufacturer) identityMap.get(identity);
            }
        } else {
            // The key is reserved before the object is built so that a nested reference seen
            // during construction can be detected as a loop.
            int key = identityMap.reserve();
            Manufacturer manufacturer = new Manufacturer();
            identityMap.put(key, manufacturer);
            manufacturer.mName = parcel.readString();
            manufacturer.mDescription = parcel.readString();
            manufacturer.mLocation = parcel.readString();
            InjectionUtil.setField(BaseModel.class, manufacturer, "trackingName", parcel.readString());
            // The object is also stored under the key taken from the parcel, so later
            // back-references with that key return this same instance.
            identityMap.put(identity, manufacturer);
            return manufacturer;
        }
    }
}
