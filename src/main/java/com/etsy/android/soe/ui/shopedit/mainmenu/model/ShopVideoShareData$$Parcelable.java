/*
 * Lets ShopVideoShareData, which carries only a share URL string, travel through an Android
 * Parcel. write sends an identity key and, the first time it sees an object, the URL after it.
 * read takes the key back and either returns the instance already built for that key or builds a
 * new one and reads the URL. Both read and write are public, so other parcel code can call them
 * with one shared IdentityCollection and keep object identity across a larger structure.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShopVideoShareData$$Parcelable implements Parcelable, ParcelWrapper {
    public ShopVideoShareData shareData;

    public ShopVideoShareData$$Parcelable(ShopVideoShareData shareData) {
        this.shareData = shareData;
    }


    public static final Parcelable.Creator<ShopVideoShareData$$Parcelable> CREATOR = new Creator<ShopVideoShareData$$Parcelable>() {
        @Override
        public ShopVideoShareData$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopVideoShareData$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
        public ShopVideoShareData$$Parcelable[] newArray(int size) {
            return new ShopVideoShareData$$Parcelable[size];
        }
    };

    public static ShopVideoShareData read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A reserved key with no finished object means a reference loop during construction,
            // so reading cannot continue.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ShopVideoShareData)identityMap.get(key);
            }
        } else {
            // Reserve an id first so that references back to this instance resolve while its fields are read.
            int id = identityMap.reserve();
            ShopVideoShareData shareData = new ShopVideoShareData();
            identityMap.put(id, shareData);
            shareData.mShareUrl = parcel.readString();
            // Registering under the parcel key makes a later key-only entry resolve to this
            // object.
            identityMap.put(key, shareData);
            return shareData;
        }
    }



    public static void write(ShopVideoShareData shareData, Parcel parcel, IdentityCollection identityMap) {
        int key = identityMap.getKey(shareData);
        // A value of -1 means this object has not yet been written in this pass.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            identityMap.put(shareData);
            parcel.writeInt(identityMap.getKey(shareData));
            parcel.writeString(shareData.mShareUrl);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh map per call tracks identity only within this one write.
        write(shareData, parcel, new IdentityCollection());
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
