/*
 * Turns a ShopEditVideoBannerRow into Parcel data and back, keeping only its view type and its
 * shop about section. The about section goes through its own Parceler wrapper under the same
 * identityMap, so a section shared with other rows in one pass is written once. Both sides handle
 * the view type int before the about section, after the row's identity key.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.simplerow;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import com.etsy.android.lib.models.ShopAbout$$Parcelable;

/**
 * Parcelable wrapper for ShopEditVideoBannerRow: its view type and the shop about section it keeps.
 */
public class ShopEditVideoBannerRow$$Parcelable implements Parcelable, ParcelWrapper<ShopEditVideoBannerRow> {
    public ShopEditVideoBannerRow value;

    public ShopEditVideoBannerRow$$Parcelable(ShopEditVideoBannerRow value) {
        this.value = value;
    }

    public static final Parcelable.Creator<ShopEditVideoBannerRow$$Parcelable> CREATOR = new Creator<ShopEditVideoBannerRow$$Parcelable>() {
        @Override
        public ShopEditVideoBannerRow$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh identity table.
            return new ShopEditVideoBannerRow$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopEditVideoBannerRow$$Parcelable[] newArray(int size) {
            return new ShopEditVideoBannerRow$$Parcelable[size];
        }
    };

    public static ShopEditVideoBannerRow read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A key that is still only reserved means a reference loop, which cannot be rebuilt.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopEditVideoBannerRow) identityMap.get(key);
        }
        int id = identityMap.reserve();
        // The only constructor takes a shop about, so null is passed here; mShopAbout is read
        // below, and the parcelled mViewType replaces whatever the constructor set.
        ShopEditVideoBannerRow value = new ShopEditVideoBannerRow(null);
        identityMap.put(id, value);
        // Read in the order write() wrote them.
        value.mViewType = parcel.readInt();
        value.mShopAbout = ShopAbout$$Parcelable.read(parcel, identityMap);
        // Storing under the parcel's key makes later references to that key return this same row.
        identityMap.put(key, value);
        return value;
    }

    public static void write(ShopEditVideoBannerRow value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(value);
        // A row already in identityMap goes out as its key alone, with no fields after it.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the row and returns its new key, written ahead of the fields.
            parcel.writeInt(identityMap.put(value));
            parcel.writeInt(value.mViewType);
            ShopAbout$$Parcelable.write(value.mShopAbout, parcel, flags, identityMap);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity table per top-level write.
        write(value, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShopEditVideoBannerRow getParcel() {
        return value;
    }
}
