/*
 * Lets a Segment travel in an Android Parcel. writeToParcel and CREATOR each open a new
 * IdentityCollection and delegate to the static write and read, which take that map as an
 * argument.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of Segment. The model is written whole with Java serialization after its id; an
 * instance already written in the same parcel is written as its id alone, and null as -1.
 */
public class Segment$$Parcelable implements Parcelable, ParcelWrapper<Segment> {

    /**
     * The wrapped model; getParcel returns it as stored.
     */
    public Segment segment$$0;

    public Segment$$Parcelable(Segment segment$$2) {
        segment$$0 = segment$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(segment$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Segment segment$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (segment$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        int nextId$$0 = identityMap$$0.getKey(segment$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(segment$$1));
            // Relies on Java serialization of the whole Segment, its images list included, so all
            // its contents must serialize for this call to succeed.
            parcel$$1.writeSerializable(segment$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Segment getParcel() {
        return segment$$0;
    }

    public static final Creator<Segment$$Parcelable> CREATOR = new Creator<Segment$$Parcelable>() {

        @Override
        public Segment$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Segment$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Segment$$Parcelable[] newArray(int size) {
            return new Segment$$Parcelable[size];
        }
    };

    public static Segment read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        if (nextId$$1 == -1) {
            return null;
        }
        // A known id yields the instance already read in this pass, unless its slot is only
        // reserved; that means it is still being built, and reading cannot continue.
        if (identityMap$$1.containsKey(nextId$$1)) {
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Segment) identityMap$$1.get(nextId$$1);
        }
        // The reserved slot is filled as soon as the object is deserialized, then the object is
        // stored under the parcel's own id, so a later repeat of that id resolves to it.
        int nextId$$2 = identityMap$$1.reserve();
        Segment segment$$3 = (Segment) parcel$$3.readSerializable();
        identityMap$$1.put(nextId$$2, segment$$3);
        identityMap$$1.put(nextId$$1, segment$$3);
        return segment$$3;
    }
}
