/*
 * Flattens a GooglePayData into an Android Parcel and rebuilds it from one. The write and read
 * methods walk the fields in the same fixed order. They hand line items to
 * GooglePayLineItem$$Parcelable and the total to Money$$Parcelable. All of them share one
 * IdentityCollection per operation, so an object reached twice is written once and afterwards
 * referenced by its key. writeToParcel and CREATOR each start with a fresh identity map.
 */
package com.etsy.android.lib.models.apiv3.cart;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.Money$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcel type for com.etsy.android.lib.models.apiv3.cart.GooglePayData
 */
public class GooglePayData$$Parcelable
    implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.apiv3.cart.GooglePayData>
{

    public com.etsy.android.lib.models.apiv3.cart.GooglePayData googlePayData$$0;

    public GooglePayData$$Parcelable(com.etsy.android.lib.models.apiv3.cart.GooglePayData googlePayData$$2) {
        googlePayData$$0 = googlePayData$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(googlePayData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.etsy.android.lib.models.apiv3.cart.GooglePayData googlePayData$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet in this map. Otherwise only its existing key is
        // written, and read resolves that key back to the instance it already built.
        int identity = identityMap$$0.getKey(googlePayData$$1);
        if (identity != -1) {
            parcel$$0.writeInt(identity);
        } else {
            // The object is registered before its fields are written, so nested writers that reach
            // it again emit just its key.
            identityMap$$0.put(googlePayData$$1);
            parcel$$0.writeInt(identityMap$$0.getKey(googlePayData$$1));
            if (googlePayData$$1.lineItems == null) {
                // -1 marks a null list, distinct from an empty list, which writes 0; read turns
                // any negative count back into null.
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(googlePayData$$1 .lineItems.size());
                for (com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem googlePayLineItem$$1: googlePayData$$1.lineItems) {
                    GooglePayLineItem$$Parcelable.write(googlePayLineItem$$1, parcel$$0, flags, identityMap$$0);
                }
            }
            // The remaining writes must match the order read consumes them: total, gift card flag
            // as 1 or 0, message, cart id, shop name, tracking name.
            Money$$Parcelable.write(googlePayData$$1.total, parcel$$0, flags, identityMap$$0);
            parcel$$0.writeInt(googlePayData$$1.isGiftCardApplied? 1 : 0);
            parcel$$0.writeString(googlePayData$$1.messageToSeller);
            parcel$$0.writeLong(googlePayData$$1.cartId);
            parcel$$0.writeString(googlePayData$$1.shopName);
            // trackingName is declared on BaseModel, so it is fetched through InjectionUtil by
            // declaring class and field name.
            parcel$$0 .writeString(InjectionUtil.getField(java.lang.String.class, com.etsy.android.lib.models.BaseModel.class, googlePayData$$1 , "trackingName"));
        }
    }

    @Override
    public com.etsy.android.lib.models.apiv3.cart.GooglePayData getParcel() {
        return googlePayData$$0;
    }

    public static final Parcelable.Creator<com.etsy.android.lib.models.apiv3.cart.GooglePayData$$Parcelable> CREATOR = new Parcelable.Creator<com.etsy.android.lib.models.apiv3.cart.GooglePayData$$Parcelable>() {


        @Override
        public com.etsy.android.lib.models.apiv3.cart.GooglePayData$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.etsy.android.lib.models.apiv3.cart.GooglePayData$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public com.etsy.android.lib.models.apiv3.cart.GooglePayData$$Parcelable[] newArray(int size) {
            return new com.etsy.android.lib.models.apiv3.cart.GooglePayData$$Parcelable[size];
        }
    };

    public static com.etsy.android.lib.models.apiv3.cart.GooglePayData read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$0 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$0)) {
            if (identityMap$$1.isReserved(identity$$0)) {
                // A reserved key means the object with this identity is still being built further
                // up the read stack, so the back reference cannot be satisfied.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.etsy.android.lib.models.apiv3.cart.GooglePayData) identityMap$$1.get(identity$$0);
        }
        // Reserves a key and binds the new, still empty instance to it before any nested read
        // runs.
        int count$$1 = identityMap$$1.reserve();
        com.etsy.android.lib.models.apiv3.cart.GooglePayData googlePayData$$3 = new com.etsy.android.lib.models.apiv3.cart.GooglePayData();
        identityMap$$1.put(count$$1, googlePayData$$3);
        List<com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem> list$$0;
        int count$$2 = parcel$$2.readInt();
        // For example, a count of 2 reads two line items in sequence, while -1 restores null.
        if (count$$2 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<>(count$$2);
            for (int i$$0 = 0; i$$0 < count$$2; i$$0++) {
                com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem googlePayLineItem$$2;
                googlePayLineItem$$2 = GooglePayLineItem$$Parcelable.read(parcel$$2, identityMap$$1);
                list$$0.add(googlePayLineItem$$2);
            }
        }
        googlePayData$$3.lineItems = list$$0;
        googlePayData$$3.total = Money$$Parcelable.read(parcel$$2, identityMap$$1);
        googlePayData$$3.isGiftCardApplied = parcel$$2.readInt() == 1;
        googlePayData$$3.messageToSeller = parcel$$2.readString();
        googlePayData$$3.cartId = parcel$$2.readLong();
        googlePayData$$3.shopName = parcel$$2.readString();
        InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, googlePayData$$3, "trackingName", parcel$$2.readString());
        // Also stores the finished object under the identity read from the parcel, so later keys
        // referring to it return this instance.
        identityMap$$1.put(identity$$0, googlePayData$$3);
        return googlePayData$$3;
    }
}
