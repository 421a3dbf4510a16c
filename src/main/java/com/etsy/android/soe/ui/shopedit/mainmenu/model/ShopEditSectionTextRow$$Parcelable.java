/*
 * Lets a ShopEditSectionTextRow travel through an Android Parcel by writing and reading its view
 * type and title in a fixed order. Each pass starts a fresh IdentityCollection. Within that pass,
 * a row already seen is written as its integer key alone and read back as the same object. The
 * reader must consume fields in the order write emits them: the key, then the view type, then the
 * title.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShopEditSectionTextRow$$Parcelable implements Parcelable, ParcelWrapper {
    public ShopEditSectionTextRow row;

    public ShopEditSectionTextRow$$Parcelable(ShopEditSectionTextRow row) {
        this.row = row;
    }


    public static final Parcelable.Creator<ShopEditSectionTextRow$$Parcelable> CREATOR = new Creator<ShopEditSectionTextRow$$Parcelable>() {
        @Override
        public ShopEditSectionTextRow$$Parcelable createFromParcel(Parcel parcel) {
            // A new identity map is passed to read, so shared references are resolved only within
            // this one parcel.
            return new ShopEditSectionTextRow$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
        public ShopEditSectionTextRow$$Parcelable[] newArray(int size) {
            return new ShopEditSectionTextRow$$Parcelable[size];
        }
    };

    private static ShopEditSectionTextRow read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A key that is reserved but not yet filled belongs to an instance still being built
            // further up the call chain, so reading it again would loop and the read stops with an
            // exception.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            else {
                return (ShopEditSectionTextRow)identityMap.get(key);
            }
        }
        else {
            // Reserve an id first so that references back to this instance resolve while its fields are read.
            int id = identityMap.reserve();
            ShopEditSectionTextRow row = new ShopEditSectionTextRow();
            identityMap.put(id, row);
            row.mViewType = parcel.readInt();
            row.mTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            // Storing the row under the key read from the parcel as well means a later key-only
            // entry returns this same instance.
            identityMap.put(key, row);
            return row;
        }
    }



    private static void write(ShopEditSectionTextRow row, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // getKey gives -1 for a row not yet in the map; any other value means the row was already
        // written in this pass, so only its key goes out.
        int key = identityMap.getKey(row);
        if (key != -1) {
            parcel.writeInt(key);
        }
        else {
            identityMap.put(row);
            // The key is written before the fields because read checks the key first to decide
            // whether fields follow.
            parcel.writeInt(identityMap.getKey(row));
            parcel.writeInt(row.mViewType);
            TextUtils.writeToParcel(row.mTitle, parcel, 0);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(row, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object getParcel() {
        return row;
    }
}
