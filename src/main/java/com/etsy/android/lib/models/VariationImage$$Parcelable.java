/*
 * Wraps a VariationImage so it can go into an Android Parcel through the Parceler library, sending
 * plain values rather than the object. An IdentityCollection for each pass gives every instance an
 * integer index: its first write sends the index and then its values, while repeats send the index
 * alone. read rebuilds a first occurrence through the VariationImage constructor and returns the
 * stored instance for a repeat, so write and read must agree on both the index rule and the value
 * order.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * The five constructor values travel in the parcel, in constructor order; value may be null.
 */
public class VariationImage$$Parcelable implements Parcelable, ParcelWrapper<VariationImage> {
    public VariationImage variationImage$$0;

    public VariationImage$$Parcelable(VariationImage variationImage$$2) {
        variationImage$$0 = variationImage$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(variationImage$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A second reference to the same instance in one pass writes just its index.
     */
    public static void write(VariationImage variationImage$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        // -1 from getKey means this instance has not been written yet in this pass.
        int identity$$1 = identityMap$$1.getKey(variationImage$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // put assigns the next index, and getKey reads that index back so it can be written
            // ahead of the values.
            identityMap$$1.put(variationImage$$1);
            parcel$$1.writeInt(identityMap$$1.getKey(variationImage$$1));
            // The parcel for a first occurrence holds int index, long propertyId, int order, long
            // imageId, long valueId, then the value string; read takes them in exactly this
            // sequence.
            parcel$$1.writeLong(variationImage$$1.getPropertyId());
            parcel$$1.writeInt(variationImage$$1.getOrder());
            parcel$$1.writeLong(variationImage$$1.getImageId());
            parcel$$1.writeLong(variationImage$$1.getValueId());
            parcel$$1.writeString(variationImage$$1.getValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VariationImage getParcel() {
        return variationImage$$0;
    }

    public static final Parcelable.Creator<VariationImage$$Parcelable> CREATOR = new Creator<VariationImage$$Parcelable>() {
        @Override
        public VariationImage$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new VariationImage$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public VariationImage$$Parcelable[] newArray(int size) {
            return new VariationImage$$Parcelable[size];
        }
    };

    /**
     * Reads the index the writer produced, followed by the five values for a first occurrence.
     */
    public static VariationImage read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$4.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (VariationImage) identityMap$$3.get(identity$$3);
        }
        // The key stays reserved while the values are read and the constructor runs; a reference
        // to it in that window hits the isReserved check and throws.
        int key$$0 = identityMap$$3.reserve();
        long propertyId$$0 = parcel$$4.readLong();
        int order$$0 = parcel$$4.readInt();
        long imageId$$0 = parcel$$4.readLong();
        long valueId$$0 = parcel$$4.readLong();
        String value$$0 = parcel$$4.readString();
        // The instance can only be built once every value is read, since the constructor takes all
        // five.
        VariationImage variationImage$$3 = new VariationImage(propertyId$$0, order$$0, imageId$$0, valueId$$0, value$$0);
        identityMap$$3.put(key$$0, variationImage$$3);
        // Stored under the parcel's index as well, so later references to that index return this
        // instance.
        identityMap$$3.put(identity$$3, variationImage$$3);
        return variationImage$$3;
    }
}
