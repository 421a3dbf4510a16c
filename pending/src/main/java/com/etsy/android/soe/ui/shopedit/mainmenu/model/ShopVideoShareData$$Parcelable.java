package com.etsy.android.soe.ui.shopedit.mainmenu.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import y.a.a;
import y.a.f;

public class ShopVideoShareData$$Parcelable implements Parcelable, f {
    public ShopVideoShareData shareData;

    public ShopVideoShareData$$Parcelable(ShopVideoShareData shareData) {
        this.shareData = shareData;
    }


    public static final Parcelable.Creator<ShopVideoShareData$$Parcelable> CREATOR = new Creator<ShopVideoShareData$$Parcelable>() {
        @Override
        public ShopVideoShareData$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopVideoShareData$$Parcelable(read(parcel, new a()));
        }
        @Override
        public ShopVideoShareData$$Parcelable[] newArray(int size) {
            return new ShopVideoShareData$$Parcelable[size];
        }
    };

    public static ShopVideoShareData read(Parcel parcel, a identityMap) {
        int key = parcel.readInt();
        if (identityMap.a(key)) {
            if (identityMap.d(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ShopVideoShareData)identityMap.b(key);
            }
        } else {
            // Reserve an id first so that references back to this instance resolve while its fields are read.
            int id = identityMap.g();
            ShopVideoShareData shareData = new ShopVideoShareData();
            identityMap.f(id, shareData);
            // This read must match write(): the URL is the only field after the key.
            shareData.mShareUrl = parcel.readString();
            identityMap.f(key, shareData);
            return shareData;
        }
    }



    /**
     * This is public and takes the map as an argument, so a caller can embed this object in its
     * own stream. The read side must use the same field order.
     */
    public static void write(ShopVideoShareData shareData, Parcel parcel, a identityMap) {
        int key = identityMap.c(shareData);
        if (key != -1) {
            // A repeated instance writes only its key, and no URL follows it.
            parcel.writeInt(key);
        } else {
            identityMap.a.add(shareData);
            parcel.writeInt(identityMap.a.size() - 1);
            // writeString accepts null, so a null URL comes back as null rather than the empty
            // default.
            parcel.writeString(shareData.mShareUrl);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shareData, parcel, new a());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object getParcel() {
        return shareData;
    }
}
