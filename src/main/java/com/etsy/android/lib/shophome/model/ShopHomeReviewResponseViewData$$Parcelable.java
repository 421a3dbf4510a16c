/*
 * Lets a ShopHomeReviewResponseViewData travel through an Android Parcel by writing its date
 * format, shop and review response and reading them back in the same order. An integer identity
 * from an IdentityCollection comes first in the stream. An object's fields follow only when it is
 * not already registered. Reading takes that identity and either reuses a known instance or builds
 * and fills a new one. The shop and the response go through their own wrappers, which share the
 * same identity collection.
 */
package com.etsy.android.lib.shophome.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.ReviewResponse$$Parcelable;
import com.etsy.android.lib.models.apiv3.ShopV3$$Parcelable;

import java.text.SimpleDateFormat;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class ShopHomeReviewResponseViewData$$Parcelable
    implements Parcelable, ParcelWrapper
{

  public ShopHomeReviewResponseViewData data;

  public static final Creator<ShopHomeReviewResponseViewData$$Parcelable> CREATOR = new Creator<ShopHomeReviewResponseViewData$$Parcelable>() {

        @Override
        public ShopHomeReviewResponseViewData$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection is created for each read, so identities are resolved only within
            // this one call.
            IdentityCollection identityMap = new IdentityCollection();
            int identity = parcel.readInt();
            ShopHomeReviewResponseViewData data;
            if (identityMap.containsKey(identity)) {
                // A reserved identity means the instance is still being built
                if (identityMap.isReserved(identity)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                data = (ShopHomeReviewResponseViewData) identityMap.get(identity);
            } else {
                // The slot is reserved and filled before any field is read, so nested objects that
                // refer back to this one get the same instance instead of recursing.
                int reservedIdentity = identityMap.reserve();
                data = new ShopHomeReviewResponseViewData();
                identityMap.put(reservedIdentity, data);
                // Fields are read in exactly the order writeToParcel writes them: date format,
                // then shop, then response; changing one side without the other misreads the
                // parcel.
                data.mDateFormat = (SimpleDateFormat) parcel.readSerializable();
                data.mShop = ShopV3$$Parcelable.read(parcel, identityMap);
                data.mResponse = ReviewResponse$$Parcelable.read(parcel, identityMap);
                // The finished object is also mapped under the identity read from the parcel.
                identityMap.put(identity, data);
            }
            return new ShopHomeReviewResponseViewData$$Parcelable(data);
        }

        @Override
        public ShopHomeReviewResponseViewData$$Parcelable[] newArray(int size) {
            return new ShopHomeReviewResponseViewData$$Parcelable[size];
        }
    };

    public ShopHomeReviewResponseViewData$$Parcelable(ShopHomeReviewResponseViewData data) {
        this.data = data;
    }

    @Override
    public Object getParcel() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ShopHomeReviewResponseViewData data = this.data;
        IdentityCollection identityMap = new IdentityCollection();
        // A key of -1 means the object is not yet registered, so its fields must be written in
        // full.
        int identity = identityMap.getKey(data);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The object is registered before its children are written, so a child that points
            // back to it is written as its identity alone.
            identityMap.put(data);
            parcel.writeInt(identityMap.getKey(data));
            parcel.writeSerializable(data.mDateFormat);
            ShopV3$$Parcelable.write(data.mShop, parcel, flags, identityMap);
            ReviewResponse$$Parcelable.write(data.mResponse, parcel, flags, identityMap);
        }
    }
}
