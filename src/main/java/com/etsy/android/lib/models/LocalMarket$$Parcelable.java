/*
 * Carries a LocalMarket across an Android Parcel by writing its id and four text fields and
 * reading them back in that order. writeToParcel and CREATOR each start a new IdentityCollection.
 * The static write and read take one as a parameter, so a market that appears more than once in a
 * larger parcel is written once and after that referred to by its id.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.datatypes.EtsyId;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around LocalMarket. write and read handle the same values in the same order:
 * identity int, then mLocalMarketId, mTitle, mMarketType, mLat, mLon.
 */
public class LocalMarket$$Parcelable implements Parcelable, ParcelWrapper<LocalMarket> {

    public LocalMarket localMarket$$0;

    public LocalMarket$$Parcelable(LocalMarket localMarket) {
        localMarket$$0 = localMarket;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(localMarket$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(LocalMarket localMarket, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the market is not yet in this parcel's collection; any other value is its id
        // and stands in for the whole market.
        int identity = identityMap.getKey(localMarket);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Registers the market first and then looks up the id it got, which is the int read
            // uses as its key.
            identityMap.put(localMarket);
            parcel.writeInt(identityMap.getKey(localMarket));
            // The id goes in as a Serializable object, so read casts it back to EtsyId.
            parcel.writeSerializable(localMarket.mLocalMarketId);
            parcel.writeString(localMarket.mTitle);
            parcel.writeString(localMarket.mMarketType);
            parcel.writeString(localMarket.mLat);
            parcel.writeString(localMarket.mLon);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LocalMarket getParcel() {
        return localMarket$$0;
    }

    public static final Creator<LocalMarket$$Parcelable> CREATOR = new Creator<LocalMarket$$Parcelable>() {

        @Override
        public LocalMarket$$Parcelable createFromParcel(Parcel parcel) {
            return new LocalMarket$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LocalMarket$$Parcelable[] newArray(int size) {
            return new LocalMarket$$Parcelable[size];
        }
    };

    public static LocalMarket read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An id already in the collection means this market was read earlier in this parcel, and
        // that same instance is returned.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LocalMarket) identityMap.get(identity);
        }
        // The reserved slot holds the new market while its fields are read; meeting a reserved id
        // above signals a market that refers to itself while being built.
        int reservation = identityMap.reserve();
        LocalMarket localMarket = new LocalMarket();
        identityMap.put(reservation, localMarket);
        localMarket.mLocalMarketId = (EtsyId) parcel.readSerializable();
        localMarket.mTitle = parcel.readString();
        localMarket.mMarketType = parcel.readString();
        localMarket.mLat = parcel.readString();
        localMarket.mLon = parcel.readString();
        // Stored under the parcel's own id so later references in the same parcel resolve to this
        // instance.
        identityMap.put(identity, localMarket);
        return localMarket;
    }
}
