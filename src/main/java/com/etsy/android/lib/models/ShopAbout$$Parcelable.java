/*
 * Lets a ShopAbout travel through an Android Parcel. writeToParcel and createFromParcel each start
 * a fresh IdentityCollection that pairs every instance with an int. write sends the full fields
 * only the first time it meets an instance and sends just that int after that. read rebuilds the
 * instance and returns the one already built when an int repeats. The list fields are sent with
 * Java serialization.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.datatypes.EtsyId;
import java.io.Serializable;
import java.util.List;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around ShopAbout. write and read handle the same values in the same order:
 * identity int, then mShopId, mStoryHeadline, mStory, mUrl, mImages, mVideos, mMembers, mLinks.
 */
public class ShopAbout$$Parcelable implements Parcelable, ParcelWrapper<ShopAbout> {

    public ShopAbout shopAbout$$0;

    public ShopAbout$$Parcelable(ShopAbout shopAbout) {
        shopAbout$$0 = shopAbout;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shopAbout$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ShopAbout shopAbout, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written.
        int identity = identityMap.getKey(shopAbout);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(shopAbout);
            // Writes the identity just assigned, so the reader stores the rebuilt object under the
            // same number.
            parcel.writeInt(identityMap.getKey(shopAbout));
            parcel.writeSerializable(shopAbout.mShopId);
            parcel.writeString(shopAbout.mStoryHeadline);
            parcel.writeString(shopAbout.mStory);
            parcel.writeString(shopAbout.mUrl);
            // Each list goes through Java serialization, so the list and its elements must be
            // Serializable when this runs, or the cast or the write fails.
            parcel.writeSerializable((Serializable) shopAbout.mImages);
            parcel.writeSerializable((Serializable) shopAbout.mVideos);
            parcel.writeSerializable((Serializable) shopAbout.mMembers);
            parcel.writeSerializable((Serializable) shopAbout.mLinks);
        }
    }

    @Override
    public int describeContents() {
        // Zero means the contents include no file descriptors.
        return 0;
    }

    @Override
    public ShopAbout getParcel() {
        return shopAbout$$0;
    }

    /**
     * Android finds this static CREATOR to rebuild the wrapper, reading with a fresh
     * IdentityCollection.
     */
    public static final Creator<ShopAbout$$Parcelable> CREATOR = new Creator<ShopAbout$$Parcelable>() {

        @Override
        public ShopAbout$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopAbout$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopAbout$$Parcelable[] newArray(int size) {
            return new ShopAbout$$Parcelable[size];
        }
    };

    public static ShopAbout read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an object that is still being built, so reaching it
            // again means a reference loop, and reading stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopAbout) identityMap.get(identity);
        }
        // Registers the new object before its fields are read, so a later back-reference during
        // reading resolves to it.
        int reservation = identityMap.reserve();
        ShopAbout shopAbout = new ShopAbout();
        identityMap.put(reservation, shopAbout);
        shopAbout.mShopId = (EtsyId) parcel.readSerializable();
        shopAbout.mStoryHeadline = parcel.readString();
        shopAbout.mStory = parcel.readString();
        shopAbout.mUrl = parcel.readString();
        shopAbout.mImages = (List) parcel.readSerializable();
        shopAbout.mVideos = (List) parcel.readSerializable();
        shopAbout.mMembers = (List) parcel.readSerializable();
        shopAbout.mLinks = (List) parcel.readSerializable();
        // Also stores the object under the identity read from the parcel, which is the key that
        // repeated references use.
        identityMap.put(identity, shopAbout);
        return shopAbout;
    }
}
