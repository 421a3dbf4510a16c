/*
 * Turns a FavoriteUser into an Android Parcel and back, as a Parceler wrapper. The static write
 * and read methods must handle the fields in exactly the same order, since the parcel holds no
 * field names. Before each object, an int identity from an IdentityCollection is written, so an
 * instance already seen in this parcel is stored only as its id and read back as the same shared
 * object. Lists are stored as a count, or -1 for null, followed by their elements. Nested models
 * go through their own wrappers, which share the same identity collection.
 */
package com.etsy.android.lib.models;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.Image$$Parcelable;
import com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class FavoriteUser$$Parcelable
    implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.FavoriteUser>
{

    public com.etsy.android.lib.models.FavoriteUser favoriteUser;

    /**
     * Each createFromParcel starts read with a new IdentityCollection, so identities only refer to
     * objects within one parcel.
     */
    public static final android.os.Parcelable.Creator<FavoriteUser$$Parcelable> CREATOR = new Creator<FavoriteUser$$Parcelable>() {


        @Override
        public FavoriteUser$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new FavoriteUser$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FavoriteUser$$Parcelable[] newArray(int size) {
            return new FavoriteUser$$Parcelable[size];
        }

    }
    ;

    public FavoriteUser$$Parcelable(com.etsy.android.lib.models.FavoriteUser user) {
        favoriteUser = user;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(favoriteUser, parcel, flags, new IdentityCollection());
    }

    public static void write(com.etsy.android.lib.models.FavoriteUser user, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this user was already written earlier in the parcel, so only
        // its id is emitted.
        int identity = identityMap.getKey(user);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(user);
            // The newly assigned key goes first so that read can register the rebuilt object under
            // the same id.
            parcel.writeInt((identityMap.getKey(user)));
            parcel.writeString(user.mEmail);
            parcel.writeInt(user.mAwaitingFeedbackCount);
            // -1 marks a null list, while 0 marks an empty one, so read can restore null and empty
            // as different values.
            if (user.mShops == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(user.mShops.size());
                for (com.etsy.android.lib.models.Shop shop : user.mShops) {
                    // Shops use Java serialization rather than a Parceler wrapper, so they are not
                    // tracked in the identity map.
                    parcel.writeSerializable(shop);
                }

            }
            EtsyId$$Parcelable.write(user.mUserId, parcel, flags, identityMap);
            if (user.mUserAddresses == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(user.mUserAddresses.size());
                for (com.etsy.android.lib.models.UserAddress address : user.mUserAddresses) {
                    UserAddress$$Parcelable.write(address, parcel, flags, identityMap);
                }

            }
            if (user.mFavoriteListings == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(user.mFavoriteListings.size());
                for (com.etsy.android.lib.models.FavoriteListing listing : user.mFavoriteListings) {
                    FavoriteListing$$Parcelable.write(listing, parcel, flags, identityMap);
                }

            }
            Image$$Parcelable.write(user.mAvatar, parcel, flags, identityMap);
            parcel.writeSerializable(user.mProfile);
            parcel.writeString(user.mLoginName);
            parcel.writeInt(user.mFollowingCount);
            parcel.writeInt(user.mFollowerCount);
            // trackingName is read by field name from BaseModel through InjectionUtil, so renaming
            // that field only fails at runtime.
            parcel.writeString(InjectionUtil.getField(java.lang.String.class, BaseModel.class, user , "trackingName"));
        }
    }

    @Override
    public com.etsy.android.lib.models.FavoriteUser getParcel() {
        return favoriteUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.etsy.android.lib.models.FavoriteUser read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        FavoriteUser result;
        // A reserved id belongs to an object whose build has not finished; its presence here means
        // construction looped back on itself.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            result = (com.etsy.android.lib.models.FavoriteUser) identityMap.get(identity);
        } else {
            // The empty user is registered before its fields are read, so nested models that refer
            // back to this user get this same instance.
            int mapId = identityMap.reserve();
            FavoriteUser user = new FavoriteUser();
            identityMap.put(mapId, user);
            user.mEmail = parcel.readString();
            user.mAwaitingFeedbackCount = parcel.readInt();
            java.util.ArrayList<com.etsy.android.lib.models.Shop> shops = null;
            int shopCount = parcel.readInt();
            // A count of -1 leaves the list null. For example, 0 gives an empty list and 2 reads
            // two serialized shops.
            if (shopCount >= 0) {
                shops = new ArrayList<com.etsy.android.lib.models.Shop>(shopCount);
                for (int i = 0; i < shopCount; i++) {
                    shops.add((com.etsy.android.lib.models.Shop) parcel.readSerializable());
                }
            }
            user.mShops = shops;
            user.mUserId = EtsyId$$Parcelable.read(parcel, identityMap);
            java.util.ArrayList<com.etsy.android.lib.models.UserAddress> addresses = null;
            int addressCount = parcel.readInt();
            if (addressCount >= 0) {
                addresses = new ArrayList<com.etsy.android.lib.models.UserAddress>(addressCount);
                for (int i = 0; i < addressCount; i++) {
                    addresses.add(UserAddress$$Parcelable.read(parcel, identityMap));
                }
            }
            user.mUserAddresses = addresses;
            java.util.ArrayList<com.etsy.android.lib.models.FavoriteListing> listings = null;
            int listingCount = parcel.readInt();
            if (listingCount >= 0) {
                listings = new ArrayList<com.etsy.android.lib.models.FavoriteListing>(listingCount);
                for (int i = 0; i < listingCount; i++) {
                    listings.add(FavoriteListing$$Parcelable.read(parcel, identityMap));
                }
            }
            user.mFavoriteListings = listings;
            user.mAvatar = Image$$Parcelable.read(parcel, identityMap);
            user.mProfile = (com.etsy.android.lib.models.UserProfile) parcel.readSerializable();
            user.mLoginName = parcel.readString();
            user.mFollowingCount = parcel.readInt();
            user.mFollowerCount = parcel.readInt();
            // This must be the last read, mirroring the final writeString of trackingName in
            // write.
            InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, user, "trackingName", parcel.readString());
            result = user;
            // The user is also stored under the id read from the parcel, so later references to
            // that id return this object.
            identityMap.put(identity, result);
        }
        return result;
    }

}
