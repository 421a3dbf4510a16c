package com.etsy.android.soe.ui.shopedit.mainmenu.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.parceler.ParcelerRuntimeException;

import y.a.a;
import y.a.f;

public class ShopEditSectionTextRow$$Parcelable implements Parcelable, f {
    public ShopEditSectionTextRow row;

    public ShopEditSectionTextRow$$Parcelable(ShopEditSectionTextRow row) {
        this.row = row;
    }


    public static final Parcelable.Creator<ShopEditSectionTextRow$$Parcelable> CREATOR = new Creator<ShopEditSectionTextRow$$Parcelable>() {
        @Override
        public ShopEditSectionTextRow$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopEditSectionTextRow$$Parcelable(read(parcel, new a()));
        }
        @Override
        public ShopEditSectionTextRow$$Parcelable[] newArray(int size) {
            return new ShopEditSectionTextRow$$Parcelable[size];
        }
    };

    private static ShopEditSectionTextRow read(Parcel parcel, a identityMap) {
        int key = parcel.readInt();
        if (identityMap.a(key)) {
            if (identityMap.d(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            else {
                return (ShopEditSectionTextRow)identityMap.b(key);
            }
        }
        else {
            // Reserve an id first so that references back to this instance resolve while its fields are read.
            int id = identityMap.g();
            ShopEditSectionTextRow row = new ShopEditSectionTextRow();
            identityMap.f(id, row);
            // These reads must match write(): the view type comes first, then the title.
            row.mViewType = parcel.readInt();
            row.mTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            identityMap.f(key, row);
            return row;
        }
    }



    private static void write(ShopEditSectionTextRow row, Parcel parcel, int parcelableFlags, a identityMap) {
        int key = identityMap.c(row);
        if (key != -1) {
            // A repeated row writes only its key with no fields after it, so read() reads none for
            // it either.
            parcel.writeInt(key);
        }
        else {
            identityMap.a.add(row);
            parcel.writeInt(identityMap.a.size() - 1);
            // This order is the stream format, and read() expects the view type before the title.
            parcel.writeInt(row.mViewType);
            // TextUtils keeps supported spans on the title, and a null title is written and read
            // back as null.
            TextUtils.writeToParcel(row.mTitle, parcel, 0);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(row, parcel, flags, new a());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public Object getParcel() {
        return row;
    }
}
