/*
 * Wraps a ListingImage so it can travel in an Android Parcel, writing its URLs, id, rank, size and
 * colour values one by one and reading them back in the same order. writeToParcel and CREATOR each
 * start a new IdentityCollection and pass it to the static write and read, which can also be
 * called with a collection shared across a larger parcel. That collection gives each image an int
 * id, so an image met twice in one parcel is written in full once and as its id after that, and
 * read returns the same instance for both.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ListingImage$$Parcelable implements Parcelable, ParcelWrapper<ListingImage> {

    /**
     * The wrapped image, set by the constructor and handed back unchanged by getParcel.
     */
    public ListingImage listingImage$$0;

    public ListingImage$$Parcelable(ListingImage listingImage$$2) {
        listingImage$$0 = listingImage$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(listingImage$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Field order here must match read exactly. A null model is written as the id -1 alone.
     */
    public static void write(ListingImage listingImage$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (listingImage$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        // getKey gives -1 for an image not yet in the collection; any other value means the image
        // was already written to this parcel, so its id alone stands in for it.
        int nextId$$0 = identityMap$$0.getKey(listingImage$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            {
                // put registers the image and returns its new id, which read uses as the identity
                // key; the field values follow it directly.
                parcel$$1.writeInt(identityMap$$0.put(listingImage$$1));
                parcel$$1.writeString(listingImage$$1.getUrl75x75());
                parcel$$1.writeString(listingImage$$1.getUrl170x135());
                parcel$$1.writeString(listingImage$$1.getUrl224xN());
                parcel$$1.writeString(listingImage$$1.getUrl300x300());
                parcel$$1.writeString(listingImage$$1.getUrl340x270());
                parcel$$1.writeString(listingImage$$1.getUrl570xN());
                parcel$$1.writeString(listingImage$$1.getUrl680x540());
                parcel$$1.writeString(listingImage$$1.getUrlFullxFull());
                parcel$$1.writeString(listingImage$$1.getUrl());
                // The image id goes in as its string form; read sets it on the EtsyId that a new
                // ListingImage already holds.
                parcel$$1.writeString(listingImage$$1.getImageId().getId());
                parcel$$1.writeInt(listingImage$$1.getRank());
                parcel$$1.writeInt(listingImage$$1.getFullWidth());
                parcel$$1.writeInt(listingImage$$1.getFullHeight());
                // The boolean is carried as the int 1 or 0, and read turns it back with == 1.
                parcel$$1.writeInt(listingImage$$1.hasImageColor() ? 1 : 0);
                parcel$$1.writeInt(listingImage$$1.getImageColor());
                parcel$$1.writeInt(listingImage$$1.getRed());
                parcel$$1.writeInt(listingImage$$1.getGreen());
                parcel$$1.writeInt(listingImage$$1.getBlue());
                parcel$$1.writeInt(listingImage$$1.getHue());
                parcel$$1.writeInt(listingImage$$1.getSaturation());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ListingImage getParcel() {
        return listingImage$$0;
    }

    public static final Creator<ListingImage$$Parcelable> CREATOR = new Creator<ListingImage$$Parcelable>() {

        @Override
        public ListingImage$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ListingImage$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ListingImage$$Parcelable[] newArray(int size) {
            return new ListingImage$$Parcelable[size];
        }
    };

    /**
     * Consumes exactly the sequence write produced; if the two drift by even one value, every
     * field after that point gets the wrong data.
     */
    public static ListingImage read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        // -1 stands for a null model.
        if (nextId$$1 == -1) {
            return null;
        }
        // An id already in the collection refers to an image read earlier in this parcel, and that
        // instance is returned so shared references stay shared.
        if (identityMap$$1.containsKey(nextId$$1)) {
            // A reserved id has no finished image yet, which means the image refers back to itself
            // while still being built; this cannot be resolved here.
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ListingImage) identityMap$$1.get(nextId$$1);
        }
        // The id is reserved and the empty image stored under it before any field is read, so
        // nested reads see that id as taken.
        int nextId$$2 = identityMap$$1.reserve();
        ListingImage listingImage$$3 = new ListingImage();
        identityMap$$1.put(nextId$$2, listingImage$$3);
        listingImage$$3.setUrl75x75(parcel$$3.readString());
        listingImage$$3.setUrl170x135(parcel$$3.readString());
        listingImage$$3.setUrl224xN(parcel$$3.readString());
        listingImage$$3.setUrl300x300(parcel$$3.readString());
        listingImage$$3.setUrl340x270(parcel$$3.readString());
        listingImage$$3.setUrl570xN(parcel$$3.readString());
        listingImage$$3.setUrl680x540(parcel$$3.readString());
        listingImage$$3.setUrlFullxFull(parcel$$3.readString());
        listingImage$$3.setUrl(parcel$$3.readString());
        listingImage$$3.getImageId().setId(parcel$$3.readString());
        listingImage$$3.setRank(parcel$$3.readInt());
        listingImage$$3.setFullWidth(parcel$$3.readInt());
        listingImage$$3.setFullHeight(parcel$$3.readInt());
        // mHasColor and mColor are set by their field names through reflection, so these strings
        // must match the field names in ListingImage or the read fails at run time.
        org.parceler.InjectionUtil.setField(ListingImage.class, listingImage$$3, "mHasColor", parcel$$3.readInt() == 1);
        org.parceler.InjectionUtil.setField(ListingImage.class, listingImage$$3, "mColor", parcel$$3.readInt());
        listingImage$$3.setRed(parcel$$3.readInt());
        listingImage$$3.setGreen(parcel$$3.readInt());
        listingImage$$3.setBlue(parcel$$3.readInt());
        listingImage$$3.setHue(parcel$$3.readInt());
        listingImage$$3.setSaturation(parcel$$3.readInt());
        // The image is finally stored under the id read from the parcel, the key that later
        // references to it carry.
        identityMap$$1.put(nextId$$1, listingImage$$3);
        return listingImage$$3;
    }
}
