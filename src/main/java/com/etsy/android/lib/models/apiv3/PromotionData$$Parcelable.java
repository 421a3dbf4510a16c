/*
 * Carries a PromotionData across an Android Parcel. The wrapper's writeToParcel and CREATOR open a
 * fresh IdentityCollection for each pass and call the static write and read. These two must handle
 * the same four values, in the same order, after the instance id. A repeat of the same instance
 * within one pass is written as its id alone.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PromotionData$$Parcelable implements Parcelable, ParcelWrapper<PromotionData> {

    public PromotionData promotionData$$0;

    public PromotionData$$Parcelable(PromotionData promotionData$$2) {
        promotionData$$0 = promotionData$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(promotionData$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Field order here must match read exactly. A null model is written as the id -1 alone.
     */
    public static void write(PromotionData promotionData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (promotionData$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        // -1 from getKey means this instance has not been written in this pass.
        int nextId$$0 = identityMap$$0.getKey(promotionData$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            {
                parcel$$1.writeInt(identityMap$$0.put(promotionData$$1));
                // The flag goes out as an int, 1 for true and 0 for false; read maps only 1 back
                // to true, so any other int reads as false.
                parcel$$1.writeInt(promotionData$$1.getHasMinimum() ? 1 : 0);
                parcel$$1.writeLong(promotionData$$1.getPromotionId());
                parcel$$1.writeInt(promotionData$$1.getMinOrderItems());
                parcel$$1.writeInt(promotionData$$1.getPercentageDiscount());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PromotionData getParcel() {
        return promotionData$$0;
    }

    public static final Creator<PromotionData$$Parcelable> CREATOR = new Creator<PromotionData$$Parcelable>() {

        @Override
        public PromotionData$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new PromotionData$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public PromotionData$$Parcelable[] newArray(int size) {
            return new PromotionData$$Parcelable[size];
        }
    };

    public static PromotionData read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        // -1 stands for a null model.
        if (nextId$$1 == -1) {
            return null;
        }
        // A known id returns the instance already read in this pass; if its slot is only reserved,
        // the instance is still being built and an exception ends the read.
        if (identityMap$$1.containsKey(nextId$$1)) {
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PromotionData) identityMap$$1.get(nextId$$1);
        }
        // Storing the blank instance in a reserved slot before its fields are read, then under the
        // parcel's id afterwards, lets later references to that id find it.
        int nextId$$2 = identityMap$$1.reserve();
        PromotionData promotionData$$3 = new PromotionData();
        identityMap$$1.put(nextId$$2, promotionData$$3);
        promotionData$$3.setHasMinimum(parcel$$3.readInt() == 1);
        promotionData$$3.setPromotionId(parcel$$3.readLong());
        promotionData$$3.setMinOrderItems(parcel$$3.readInt());
        promotionData$$3.setPercentageDiscount(parcel$$3.readInt());
        identityMap$$1.put(nextId$$1, promotionData$$3);
        return promotionData$$3;
    }
}
