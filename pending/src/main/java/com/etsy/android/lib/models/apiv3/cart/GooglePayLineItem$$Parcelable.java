/*
 * Wraps a GooglePayLineItem so it can travel in an Android Parcel. writeToParcel calls the static
 * write, and CREATOR calls the static read, each with a new IdentityCollection for that one object
 * graph. Both methods pass the same collection down to the EtsyMoney, EtsyId and Money parcel
 * helpers, so an instance met twice in one graph is written once and then referenced by its
 * identity number. read must consume values in exactly the order write produced them: identity,
 * quantity, role, price, description, listingId, priceV3, then trackingName.
 */
package com.etsy.android.lib.models.apiv3.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class GooglePayLineItem$$Parcelable implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem> {

    /**
     * Android looks up this public static field to rebuild the wrapper, and each call starts a
     * fresh IdentityCollection, so identity numbers do not carry over between separate parcels.
     */
    public static final Parcelable.Creator<GooglePayLineItem$$Parcelable> CREATOR = new Parcelable.Creator<GooglePayLineItem$$Parcelable>() {
        @Override
        public GooglePayLineItem$$Parcelable createFromParcel(Parcel parcel) {
            return new GooglePayLineItem$$Parcelable(GooglePayLineItem$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public GooglePayLineItem$$Parcelable[] newArray(int size) {
            return new GooglePayLineItem$$Parcelable[size];
        }
    };
    /**
     * The wrapped item, which getParcel returns and writeToParcel serializes.
     */
    public com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem googlePayLineItem$$0;

    public GooglePayLineItem$$Parcelable(com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem googlePayLineItem$$2) {
        googlePayLineItem$$0 = googlePayLineItem$$2;
    }

    public static com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity that is present but still reserved marks an object whose construction has
        // not finished, so it cannot be returned and the read stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem)identityMap.get(identity);
        }

        // The empty instance is registered under a reserved slot before any nested read runs, then
        // registered again under its identity once every field is filled.
        int reservation = identityMap.reserve();
        com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem googlePayLineItem = new com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem();
        identityMap.put(reservation, googlePayLineItem);
        googlePayLineItem.quantity = parcel.readInt();
        googlePayLineItem.role = parcel.readInt();
        googlePayLineItem.price = com.etsy.android.lib.currency.EtsyMoney$$Parcelable.read(parcel, identityMap);
        googlePayLineItem.description = parcel.readString();
        googlePayLineItem.listingId = com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable.read(parcel, identityMap);
        googlePayLineItem.priceV3 = com.etsy.android.lib.models.apiv3.Money$$Parcelable.read(parcel, identityMap);
        // trackingName lives on BaseModel and is set reflectively through InjectionUtil rather
        // than by direct assignment.
        org.parceler.InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, googlePayLineItem, "trackingName", parcel.readString());
        identityMap.put(identity, googlePayLineItem);
        return googlePayLineItem;
    }

    public static void write(GooglePayLineItem googlePayLineItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet in this collection; any other value means it
        // was already written earlier in this parcel, so only the number is emitted and read hands
        // back the stored object.
        int identity = identityMap.getKey(googlePayLineItem);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }

        identityMap.put(googlePayLineItem);
        // The number written here is the key the collection just assigned, and read takes it as
        // the identity of the values that follow.
        parcel.writeInt(identityMap.getKey(googlePayLineItem));
        parcel.writeInt(googlePayLineItem.quantity);
        parcel.writeInt(googlePayLineItem.role);
        // Nested values share identityMap so identity numbers stay unique across the whole item,
        // including price, listingId and priceV3.
        com.etsy.android.lib.currency.EtsyMoney$$Parcelable.write(googlePayLineItem.price, parcel, flags, identityMap);
        parcel.writeString(googlePayLineItem.description);
        com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable.write(googlePayLineItem.listingId, parcel, flags, identityMap);
        com.etsy.android.lib.models.apiv3.Money$$Parcelable.write(googlePayLineItem.priceV3, parcel, flags, identityMap);
        parcel.writeString(org.parceler.InjectionUtil.getField(String.class, BaseModel.class, googlePayLineItem, "trackingName"));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(googlePayLineItem$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    @Override
    public int describeContents() {
        // 0 means the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem getParcel() {
        return googlePayLineItem$$0;
    }
}
