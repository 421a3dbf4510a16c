/*
 * Turns a ShopHomeStateManager into a flat Android Parcel and back using Parceler's wrapper
 * contract. writeToParcel and CREATOR each start a new IdentityCollection and hand off to the
 * static writeManager and readManager pair. Other wrappers can call that pair with a shared
 * collection, so an instance met twice is written once and then referred to by its integer
 * identity. readManager must read values in exactly the order writeManager wrote them. Null maps
 * and lists are written as a length of -1, and booleans as 1 or 0.
 */
package com.etsy.android.lib.shophome;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.lib.models.ShopSection$$Parcelable;
import com.etsy.android.lib.models.datatypes.ShopHomeSortOption$$Parcelable;

import androidx.collection.SimpleArrayMap;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.Parcels;

import org.parceler.IdentityCollection;

public class ShopHomeStateManager$$Parcelable
implements Parcelable, ParcelWrapper<ShopHomeStateManager>
{

    /**
     * The wrapped manager, returned by getParcel and written by writeToParcel.
     */
    public ShopHomeStateManager manager$$0;
    /**
     * Android looks up this static field by name to rebuild wrappers. Each createFromParcel uses a
     * new IdentityCollection, so identities never carry over from one parcel to another.
     */
    public final static Parcelable.Creator<ShopHomeStateManager$$Parcelable> CREATOR = new Parcelable.Creator<ShopHomeStateManager$$Parcelable>() {


        @Override
        public ShopHomeStateManager$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new ShopHomeStateManager$$Parcelable(readManager(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ShopHomeStateManager$$Parcelable[] newArray(int size) {
            return new ShopHomeStateManager$$Parcelable[size] ;
        }

    }
    ;

    public ShopHomeStateManager$$Parcelable(ShopHomeStateManager manager$$2) {
        manager$$0 = manager$$2;
    }

    @Override
    public ShopHomeStateManager getParcel() {
        return manager$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A fresh collection means this manager is always written out in full at the top level.
        writeManager(manager$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void writeManager(ShopHomeStateManager manager$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
        // A getKey result other than -1 means this instance was already written into the same
        // parcel, so only its identity is written. The reader then returns the instance it has
        // already built.
        int identity$$3 = identityMap$$0 .getKey(manager$$1);
        if (identity$$3 != -1) {
            parcel$$2 .writeInt(identity$$3);
        } else {
            // Register the instance; its identity is its index in the collection
            identityMap$$0.put(manager$$1);
            // The identity comes before the fields so the reader can register the new object
            // before it reads any nested objects.
            parcel$$2.writeInt(identityMap$$0.getKey(manager$$1));
            parcel$$2 .writeString(manager$$1 .mDisplayQuery);
            // A map is written as its size followed by alternating key and value. For example, two
            // entries give 2, key0, value0, key1, value1.
            SimpleArrayMap map$$2 = manager$$1 .mListingStates;
            if (map$$2 == null) {
                parcel$$2 .writeInt(-1);
            } else {
                int size$$2 = map$$2 .size();
                parcel$$2 .writeInt(size$$2);
                int index$$3 = 0;
                while (index$$3<size$$2) {
                    // Parcels.wrap lets readParcelable restore keys and values of any Parceler
                    // type. readManager then unwraps them.
                    parcel$$2 .writeParcelable(Parcels.wrap(map$$2 .keyAt(index$$3)), 0);
                    parcel$$2 .writeParcelable(Parcels.wrap(map$$2 .valueAt(index$$3)), 0);
                    index$$3++;
                }
            }
            // Booleans are written as ints, and the reader treats only 1 as true.
            parcel$$2 .writeInt(manager$$1 .mIsSubscribedToVacationNotification ? 1 : 0);
            parcel$$2 .writeString(manager$$1 .mSearchedQuery);
            // The current section is written through its own wrapper, which receives the same
            // identity collection as this write.
            ShopSection$$Parcelable.write(manager$$1 .mCurrentSection, parcel$$2, flags, identityMap$$0);
            SimpleArrayMap map$$3 = manager$$1 .mListingIdsToPositionMap;
            if (map$$3 == null) {
                parcel$$2 .writeInt(-1);
            } else {
                int size$$3 = map$$3 .size();
                parcel$$2 .writeInt(size$$3);
                int index$$2 = 0;
                while (index$$2<size$$3) {
                    parcel$$2 .writeParcelable(Parcels.wrap(map$$3 .keyAt(index$$2)), 0);
                    parcel$$2 .writeParcelable(Parcels.wrap(map$$3 .valueAt(index$$2)), 0);
                    index$$2++;
                }
            }
            parcel$$2 .writeInt(manager$$1 .mIsFavorited ? 1 : 0);
            // The -1 marker lets the reader tell a null list apart from an empty one, which is
            // written as 0.
            if (manager$$1 .mSortOptions == null) {
                parcel$$2 .writeInt(-1);
            } else {
                java.util.List<com.etsy.android.lib.models.datatypes.ShopHomeSortOption> collection$$1 = manager$$1 .mSortOptions;
                parcel$$2 .writeInt(collection$$1 .size());
                for (com.etsy.android.lib.models.datatypes.ShopHomeSortOption shopHomeSortOption : manager$$1 .mSortOptions) {
                    ShopHomeSortOption$$Parcelable.write(shopHomeSortOption, parcel$$2, flags, identityMap$$0);
                }
            }
            // Counts are written as plain ints, so the manager's default of -1 comes back as -1
            // after reading.
            parcel$$2 .writeInt(manager$$1 .mTotalListingsCount);
            parcel$$2 .writeInt(manager$$1 .mIsListingsRearrangeEnabled ? 1 : 0);
            parcel$$2 .writeInt(manager$$1 .mIsSelf ? 1 : 0);
            parcel$$2 .writeInt(manager$$1 .mListingsCount);
            // The current sort option is written on its own, apart from the mSortOptions list.
            ShopHomeSortOption$$Parcelable.write(manager$$1 .mCurrentSortOption, parcel$$2, flags, identityMap$$0);
            if (manager$$1 .mShopSections == null) {
                parcel$$2 .writeInt(-1);
            } else {
                java.util.List<ShopSection> collection$$0 = manager$$1 .mShopSections;
                parcel$$2 .writeInt(collection$$0 .size());
                for (ShopSection shopSection : manager$$1 .mShopSections) {
                    ShopSection$$Parcelable.write(shopSection, parcel$$2, flags, identityMap$$0);
                }
            }
            parcel$$2 .writeInt(manager$$1 .mHasMemberData ? 1 : 0);
        }
    }

    public static ShopHomeStateManager readManager(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // The first int is always the identity that writeManager wrote.
        int identity$$0 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$0)) {
            // A reserved identity belongs to an object that is still being built, so a reference
            // back to it cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // The identity was already fully read earlier in this parcel, so the same object is
            // returned.
            return ((ShopHomeStateManager) identityMap$$1 .get(identity$$0));
        }
        androidx.collection.ArrayMap listingStates$$0;
        androidx.collection.ArrayMap listingIdsToPositionMap$$0;
        java.util.List<com.etsy.android.lib.models.datatypes.ShopHomeSortOption> sortOptions$$0;
        java.util.List<ShopSection> shopSections$$0;

        // The new instance is registered before its fields are read, so nested reads that refer to
        // it resolve to this object.
        int identity$$2 = identityMap$$1 .reserve();
        // Uses the no-arg constructor. mDelegate is never written, so it stays null after reading
        // until setDelegate is called.
        ShopHomeStateManager instance$$0 = new ShopHomeStateManager();
        identityMap$$1 .put(identity$$2, instance$$0);
        instance$$0 .mDisplayQuery = parcel$$3 .readString();
        int int$$3 = parcel$$3 .readInt();
        // A negative length is the -1 null marker from writeManager. The field becomes null rather
        // than an empty map.
        if (int$$3<0) {
            listingStates$$0 = null;
        } else {
            Object key$$2;
            Parcelable value$$2;
            listingStates$$0 = new androidx.collection.ArrayMap(int$$3);
            // All parcelables in the map are loaded through this wrapper's class loader.
            ClassLoader cl$$2 = ShopHomeStateManager$$Parcelable.class.getClassLoader();
            int index$$2 = 0;
            while (index$$2<int$$3) {
                key$$2 = Parcels.unwrap(parcel$$3 .readParcelable(cl$$2));
                value$$2 = parcel$$3 .readParcelable(cl$$2);
                // A null value is stored as null, because only a non-null wrapper can be
                // unwrapped.
                listingStates$$0 .put(key$$2, value$$2 != null ? Parcels.unwrap(value$$2) : null);
                index$$2++;
            }
        }
        instance$$0 .mListingStates = listingStates$$0;
        instance$$0 .mIsSubscribedToVacationNotification = parcel$$3 .readInt() == 1;
        instance$$0 .mSearchedQuery = parcel$$3 .readString();
        // This read and the ones after it must follow writeManager's order exactly. Reordering
        // either side shifts every later value.
        instance$$0 .mCurrentSection = ShopSection$$Parcelable.read(parcel$$3, identityMap$$1);
        int int$$2 = parcel$$3 .readInt();
        if (int$$2<0) {
            listingIdsToPositionMap$$0 = null;
        } else {
            Object key$$3;
            Parcelable value$$3;
            listingIdsToPositionMap$$0 = new androidx.collection.ArrayMap(int$$2);
            ClassLoader cl$$1 = ShopHomeStateManager$$Parcelable.class.getClassLoader();
            int index$$1 = 0;
            while (index$$1<int$$2) {
                key$$3 = Parcels.unwrap(parcel$$3 .readParcelable(cl$$1));
                value$$3 = parcel$$3 .readParcelable(cl$$1);
                listingIdsToPositionMap$$0 .put(key$$3, value$$3 != null ? Parcels.unwrap(value$$3) : null);
                index$$1++;
            }
        }
        instance$$0 .mListingIdsToPositionMap = listingIdsToPositionMap$$0;
        instance$$0 .mIsFavorited = parcel$$3 .readInt() == 1;
        // A negative length gives a null list. A length of 0 gives an empty ArrayList.
        int int$$5 = parcel$$3 .readInt();
        if (int$$5<0) {
            sortOptions$$0 = null;
        } else {
            sortOptions$$0 = new java.util.ArrayList<com.etsy.android.lib.models.datatypes.ShopHomeSortOption>(int$$5);
            int i$$2 = 0;
            while (i$$2<int$$5) {
                sortOptions$$0 .add(ShopHomeSortOption$$Parcelable.read(parcel$$3, identityMap$$1));
                i$$2++;
            }
        }
        instance$$0 .mSortOptions = sortOptions$$0;
        instance$$0 .mTotalListingsCount = parcel$$3 .readInt();
        instance$$0 .mIsListingsRearrangeEnabled = parcel$$3 .readInt() == 1;
        instance$$0 .mIsSelf = parcel$$3 .readInt() == 1;
        instance$$0 .mListingsCount = parcel$$3 .readInt();
        // This must be read after the listings count and before the section list, matching the
        // write order.
        instance$$0 .mCurrentSortOption = ShopHomeSortOption$$Parcelable.read(parcel$$3, identityMap$$1);
        int int$$4 = parcel$$3 .readInt();
        if (int$$4<0) {
            shopSections$$0 = null;
        } else {
            shopSections$$0 = new java.util.ArrayList<ShopSection>(int$$4);
            int i$$3 = 0;
            while (i$$3<int$$4) {
                shopSections$$0 .add(ShopSection$$Parcelable.read(parcel$$3, identityMap$$1));
                i$$3++;
            }
        }
        java.util.List<ShopSection> shopSections$$2 = shopSections$$0;
        instance$$0 .mShopSections = shopSections$$2;
        instance$$0 .mHasMemberData = parcel$$3 .readInt() == 1;
        // The finished instance is stored under the identity read from the parcel, so later
        // references to it in the same parcel return it.
        identityMap$$1 .put(identity$$0, instance$$0);
        return instance$$0;
    }

    @Override
    public int describeContents() {
        // Returning 0 marks the contents as holding no special objects such as file descriptors.
        return 0;
    }

}
