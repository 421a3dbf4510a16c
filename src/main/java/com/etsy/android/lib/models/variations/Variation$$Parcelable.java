/*
 * Wraps a Variation so it can travel in an Android Parcel, using Parceler's identity map so each
 * instance is written once. write puts -1 for null, a known instance's id for a repeat, or a new
 * id followed by the Java-serialized model; read follows that same order, so the two must change
 * together.
 */
package com.etsy.android.lib.models.variations;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of Variation. The model is written whole with Java serialization after its id; an
 * instance already written in the same parcel is written as its id alone, and null as -1.
 */
public class Variation$$Parcelable implements Parcelable, ParcelWrapper<Variation> {

    public Variation variation$$0;

    public Variation$$Parcelable(Variation variation$$2) {
        variation$$0 = variation$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(variation$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Variation variation$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (variation$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        // getKey gives -1 for an instance not yet written to this parcel.
        int nextId$$0 = identityMap$$0.getKey(variation$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            // The new id goes out before the object, so read learns the id before it deserializes
            // the model.
            parcel$$1.writeInt(identityMap$$0.put(variation$$1));
            parcel$$1.writeSerializable(variation$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Variation getParcel() {
        return variation$$0;
    }

    public static final Creator<Variation$$Parcelable> CREATOR = new Creator<Variation$$Parcelable>() {

        @Override
        public Variation$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Variation$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Variation$$Parcelable[] newArray(int size) {
            return new Variation$$Parcelable[size];
        }
    };

    public static Variation read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        if (nextId$$1 == -1) {
            return null;
        }
        // A reserved id belongs to an instance still being built; returning it would loop, so
        // reading stops with an exception.
        if (identityMap$$1.containsKey(nextId$$1)) {
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Variation) identityMap$$1.get(nextId$$1);
        }
        // The slot is reserved while readSerializable runs, then the model is stored under both
        // the reserved key and the id from the parcel, so later repeats of that id return this
        // same instance.
        int nextId$$2 = identityMap$$1.reserve();
        Variation variation$$3 = (Variation) parcel$$3.readSerializable();
        identityMap$$1.put(nextId$$2, variation$$3);
        identityMap$$1.put(nextId$$1, variation$$3);
        return variation$$3;
    }
}
