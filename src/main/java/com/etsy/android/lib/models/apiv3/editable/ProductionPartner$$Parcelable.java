/*
 * Lets a ProductionPartner pass through an Android Parcel as an int key followed by its
 * Java-serialized form. An IdentityCollection, shared by one write or one read pass, maps
 * instances to keys. An object already met in that pass is reduced to its key and read back as the
 * identical instance. null is a lone -1.
 */
package com.etsy.android.lib.models.apiv3.editable;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of ProductionPartner. The model is written whole with Java serialization after its id; an
 * instance already written in the same parcel is written as its id alone, and null as -1.
 */
public class ProductionPartner$$Parcelable implements Parcelable, ParcelWrapper<ProductionPartner> {

    /**
     * The wrapped partner, possibly null.
     */
    public ProductionPartner productionPartner$$0;

    public ProductionPartner$$Parcelable(ProductionPartner productionPartner$$2) {
        productionPartner$$0 = productionPartner$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(productionPartner$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ProductionPartner productionPartner$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A null partner writes only -1 and nothing after it.
        if (productionPartner$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        // -1 here means this instance has not been written in the current pass.
        int nextId$$0 = identityMap$$0.getKey(productionPartner$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            // A first occurrence gets a key from put, written ahead of the serialized object so
            // read can register it under that key.
            parcel$$1.writeInt(identityMap$$0.put(productionPartner$$1));
            parcel$$1.writeSerializable(productionPartner$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ProductionPartner getParcel() {
        return productionPartner$$0;
    }

    public static final Creator<ProductionPartner$$Parcelable> CREATOR = new Creator<ProductionPartner$$Parcelable>() {

        @Override
        public ProductionPartner$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each unparcel starts from an empty collection, so keys resolve only within this
            // parcel read.
            return new ProductionPartner$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ProductionPartner$$Parcelable[] newArray(int size) {
            return new ProductionPartner$$Parcelable[size];
        }
    };

    /**
     * Reverses write: -1 gives null, a known key gives the earlier instance, and a new key is
     * followed by a serialized body.
     */
    public static ProductionPartner read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        if (nextId$$1 == -1) {
            return null;
        }
        if (identityMap$$1.containsKey(nextId$$1)) {
            // A key that is reserved but not yet filled belongs to an object still being read, so
            // it throws rather than return an incomplete partner.
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProductionPartner) identityMap$$1.get(nextId$$1);
        }
        // Reserves a key before reading. After the body is read, the partner is filed under both
        // that key and the parcel's key.
        int nextId$$2 = identityMap$$1.reserve();
        ProductionPartner productionPartner$$3 = (ProductionPartner) parcel$$3.readSerializable();
        identityMap$$1.put(nextId$$2, productionPartner$$3);
        identityMap$$1.put(nextId$$1, productionPartner$$3);
        return productionPartner$$3;
    }
}
