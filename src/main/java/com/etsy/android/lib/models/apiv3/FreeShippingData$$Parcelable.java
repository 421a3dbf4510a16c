/*
 * Carries a FreeShippingData in an Android Parcel through the Parceler library. write puts an
 * instance key, then the copy text, three flags and the promotion id, and read rebuilds the object
 * from that sequence through its setters. A fresh IdentityCollection per parcel maps each instance
 * to a key, so one instance written twice is stored once and read back as a single object, and -1
 * marks null. CREATOR is what Android calls to unparcel the wrapper.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FreeShippingData$$Parcelable implements Parcelable, ParcelWrapper<FreeShippingData> {

    public FreeShippingData freeShippingData$$0;

    public FreeShippingData$$Parcelable(FreeShippingData freeShippingData$$2) {
        freeShippingData$$0 = freeShippingData$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per call means instance keys start over for each top-level
        // write.
        write(freeShippingData$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Field order here must match read exactly. A null model is written as the id -1 alone.
     */
    public static void write(FreeShippingData freeShippingData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (freeShippingData$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        int nextId$$0 = identityMap$$0.getKey(freeShippingData$$1);
        // Already written in this parcel, so only its key goes out and read hands back the earlier
        // instance.
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            {
                // put assigns the new key that read registers the object under.
                parcel$$1.writeInt(identityMap$$0.put(freeShippingData$$1));
                parcel$$1.writeString(freeShippingData$$1.getFreeShippingCopy());
                // Booleans are written as the ints 1 or 0; read counts only 1 as true.
                parcel$$1.writeInt(freeShippingData$$1.getHasFreeShipping() ? 1 : 0);
                parcel$$1.writeInt(freeShippingData$$1.getBuyerPromiseEligible() ? 1 : 0);
                parcel$$1.writeInt(freeShippingData$$1.getHasMinimum() ? 1 : 0);
                // The last value. A field added to FreeShippingData needs a write here and a read
                // at the same position in read, or every later value shifts.
                parcel$$1.writeLong(freeShippingData$$1.getPromotionId());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FreeShippingData getParcel() {
        return freeShippingData$$0;
    }

    public static final Creator<FreeShippingData$$Parcelable> CREATOR = new Creator<FreeShippingData$$Parcelable>() {

        @Override
        public FreeShippingData$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Starts an empty IdentityCollection to mirror writeToParcel, so keys from the parcel
            // line up with those assigned on write.
            return new FreeShippingData$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public FreeShippingData$$Parcelable[] newArray(int size) {
            return new FreeShippingData$$Parcelable[size];
        }
    };

    public static FreeShippingData read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        // -1 stands for a null model.
        if (nextId$$1 == -1) {
            return null;
        }
        if (identityMap$$1.containsKey(nextId$$1)) {
            // Reserved but not yet filled means the object is still being read; returning it would
            // hand back a half-built instance, so an instance loop is reported instead.
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FreeShippingData) identityMap$$1.get(nextId$$1);
        }
        int nextId$$2 = identityMap$$1.reserve();
        FreeShippingData freeShippingData$$3 = new FreeShippingData();
        // Registered under a reserved id before any field is read, which is what lets the loop
        // check above catch a reference back to it.
        identityMap$$1.put(nextId$$2, freeShippingData$$3);
        freeShippingData$$3.setFreeShippingCopy(parcel$$3.readString());
        // Compares with 1 to mirror the 1/0 encoding, so a written 0 gives false.
        freeShippingData$$3.setHasFreeShipping(parcel$$3.readInt() == 1);
        freeShippingData$$3.setBuyerPromiseEligible(parcel$$3.readInt() == 1);
        freeShippingData$$3.setHasMinimum(parcel$$3.readInt() == 1);
        freeShippingData$$3.setPromotionId(parcel$$3.readLong());
        // Registered under the key read from the parcel, so later occurrences of that key return
        // this same instance.
        identityMap$$1.put(nextId$$1, freeShippingData$$3);
        return freeShippingData$$3;
    }
}
