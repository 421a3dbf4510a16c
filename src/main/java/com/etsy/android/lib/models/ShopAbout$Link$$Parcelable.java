/*
 * Lets a ShopAbout.Link travel through an Android Parcel. An IdentityCollection pairs each
 * instance with an int, so a repeated link is written as that int only, and read hands back the
 * same object. The title and URL go in as plain strings, and read takes them back in that order.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around ShopAbout.Link, with which the link editor gets the shop's links and
 * hands them back. write and read handle the same values in the same order: identity int, then
 * mTitle, mUrl.
 */
public class ShopAbout$Link$$Parcelable implements Parcelable, ParcelWrapper<ShopAbout.Link> {

    public ShopAbout.Link link$$0;

    public ShopAbout$Link$$Parcelable(ShopAbout.Link link) {
        link$$0 = link;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(link$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ShopAbout.Link link, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this link has not been written yet in this pass.
        int identity = identityMap.getKey(link);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(link);
            // The reader keys the rebuilt link by this same number.
            parcel.writeInt(identityMap.getKey(link));
            parcel.writeString(link.mTitle);
            parcel.writeString(link.mUrl);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShopAbout.Link getParcel() {
        return link$$0;
    }

    /**
     * Android looks up this static CREATOR to rebuild the wrapper, and each call starts with an
     * empty IdentityCollection.
     */
    public static final Creator<ShopAbout$Link$$Parcelable> CREATOR = new Creator<ShopAbout$Link$$Parcelable>() {

        @Override
        public ShopAbout$Link$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopAbout$Link$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopAbout$Link$$Parcelable[] newArray(int size) {
            return new ShopAbout$Link$$Parcelable[size];
        }
    };

    public static ShopAbout.Link read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity that is still unfilled points to a link being built, so reading
            // would loop and throws instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopAbout.Link) identityMap.get(identity);
        }
        // The link is registered before its strings are read, then stored again under the identity
        // read from the parcel.
        int reservation = identityMap.reserve();
        ShopAbout.Link link = new ShopAbout.Link();
        identityMap.put(reservation, link);
        link.mTitle = parcel.readString();
        link.mUrl = parcel.readString();
        identityMap.put(identity, link);
        return link;
    }
}
