/*
 * Serializes a ShopEditSellerDetailsRow into a Parcel and back. The stream holds an identity key
 * and, when the row is new to the IdentityCollection, the seller details followed by the content
 * row. read consumes the same sequence, and both sides hand the shared map to the SellerDetails
 * and ShopEditContentRow parcelers.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import com.etsy.android.lib.models.apiv3.SellerDetails$$Parcelable;

/**
 * Parcelable wrapper for ShopEditSellerDetailsRow: the seller details and the content row.
 */
public class ShopEditSellerDetailsRow$$Parcelable implements Parcelable, ParcelWrapper<ShopEditSellerDetailsRow> {
    public ShopEditSellerDetailsRow value;

    public ShopEditSellerDetailsRow$$Parcelable(ShopEditSellerDetailsRow value) {
        this.value = value;
    }

    public static final Parcelable.Creator<ShopEditSellerDetailsRow$$Parcelable> CREATOR = new Creator<ShopEditSellerDetailsRow$$Parcelable>() {
        @Override
        public ShopEditSellerDetailsRow$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopEditSellerDetailsRow$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopEditSellerDetailsRow$$Parcelable[] newArray(int size) {
            return new ShopEditSellerDetailsRow$$Parcelable[size];
        }
    };

    public static ShopEditSellerDetailsRow read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A known key yields the row already rebuilt from this parcel; a key that is merely
        // reserved marks a row still under construction and aborts the read.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopEditSellerDetailsRow) identityMap.get(key);
        }
        int id = identityMap.reserve();
        ShopEditSellerDetailsRow value = new ShopEditSellerDetailsRow();
        identityMap.put(id, value);
        // Read in the order write() wrote them.
        value.mSellerDetails = SellerDetails$$Parcelable.read(parcel, identityMap);
        // The content row comes back with its stored line limit, which the seller details row sets
        // to Integer.MAX_VALUE.
        value.mContentRow = ShopEditContentRow$$Parcelable.read(parcel, identityMap);
        identityMap.put(key, value);
        return value;
    }

    public static void write(ShopEditSellerDetailsRow value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(value);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the row and returns a new key; the reader has not seen that key yet,
            // so it builds the row anew.
            parcel.writeInt(identityMap.put(value));
            SellerDetails$$Parcelable.write(value.mSellerDetails, parcel, flags, identityMap);
            ShopEditContentRow$$Parcelable.write(value.mContentRow, parcel, identityMap);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags reach the SellerDetails writer but not the content-row writer.
        write(value, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShopEditSellerDetailsRow getParcel() {
        return value;
    }
}
