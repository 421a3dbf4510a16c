/*
 * Converts a Promotion to and from an Android Parcel with Parceler's identity scheme.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read. These keep ids, so an instance met twice in one pass is stored once. After its id come
 * five Promotion values, the last being the minimum order money as a Java-serialized object.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Promotion$$Parcelable implements Parcelable, ParcelWrapper<Promotion> {

    public Promotion promotion$$0;

    public Promotion$$Parcelable(Promotion promotion$$2) {
        promotion$$0 = promotion$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(promotion$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Field order here must match read exactly. A null model is written as the id -1 alone.
     */
    public static void write(Promotion promotion$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (promotion$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        // getKey returns -1 when this instance has not yet been written in this pass; otherwise
        // only its earlier id goes out, and read hands back the instance stored under it.
        int nextId$$0 = identityMap$$0.getKey(promotion$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            {
                // put assigns the next id and records the instance before any of its values are
                // written.
                parcel$$1.writeInt(identityMap$$0.put(promotion$$1));
                parcel$$1.writeLong(promotion$$1.getPromotionId());
                parcel$$1.writeLong(promotion$$1.getPromotionEnd());
                parcel$$1.writeInt(promotion$$1.getMinOrderPrice());
                parcel$$1.writeInt(promotion$$1.getMinNumOrderItems());
                // Written with Java serialization; a null money value reads back as null.
                parcel$$1.writeSerializable(promotion$$1.getMinOrderPriceMoney());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Promotion getParcel() {
        return promotion$$0;
    }

    public static final Creator<Promotion$$Parcelable> CREATOR = new Creator<Promotion$$Parcelable>() {

        @Override
        public Promotion$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Promotion$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Promotion$$Parcelable[] newArray(int size) {
            return new Promotion$$Parcelable[size];
        }
    };

    public static Promotion read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        // -1 stands for a null model.
        if (nextId$$1 == -1) {
            return null;
        }
        // An id already in the map means the instance was read earlier in this pass; a slot still
        // only reserved means it is still being built, and reading stops with an exception.
        if (identityMap$$1.containsKey(nextId$$1)) {
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Promotion) identityMap$$1.get(nextId$$1);
        }
        // The new instance sits in a reserved slot before its fields are read, then is stored
        // again under the id taken from the parcel, so later references to that id resolve to it.
        int nextId$$2 = identityMap$$1.reserve();
        Promotion promotion$$3 = new Promotion();
        identityMap$$1.put(nextId$$2, promotion$$3);
        promotion$$3.setPromotionId(parcel$$3.readLong());
        promotion$$3.setPromotionEnd(parcel$$3.readLong());
        promotion$$3.setMinOrderPrice(parcel$$3.readInt());
        promotion$$3.setMinNumOrderItems(parcel$$3.readInt());
        promotion$$3.setMinOrderPriceMoney((com.etsy.android.lib.currency.EtsyMoney) parcel$$3.readSerializable());
        identityMap$$1.put(nextId$$1, promotion$$3);
        return promotion$$3;
    }
}
