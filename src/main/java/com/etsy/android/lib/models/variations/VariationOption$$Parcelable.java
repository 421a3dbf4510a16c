/*
 * Wraps a VariationOption so Android can carry it in a Parcel. writeToParcel and CREATOR each
 * start a fresh IdentityCollection. They pass it to the static write and read, which callers can
 * also use with a map they share. The map lets an object reached twice in one parcel be written
 * once and read back as the same instance.
 */
package com.etsy.android.lib.models.variations;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of VariationOption. The model is written whole with Java serialization after its id; an
 * instance already written in the same parcel is written as its id alone, and null as -1.
 */
public class VariationOption$$Parcelable implements Parcelable, ParcelWrapper<VariationOption> {

    /**
     * Held by reference, not copied; getParcel hands back this same object.
     */
    public VariationOption variationOption$$0;

    public VariationOption$$Parcelable(VariationOption variationOption$$2) {
        variationOption$$0 = variationOption$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(variationOption$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(VariationOption variationOption$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (variationOption$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        // The -1 result means this instance is not yet in this parcel's map; a known instance is
        // written as its id only.
        int nextId$$0 = identityMap$$0.getKey(variationOption$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            // put assigns the instance its id, which is written before the serialized body so read
            // can register it under that id.
            parcel$$1.writeInt(identityMap$$0.put(variationOption$$1));
            parcel$$1.writeSerializable(variationOption$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VariationOption getParcel() {
        return variationOption$$0;
    }

    public static final Creator<VariationOption$$Parcelable> CREATOR = new Creator<VariationOption$$Parcelable>() {

        @Override
        public VariationOption$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A new map per top-level read mirrors the new map per top-level write, so ids seen in
            // this parcel resolve only within it.
            return new VariationOption$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public VariationOption$$Parcelable[] newArray(int size) {
            return new VariationOption$$Parcelable[size];
        }
    };

    public static VariationOption read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        if (nextId$$1 == -1) {
            return null;
        }
        if (identityMap$$1.containsKey(nextId$$1)) {
            // A reserved id is one whose read has not finished, so reaching it again means the
            // object contains itself.
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (VariationOption) identityMap$$1.get(nextId$$1);
        }
        // Reserving before readSerializable marks this read as in progress until the puts below
        // replace the reservation.
        int nextId$$2 = identityMap$$1.reserve();
        VariationOption variationOption$$3 = (VariationOption) parcel$$3.readSerializable();
        identityMap$$1.put(nextId$$2, variationOption$$3);
        identityMap$$1.put(nextId$$1, variationOption$$3);
        return variationOption$$3;
    }
}
