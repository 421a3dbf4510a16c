/*
 * Lets a ShopCoverPhotoSaveResult travel through an Android Parcel by writing its banner image,
 * branding option and the trackingName field inherited from BaseModel in a fixed order, and
 * reading them back in that same order. write and read each share an IdentityCollection across
 * nested calls, so an instance met again in the same parcel is stored only as its integer key and
 * read back as that same instance.
 */
package com.etsy.android.lib.models.apiv3;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShopCoverPhotoSaveResult$$Parcelable implements Parcelable, ParcelWrapper<ShopCoverPhotoSaveResult> {

    public ShopCoverPhotoSaveResult shopCoverPhotoSaveResult;

    public static final Parcelable.Creator<ShopCoverPhotoSaveResult$$Parcelable> CREATOR = new Creator<ShopCoverPhotoSaveResult$$Parcelable>() {
        @Override
        public ShopCoverPhotoSaveResult$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts a new identity map, so shared instances are only recognised
            // within a single parcel.
            return new ShopCoverPhotoSaveResult$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopCoverPhotoSaveResult$$Parcelable[] newArray(int size) {
            return new ShopCoverPhotoSaveResult$$Parcelable[size];
        }
    };

    public ShopCoverPhotoSaveResult$$Parcelable(ShopCoverPhotoSaveResult result) {
        this.shopCoverPhotoSaveResult = result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shopCoverPhotoSaveResult, parcel, flags, new IdentityCollection());
    }

    public static void write(ShopCoverPhotoSaveResult result, Parcel parcel, int flags, IdentityCollection identityMap) {
        // The key is -1 when this instance has not been written yet in this parcel.
        int identity = identityMap.getKey(result);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Registering before writing the fields means a nested reference back to this result
            // writes only its key.
            identityMap.put(result);
            parcel.writeInt(identityMap.getKey(result));
            Image$$Parcelable.write(result.mLargeBanner, parcel, flags, identityMap);
            parcel.writeInt(result.mBrandingOption);
            // The trackingName field is declared on BaseModel, so it is read through
            // InjectionUtil.
            parcel.writeString(InjectionUtil.getField(String.class, BaseModel.class, result, "trackingName"));
        }
    }

    public static ShopCoverPhotoSaveResult read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key means this instance was already read earlier in the same parcel.
        if (identityMap.containsKey(identity)) {
            // A key that is still only reserved has no finished instance to return, so reading
            // stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopCoverPhotoSaveResult) identityMap.get(identity);
        }
        // Placing the new object under a reserved key before reading nested fields lets a
        // back-reference to it resolve.
        int reservation = identityMap.reserve();
        ShopCoverPhotoSaveResult result = new ShopCoverPhotoSaveResult();
        identityMap.put(reservation, result);
        result.mLargeBanner = Image$$Parcelable.read(parcel, identityMap);
        result.mBrandingOption = parcel.readInt();
        InjectionUtil.setField(BaseModel.class, result, "trackingName", parcel.readString());
        // Also stored under the key taken from the parcel, so later references carrying that key
        // return this instance.
        identityMap.put(identity, result);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShopCoverPhotoSaveResult getParcel() {
        return shopCoverPhotoSaveResult;
    }

}
