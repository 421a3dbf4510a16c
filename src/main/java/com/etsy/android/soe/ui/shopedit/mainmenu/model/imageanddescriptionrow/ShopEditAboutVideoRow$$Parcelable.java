/*
 * Writes a ShopEditAboutVideoRow into a Parcel and reads it back, using Parceler's identity keys
 * so that a row met twice in one pass is written once and read back as one instance. Four fields
 * travel in a fixed order that write() and read() share: the video as a Java Serializable, the
 * share data through its own wrapper under the same identityMap, the loading flag as an int, and
 * the description as a CharSequence.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.imageanddescriptionrow;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import com.etsy.android.lib.models.ShopAboutVideo;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.ShopVideoShareData;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.ShopVideoShareData$$Parcelable;

/**
 * Parcelable wrapper for ShopEditAboutVideoRow. The drawable is not written; restoreComplexStateIfNecessary makes it again.
 */
public class ShopEditAboutVideoRow$$Parcelable implements Parcelable, ParcelWrapper<ShopEditAboutVideoRow> {
    public ShopEditAboutVideoRow value;

    public ShopEditAboutVideoRow$$Parcelable(ShopEditAboutVideoRow value) {
        this.value = value;
    }

    public static final Parcelable.Creator<ShopEditAboutVideoRow$$Parcelable> CREATOR = new Creator<ShopEditAboutVideoRow$$Parcelable>() {
        @Override
        public ShopEditAboutVideoRow$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets a fresh identity table, so keys match only within this one
            // parcel.
            return new ShopEditAboutVideoRow$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopEditAboutVideoRow$$Parcelable[] newArray(int size) {
            return new ShopEditAboutVideoRow$$Parcelable[size];
        }
    };

    public static ShopEditAboutVideoRow read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A reserved key belongs to a row still being built, so meeting it again means a
            // reference loop and reading stops.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopEditAboutVideoRow) identityMap.get(key);
        }
        int id = identityMap.reserve();
        ShopEditAboutVideoRow value = new ShopEditAboutVideoRow();
        // Registered before its fields are read, so a nested reference back to it is seen as in
        // progress instead of being built twice.
        identityMap.put(id, value);
        // Read in the order write() wrote them.
        value.mVideo = (ShopAboutVideo) parcel.readSerializable();
        value.mShareData = ShopVideoShareData$$Parcelable.read(parcel, identityMap);
        // Stored as 1 or 0; any value but 1 reads as false.
        value.mLoading = parcel.readInt() == 1;
        value.mDescription = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Later references to the parcel's key now return this same row.
        identityMap.put(key, value);
        return value;
    }

    public static void write(ShopEditAboutVideoRow value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(value);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put returns the row's new key, which is written before the fields so read() meets it
            // first.
            parcel.writeInt(identityMap.put(value));
            parcel.writeSerializable(value.mVideo);
            // The share data shares this identityMap, so share data referenced twice in one pass
            // is written once.
            ShopVideoShareData$$Parcelable.write(value.mShareData, parcel, identityMap);
            parcel.writeInt(value.mLoading ? 1 : 0);
            TextUtils.writeToParcel(value.mDescription, parcel, 0);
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
    public ShopEditAboutVideoRow getParcel() {
        return value;
    }
}
