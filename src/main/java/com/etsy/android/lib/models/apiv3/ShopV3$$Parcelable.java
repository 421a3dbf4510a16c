/*
 * Flattens a ShopV3 into an Android Parcel and rebuilds it, using the same identity scheme as the
 * ShopPolicy wrapper: an identity int first, and the fields only the first time an instance
 * appears in a pass. The banner is nested through Image$$Parcelable and handed this pass's
 * IdentityCollection. Booleans travel as ints, and the ids, icon and open date go through Java
 * serialization. read has to take all 23 values in exactly the order write puts them, so any new
 * ShopV3 field needs a matching line at the same spot in both methods.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.datatypes.EtsyId;
import java.util.Date;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around ShopV3. write and read handle the same values in the same order:
 * identity int, then mShopId, mUserId, mShopName, mHeadline, mLocation, mSellerName, mSellerAvatarUrl, mShopIcon, mSoldCount, mAverageRating, mTotalRatingCount, mOpenDate, mIsVacation, mListingRearrangeEnabled, mDigitalListingCount, mListingActiveCount, mIsUsingStructuredPolicies, mHasPrivateReceiptInfo, mVacationMessage, mVacationAutoReply, mHasPublishedStructuredRefundsPolicy, mLargeBanner, mBrandingOption.
 */
public class ShopV3$$Parcelable implements Parcelable, ParcelWrapper<ShopV3> {

    /**
     * The wrapped shop, set by the constructor or by createFromParcel.
     */
    public ShopV3 shopV3$$0;

    public ShopV3$$Parcelable(ShopV3 shopV3) {
        shopV3$$0 = shopV3;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shopV3$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ShopV3 shopV3, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this shop has not been written in this pass; otherwise only its key goes out,
        // and the reader returns the instance it already built for that key.
        int identity = identityMap.getKey(shopV3);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(shopV3);
            parcel.writeInt(identityMap.getKey(shopV3));
            // EtsyId and ShopIconV3 go through writeSerializable, so they have to stay
            // Serializable, and read casts them back in the same order.
            parcel.writeSerializable(shopV3.mShopId);
            parcel.writeSerializable(shopV3.mUserId);
            parcel.writeString(shopV3.mShopName);
            parcel.writeString(shopV3.mHeadline);
            parcel.writeString(shopV3.mLocation);
            parcel.writeString(shopV3.mSellerName);
            parcel.writeString(shopV3.mSellerAvatarUrl);
            parcel.writeSerializable(shopV3.mShopIcon);
            parcel.writeInt(shopV3.mSoldCount);
            parcel.writeDouble(shopV3.mAverageRating);
            parcel.writeInt(shopV3.mTotalRatingCount);
            parcel.writeSerializable(shopV3.mOpenDate);
            // Booleans become 1 or 0, and read treats only 1 as true.
            parcel.writeInt(shopV3.mIsVacation ? 1 : 0);
            parcel.writeInt(shopV3.mListingRearrangeEnabled ? 1 : 0);
            parcel.writeInt(shopV3.mDigitalListingCount);
            parcel.writeInt(shopV3.mListingActiveCount);
            parcel.writeInt(shopV3.mIsUsingStructuredPolicies ? 1 : 0);
            parcel.writeInt(shopV3.mHasPrivateReceiptInfo ? 1 : 0);
            parcel.writeString(shopV3.mVacationMessage);
            parcel.writeString(shopV3.mVacationAutoReply);
            parcel.writeInt(shopV3.mHasPublishedStructuredRefundsPolicy ? 1 : 0);
            // The banner is written inline through Image's own wrapper with the same identity map,
            // so its values sit between the refunds flag and the branding option, and read must
            // call Image$$Parcelable.read at that same point.
            Image$$Parcelable.write(shopV3.mLargeBanner, parcel, flags, identityMap);
            parcel.writeInt(shopV3.mBrandingOption);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShopV3 getParcel() {
        return shopV3$$0;
    }

    public static final Creator<ShopV3$$Parcelable> CREATOR = new Creator<ShopV3$$Parcelable>() {

        @Override
        public ShopV3$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopV3$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopV3$$Parcelable[] newArray(int size) {
            return new ShopV3$$Parcelable[size];
        }
    };

    public static ShopV3 read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved identity means the shop it names is still being read, so the graph
                // loops back on itself and reading cannot go on.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopV3) identityMap.get(identity);
        }
        // The new shop goes into the map before its fields, the nested banner among them, are
        // read; it is filed under the parcel's identity only once every field is in.
        int reservation = identityMap.reserve();
        ShopV3 shopV3 = new ShopV3();
        identityMap.put(reservation, shopV3);
        shopV3.mShopId = (EtsyId) parcel.readSerializable();
        shopV3.mUserId = (EtsyId) parcel.readSerializable();
        shopV3.mShopName = parcel.readString();
        shopV3.mHeadline = parcel.readString();
        shopV3.mLocation = parcel.readString();
        shopV3.mSellerName = parcel.readString();
        shopV3.mSellerAvatarUrl = parcel.readString();
        shopV3.mShopIcon = (ShopIconV3) parcel.readSerializable();
        shopV3.mSoldCount = parcel.readInt();
        shopV3.mAverageRating = parcel.readDouble();
        shopV3.mTotalRatingCount = parcel.readInt();
        shopV3.mOpenDate = (Date) parcel.readSerializable();
        // Any int other than 1 reads as false.
        shopV3.mIsVacation = parcel.readInt() == 1;
        shopV3.mListingRearrangeEnabled = parcel.readInt() == 1;
        shopV3.mDigitalListingCount = parcel.readInt();
        shopV3.mListingActiveCount = parcel.readInt();
        shopV3.mIsUsingStructuredPolicies = parcel.readInt() == 1;
        shopV3.mHasPrivateReceiptInfo = parcel.readInt() == 1;
        shopV3.mVacationMessage = parcel.readString();
        shopV3.mVacationAutoReply = parcel.readString();
        shopV3.mHasPublishedStructuredRefundsPolicy = parcel.readInt() == 1;
        // Read with the same identity map, at the spot where write placed it.
        shopV3.mLargeBanner = Image$$Parcelable.read(parcel, identityMap);
        shopV3.mBrandingOption = parcel.readInt();
        // From here on, a later reference to this identity in the same read returns this shop.
        identityMap.put(identity, shopV3);
        return shopV3;
    }
}
