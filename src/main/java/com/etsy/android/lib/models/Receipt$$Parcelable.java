/*
 * Lets a Receipt travel in an Android Parcel by writing it whole with Java serialization rather
 * than field by field. Each writeToParcel or createFromParcel starts a new IdentityCollection,
 * which gives each receipt an int id. A receipt met again within the same parcel is then written
 * and read as that id alone.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Receipt$$Parcelable implements Parcelable, ParcelWrapper<Receipt> {

    /**
     * The wrapped receipt, handed back by getParcel.
     */
    public Receipt receipt$$0;

    public Receipt$$Parcelable(Receipt receipt$$2) {
        receipt$$0 = receipt$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(receipt$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A null receipt is written as the id -1 alone; a receipt met before as its id; any other as a
     * new id followed by the receipt in serialized form.
     */
    public static void write(Receipt receipt$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (receipt$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        int nextId$$0 = identityMap$$0.getKey(receipt$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(receipt$$1));
            // Writes the receipt's whole object graph through Java serialization, so every object
            // it refers to must be Serializable.
            parcel$$1.writeSerializable(receipt$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Receipt getParcel() {
        return receipt$$0;
    }

    public static final Creator<Receipt$$Parcelable> CREATOR = new Creator<Receipt$$Parcelable>() {

        @Override
        public Receipt$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Receipt$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Receipt$$Parcelable[] newArray(int size) {
            return new Receipt$$Parcelable[size];
        }
    };

    public static Receipt read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        // -1 stands for a null receipt.
        if (nextId$$1 == -1) {
            return null;
        }
        // A known id refers to a receipt already read in this parcel, and its instance is
        // returned.
        if (identityMap$$1.containsKey(nextId$$1)) {
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Receipt) identityMap$$1.get(nextId$$1);
        }
        int nextId$$2 = identityMap$$1.reserve();
        // The receipt is rebuilt whole by deserialization, the counterpart of writeSerializable in
        // write.
        Receipt receipt$$3 = (Receipt) parcel$$3.readSerializable();
        identityMap$$1.put(nextId$$2, receipt$$3);
        // Also stored under the id from the parcel, the key that later references carry.
        identityMap$$1.put(nextId$$1, receipt$$3);
        return receipt$$3;
    }
}
