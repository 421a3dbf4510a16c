/*
 * Lets a TaxonomyProperty travel in an Android parcel: writeToParcel and CREATOR each start a
 * fresh IdentityCollection and call the static write and read. Those take the collection as a
 * parameter, so one collection can span several values in a parcel and an instance met twice is
 * written once.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of TaxonomyProperty. The model is written whole with Java serialization after its id; an
 * instance already written in the same parcel is written as its id alone, and null as -1.
 */
public class TaxonomyProperty$$Parcelable implements Parcelable, ParcelWrapper<TaxonomyProperty> {

    public TaxonomyProperty taxonomyProperty$$0;

    public TaxonomyProperty$$Parcelable(TaxonomyProperty taxonomyProperty$$2) {
        taxonomyProperty$$0 = taxonomyProperty$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write begins with an empty IdentityCollection, so keys start over for
        // every parcel.
        write(taxonomyProperty$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(TaxonomyProperty taxonomyProperty$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (taxonomyProperty$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        int nextId$$0 = identityMap$$0.getKey(taxonomyProperty$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            // put registers the instance and returns its new key, written just before the
            // serialized object so read can map that key to what it deserializes.
            parcel$$1.writeInt(identityMap$$0.put(taxonomyProperty$$1));
            parcel$$1.writeSerializable(taxonomyProperty$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TaxonomyProperty getParcel() {
        return taxonomyProperty$$0;
    }

    public static final Creator<TaxonomyProperty$$Parcelable> CREATOR = new Creator<TaxonomyProperty$$Parcelable>() {

        @Override
        public TaxonomyProperty$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new TaxonomyProperty$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public TaxonomyProperty$$Parcelable[] newArray(int size) {
            return new TaxonomyProperty$$Parcelable[size];
        }
    };

    public static TaxonomyProperty read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        // Mirrors the -1 that write uses for null.
        if (nextId$$1 == -1) {
            return null;
        }
        if (identityMap$$1.containsKey(nextId$$1)) {
            // A key still reserved belongs to an object whose read has not finished, so meeting it
            // again is a loop and reading stops with an exception.
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TaxonomyProperty) identityMap$$1.get(nextId$$1);
        }
        // Reserves an id before deserializing, then maps both it and the parcel's key to the
        // result; later occurrences of the key return this instance instead of reading again.
        int nextId$$2 = identityMap$$1.reserve();
        TaxonomyProperty taxonomyProperty$$3 = (TaxonomyProperty) parcel$$3.readSerializable();
        identityMap$$1.put(nextId$$2, taxonomyProperty$$3);
        identityMap$$1.put(nextId$$1, taxonomyProperty$$3);
        return taxonomyProperty$$3;
    }
}
