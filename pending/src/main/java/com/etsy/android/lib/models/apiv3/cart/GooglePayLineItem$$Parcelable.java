package com.etsy.android.lib.models.apiv3.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import org.parceler.ParcelerRuntimeException;

import y.a.a;
import y.a.f;

/**
 * Parcel form of GooglePayLineItem. read and write use the same order: identity int, quantity,
 * role, price, description, listingId, priceV3, then trackingName. Changing one side without the
 * other shifts every later field.
 */
public class GooglePayLineItem$$Parcelable implements Parcelable, f<com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem> {

    public static final Parcelable.Creator<GooglePayLineItem$$Parcelable> CREATOR = new Parcelable.Creator<GooglePayLineItem$$Parcelable>() {
        @Override
        public GooglePayLineItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets a fresh identity map, so shared instances are matched only
            // within one Parcel.
            return new GooglePayLineItem$$Parcelable(GooglePayLineItem$$Parcelable.read(parcel, new y.a.a()));
        }

        @Override
        public GooglePayLineItem$$Parcelable[] newArray(int size) {
            return new GooglePayLineItem$$Parcelable[size];
        }
    };
    public com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem googlePayLineItem$$0;

    public GooglePayLineItem$$Parcelable(com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem googlePayLineItem$$2) {
        googlePayLineItem$$0 = googlePayLineItem$$2;
    }

    public static com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem read(Parcel parcel, y.a.a identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem)identityMap.b(identity);
        }

        int reservation = identityMap.g();
        com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem googlePayLineItem = new com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem();
        identityMap.f(reservation, googlePayLineItem);
        // Field reads follow the exact order used by write.
        googlePayLineItem.quantity = parcel.readInt();
        googlePayLineItem.role = parcel.readInt();
        googlePayLineItem.price = com.etsy.android.lib.currency.EtsyMoney$$Parcelable.read(parcel, identityMap);
        googlePayLineItem.description = parcel.readString();
        googlePayLineItem.listingId = com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable.read(parcel, identityMap);
        googlePayLineItem.priceV3 = com.etsy.android.lib.models.apiv3.Money$$Parcelable.read(parcel, identityMap);
        // trackingName belongs to BaseModel and is read last, after this class's own fields.
        s.b.g0.a.v0(com.etsy.android.lib.models.BaseModel.class, googlePayLineItem, "trackingName", parcel.readString());
        identityMap.f(identity, googlePayLineItem);
        return googlePayLineItem;
    }

    public static void write(GooglePayLineItem googlePayLineItem, Parcel parcel, int flags, a identityMap) {
        int identity = identityMap.c(googlePayLineItem);
        // An object already written in this pass is stored only as its identity int, and no fields
        // follow it.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }

        identityMap.a.add(googlePayLineItem);
        // The identity written is the index of the entry just added, for example 0 for the first
        // object in this write.
        parcel.writeInt(identityMap.a.size() - 1);
        parcel.writeInt(googlePayLineItem.quantity);
        parcel.writeInt(googlePayLineItem.role);
        com.etsy.android.lib.currency.EtsyMoney$$Parcelable.write(googlePayLineItem.price, parcel, identityMap);
        parcel.writeString(googlePayLineItem.description);
        com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable.write(googlePayLineItem.listingId, parcel, flags, identityMap);
        com.etsy.android.lib.models.apiv3.Money$$Parcelable.write(googlePayLineItem.priceV3, parcel, flags, identityMap);
        parcel.writeString(s.b.g0.a.K(String.class, BaseModel.class, googlePayLineItem, "trackingName"));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each call starts a new identity map, so matching covers only this one write.
        write(googlePayLineItem$$0, parcel, flags, new y.a.a());
    }

    @Override
    public int describeContents() {
        // 0 means the content holds no file descriptors.
        return 0;
    }

    @Override
    public com.etsy.android.lib.models.apiv3.cart.GooglePayLineItem getParcel() {
        return googlePayLineItem$$0;
    }
}
