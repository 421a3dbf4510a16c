/*
 * Moves a ShopAboutVideo across an Android Parcel. The instance methods wrap the static write and
 * read, each with a new IdentityCollection. That map makes a video repeated within one pass travel
 * as its identity int alone and come back as the same object. read must consume values in the
 * exact order write emits them.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.datatypes.EtsyId;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around ShopAboutVideo, with which the shop settings hand the shop's video to
 * the video screens. write and read handle the same values in the same order: identity int, then
 * mVideoId, mShopId, mVideoUrl, mState, mThumbnail.
 */
public class ShopAboutVideo$$Parcelable implements Parcelable, ParcelWrapper<ShopAboutVideo> {

    public ShopAboutVideo video$$0;

    public ShopAboutVideo$$Parcelable(ShopAboutVideo video) {
        video$$0 = video;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Identities restart for each parcel, matching the empty IdentityCollection
        // createFromParcel reads with.
        write(video$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ShopAboutVideo video, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(video);
        // A key other than -1 means this video was already written in this pass, so only its key
        // goes out.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(video);
            parcel.writeInt(identityMap.getKey(video));
            parcel.writeSerializable(video.mVideoId);
            parcel.writeSerializable(video.mShopId);
            parcel.writeString(video.mVideoUrl);
            parcel.writeString(video.mState);
            // The thumbnail, which may be null, goes through Java serialization rather than
            // ShopAboutImage$$Parcelable.write. It therefore does not take part in this
            // IdentityCollection.
            parcel.writeSerializable(video.mThumbnail);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShopAboutVideo getParcel() {
        return video$$0;
    }

    public static final Creator<ShopAboutVideo$$Parcelable> CREATOR = new Creator<ShopAboutVideo$$Parcelable>() {

        @Override
        public ShopAboutVideo$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopAboutVideo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopAboutVideo$$Parcelable[] newArray(int size) {
            return new ShopAboutVideo$$Parcelable[size];
        }
    };

    public static ShopAboutVideo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopAboutVideo) identityMap.get(identity);
        }
        // The empty video is held under a reserved key while its fields are read, so the
        // isReserved check above can tell a self-referencing video apart from a finished one.
        int reservation = identityMap.reserve();
        ShopAboutVideo video = new ShopAboutVideo();
        identityMap.put(reservation, video);
        video.mVideoId = (EtsyId) parcel.readSerializable();
        video.mShopId = (EtsyId) parcel.readSerializable();
        video.mVideoUrl = parcel.readString();
        video.mState = parcel.readString();
        video.mThumbnail = (ShopAboutImage) parcel.readSerializable();
        // Registers the finished video under its identity for any later identity-only reference in
        // the same parcel.
        identityMap.put(identity, video);
        return video;
    }
}
