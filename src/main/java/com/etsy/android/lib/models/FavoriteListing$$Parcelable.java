/*
 * Lets a FavoriteListing cross Android parcels by writing its id, title, price, currency, state,
 * images and shop in one fixed order and reading them back the same way. One IdentityCollection is
 * shared through a whole write or read, so an instance met twice is written once, then only by its
 * key, and is read back as the same object. Images go through ListingImage's own writer and reader
 * with that same collection, and the shop goes through Java serialization.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

public class FavoriteListing$$Parcelable implements Parcelable, ParcelWrapper<FavoriteListing> {

    public FavoriteListing favoriteListing$$0;

    public FavoriteListing$$Parcelable(FavoriteListing favoriteListing$$2) {
        favoriteListing$$0 = favoriteListing$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a new identity collection, so keys only have meaning within
        // this parcel.
        write(favoriteListing$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Field order here must match read exactly. A null model is written as the id -1 alone; a
     * null image list as the count -1.
     */
    public static void write(FavoriteListing favoriteListing$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (favoriteListing$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        int nextId$$0 = identityMap$$0.getKey(favoriteListing$$1);
        // The model was already written in this parcel, so only its key is written, and read
        // resolves that key to the instance it built.
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            // put registers the model and returns its new key, which is written ahead of its
            // fields.
            parcel$$1.writeInt(identityMap$$0.put(favoriteListing$$1));
            parcel$$1.writeString(favoriteListing$$1.mListingId.getId());
            parcel$$1.writeString(favoriteListing$$1.mTitle);
            parcel$$1.writeString(favoriteListing$$1.mPrice);
            parcel$$1.writeString(favoriteListing$$1.mCurrencyCode);
            parcel$$1.writeString(favoriteListing$$1.mState);
            if (favoriteListing$$1.mImages == null) {
                // -1 keeps a null list apart from an empty one, which writes 0 and no entries.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(favoriteListing$$1.mImages.size());
                for (ListingImage image$$0 : favoriteListing$$1.mImages) {
                    ListingImage$$Parcelable.write(image$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // Shops go through Java serialization, not a generated Parcelable.
            parcel$$1.writeSerializable(favoriteListing$$1.mShop);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FavoriteListing getParcel() {
        return favoriteListing$$0;
    }

    public static final Creator<FavoriteListing$$Parcelable> CREATOR = new Creator<FavoriteListing$$Parcelable>() {

        @Override
        public FavoriteListing$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new FavoriteListing$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public FavoriteListing$$Parcelable[] newArray(int size) {
            return new FavoriteListing$$Parcelable[size];
        }
    };

    public static FavoriteListing read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // This is either -1, the key of an instance already read, or the key that comes before a
        // new instance's fields.
        int nextId$$1 = parcel$$3.readInt();
        // -1 stands for a null model.
        if (nextId$$1 == -1) {
            return null;
        }
        if (identityMap$$1.containsKey(nextId$$1)) {
            // A reserved key belongs to an instance still being built, so reaching it again means
            // the object graph refers back into itself.
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FavoriteListing) identityMap$$1.get(nextId$$1);
        }
        int nextId$$2 = identityMap$$1.reserve();
        FavoriteListing favoriteListing$$3 = new FavoriteListing();
        identityMap$$1.put(nextId$$2, favoriteListing$$3);
        favoriteListing$$3.mListingId.setId(parcel$$3.readString());
        favoriteListing$$3.mTitle = parcel$$3.readString();
        favoriteListing$$3.mPrice = parcel$$3.readString();
        favoriteListing$$3.mCurrencyCode = parcel$$3.readString();
        favoriteListing$$3.mState = parcel$$3.readString();
        ArrayList<ListingImage> images$$0 = null;
        int imageCount$$0 = parcel$$3.readInt();
        // A count of -1 leaves the list null and 0 gives an empty list; a count of 2 reads two
        // images in turn.
        if (imageCount$$0 >= 0) {
            images$$0 = new ArrayList<>(imageCount$$0);
            for (int i$$0 = 0; i$$0 < imageCount$$0; i$$0++) {
                images$$0.add(ListingImage$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        favoriteListing$$3.mImages = images$$0;
        favoriteListing$$3.mShop = (Shop) parcel$$3.readSerializable();
        // The instance is also stored under the key read from the parcel, so a later occurrence of
        // that key returns this same object.
        identityMap$$1.put(nextId$$1, favoriteListing$$3);
        return favoriteListing$$3;
    }
}
