/*
 * Moves a ShopAboutImage across an Android Parcel: writeToParcel and CREATOR.createFromParcel each
 * start a fresh IdentityCollection and call the static write or read, which flatten or rebuild the
 * image. One IdentityCollection is shared through a whole write or a whole read. With it, an image
 * already seen is written as its identity int alone and read back as the same instance. read takes
 * values by position, so any field added to write must be added to read at the same place.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.datatypes.EtsyId;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around ShopAboutImage, with which the about photo editor hands the saved photo
 * back. write and read handle the same values in the same order: identity int, then mImageId,
 * mRank, mCaption, mUrl170, mUrl300, mUrl570, mUrlFull.
 */
public class ShopAboutImage$$Parcelable implements Parcelable, ParcelWrapper<ShopAboutImage> {

    public ShopAboutImage image$$0;

    public ShopAboutImage$$Parcelable(ShopAboutImage image) {
        image$$0 = image;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts identities from an empty map, and createFromParcel does the
        // same on the reading side, so the numbering on both sides matches.
        write(image$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ShopAboutImage image, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(image);
        // getKey gives -1 for an image not yet in the map. A known image is written as its
        // identity int alone, so a repeated reference costs one int and reads back as the shared
        // instance.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(image);
            // The key is taken after put, so the int written is the one the map just assigned.
            // read sees it as a new identity and expects the seven field values to follow.
            parcel.writeInt(identityMap.getKey(image));
            parcel.writeSerializable(image.mImageId);
            parcel.writeInt(image.mRank);
            parcel.writeString(image.mCaption);
            parcel.writeString(image.mUrl170);
            parcel.writeString(image.mUrl300);
            parcel.writeString(image.mUrl570);
            parcel.writeString(image.mUrlFull);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShopAboutImage getParcel() {
        return image$$0;
    }

    public static final Creator<ShopAboutImage$$Parcelable> CREATOR = new Creator<ShopAboutImage$$Parcelable>() {

        @Override
        public ShopAboutImage$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopAboutImage$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopAboutImage$$Parcelable[] newArray(int size) {
            return new ShopAboutImage$$Parcelable[size];
        }
    };

    public static ShopAboutImage read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopAboutImage) identityMap.get(identity);
        }
        // The empty image is placed under a reserved key before any field is read. If a lookup
        // hits an identity that is still reserved, an object is referring to itself while it is
        // being built, and the exception above is raised.
        int reservation = identityMap.reserve();
        ShopAboutImage image = new ShopAboutImage();
        identityMap.put(reservation, image);
        image.mImageId = (EtsyId) parcel.readSerializable();
        image.mRank = parcel.readInt();
        image.mCaption = parcel.readString();
        image.mUrl170 = parcel.readString();
        image.mUrl300 = parcel.readString();
        image.mUrl570 = parcel.readString();
        image.mUrlFull = parcel.readString();
        // Storing the image under the parcel's identity lets later identity-only ints in the same
        // parcel resolve to this instance.
        identityMap.put(identity, image);
        return image;
    }
}
