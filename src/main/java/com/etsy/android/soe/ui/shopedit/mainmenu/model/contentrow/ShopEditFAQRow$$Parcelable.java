/*
 * Carries a ShopEditFAQRow through a Parcel as an identity key followed, the first time the row
 * meets a given IdentityCollection, by its FAQ and then its content row. read rebuilds the row in
 * that order and hands the same map to the FAQ and content-row parcelers, so instances they share
 * are restored once.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import com.etsy.android.lib.models.apiv3.FAQ$$Parcelable;

/**
 * Parcelable wrapper for ShopEditFAQRow: the FAQ and its content row.
 */
public class ShopEditFAQRow$$Parcelable implements Parcelable, ParcelWrapper<ShopEditFAQRow> {
    public ShopEditFAQRow value;

    public ShopEditFAQRow$$Parcelable(ShopEditFAQRow value) {
        this.value = value;
    }

    public static final Parcelable.Creator<ShopEditFAQRow$$Parcelable> CREATOR = new Creator<ShopEditFAQRow$$Parcelable>() {
        @Override
        public ShopEditFAQRow$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopEditFAQRow$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopEditFAQRow$$Parcelable[] newArray(int size) {
            return new ShopEditFAQRow$$Parcelable[size];
        }
    };

    public static ShopEditFAQRow read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A repeat key resolves to the instance built earlier; a reserved key means the row is
        // still being assembled, and reading stops with an exception.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopEditFAQRow) identityMap.get(key);
        }
        int id = identityMap.reserve();
        ShopEditFAQRow value = new ShopEditFAQRow();
        // The row is registered under its reserved id before the nested reads, which receive the
        // same map.
        identityMap.put(id, value);
        // Read in the order write() wrote them.
        value.mFaq = FAQ$$Parcelable.read(parcel, identityMap);
        value.mContentRow = ShopEditContentRow$$Parcelable.read(parcel, identityMap);
        // Only now can the row be found under the key the writer used.
        identityMap.put(key, value);
        return value;
    }

    /**
     * Unlike the content-row writer, this one takes flags, which it passes only to the FAQ writer.
     */
    public static void write(ShopEditFAQRow value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(value);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(value));
            FAQ$$Parcelable.write(value.mFaq, parcel, flags, identityMap);
            ShopEditContentRow$$Parcelable.write(value.mContentRow, parcel, identityMap);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(value, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShopEditFAQRow getParcel() {
        return value;
    }
}
