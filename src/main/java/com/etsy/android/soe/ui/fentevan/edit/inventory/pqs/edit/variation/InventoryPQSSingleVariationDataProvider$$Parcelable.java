/*
 * Writes an InventoryPQSSingleVariationDataProvider into a Parcel and rebuilds it, following
 * Parceler's identity-key layout. After the key come, in this order, the edit items, the
 * quantities, the visibility flag, the listing id, the title and the prices; createFromParcel
 * reads them back in the same order. Lists are written as a size followed by the elements, with -1
 * standing for a null list so that null and empty stay distinct. Edit items go through
 * Parcels.wrap as nested parcelables, prices through Java serialization, and the listing id
 * through EtsyId$$Parcelable with the shared identity map.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.variation;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import app.util2.TextHelpers;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.Parcels;

public class InventoryPQSSingleVariationDataProvider$$Parcelable implements Parcelable, ParcelWrapper {

    /**
     * The provider being wrapped; writeToParcel reads it and getParcel returns it.
     */
    public InventoryPQSSingleVariationDataProvider provider;

    public InventoryPQSSingleVariationDataProvider$$Parcelable (InventoryPQSSingleVariationDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object getParcel() {
        return provider;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        InventoryPQSSingleVariationDataProvider instance;
        instance = provider;
        IdentityCollection identityMap = new IdentityCollection();
        int identity = identityMap.getKey(instance);
        // -1 means the instance has no key yet, so the full field data follows the key.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(instance));
            List list;
            list = instance.mEditItems;
            // A null list is marked with -1 instead of a size; an empty list writes 0 and no
            // elements.
            if (list == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(list.size());
                Iterator iterator;
                for (iterator = list.iterator(); iterator.hasNext();) {
                    // Each element is wrapped by Parceler, so every edit item must be a type
                    // Parceler can wrap.
                    parcel.writeParcelable(Parcels.wrap(iterator.next()), 0);
                }
            }
            List list1;
            list1 = instance.mQuantities;
            if (list1 == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(list1.size());
                Iterator iterator1;
                for (iterator1 = list1.iterator(); iterator1.hasNext();) {
                    Long long1;
                    long1 = (Long) iterator1.next();
                    // Each quantity carries its own flag, -1 for null or 1 before the value; for
                    // [5, null] the parcel gets 2, 1, 5L, -1.
                    if (long1 == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeLong(long1);
                    }
                }
            }
            parcel.writeInt(instance.mCanToggleVisibility?1:0);
            // The same identityMap goes to the listing id writer so identities stay consistent
            // within this one write.
            EtsyId$$Parcelable.write(instance.mListingId, parcel, flags, identityMap);
            parcel.writeString(instance.mTitle);
            List list3;
            list3 = instance.mPriceValues;
            if (list3 == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(list3.size());
                Iterator iterator3;
                for (iterator3 = list3.iterator(); iterator3.hasNext();) {
                    // BigDecimal is written as a Serializable, so the reader casts
                    // readSerializable back to BigDecimal.
                    parcel.writeSerializable((BigDecimal) iterator3.next());
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InventoryPQSSingleVariationDataProvider$$Parcelable> CREATOR = new android.os.Parcelable.Creator() {
        @Override
        public InventoryPQSSingleVariationDataProvider$$Parcelable[] newArray(int size) {
            return new InventoryPQSSingleVariationDataProvider$$Parcelable[size];
        }

        @Override
        public InventoryPQSSingleVariationDataProvider$$Parcelable createFromParcel(Parcel parcel) {
            IdentityCollection identityMap = new IdentityCollection();
            int identity = parcel.readInt();
            InventoryPQSSingleVariationDataProvider instance;
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                instance = (InventoryPQSSingleVariationDataProvider) identityMap.get(identity);
            } else {
                // The instance is registered under a reservation before any field is read, so a
                // nested reference back to it can resolve; meeting a still-reserved identity above
                // means that loop and throws.
                int reservation = identityMap.reserve();
                instance = new InventoryPQSSingleVariationDataProvider();
                identityMap.put(reservation, instance);
                int count = parcel.readInt();
                List list4;
                // A negative count restores a null list, matching the -1 the writer puts for null.
                if(count < 0) {
                    list4 = null;
                } else {
                    list4 = new ArrayList();
                    for (int i = 0; i < count; i++) {
                        // readParcelable resolves each element's class through this class's
                        // class loader, which must be able to load it.
                        list4.add(Parcels.unwrap(parcel.readParcelable(InventoryPQSSingleVariationDataProvider$$Parcelable.class.getClassLoader())));
                    }
                }
                instance.mEditItems = list4;
                int count_1 = parcel.readInt();
                List list;
                if(count_1 < 0) {
                    list = null;
                } else {
                    list = new ArrayList(count_1);
                    for (int i = 0; i < count_1; i++) {
                        // The flag is read first; a negative flag yields null without reading a
                        // long, mirroring the writer.
                        list.add(parcel.readInt() < 0?null:Long.valueOf(parcel.readLong()));
                    }
                }
                instance.mQuantities = list;
                instance.mCanToggleVisibility = parcel.readInt() == 1;
                // Must come after the visibility flag and before the title to match the writer's
                // order.
                instance.mListingId = EtsyId$$Parcelable.read(parcel, identityMap);
                instance.mTitle = parcel.readString();
                int count_2 = parcel.readInt();
                List list3;
                if(count_2 < 0) {
                    list3 = null;
                } else {
                    list3 = new ArrayList(count_2);
                    for (int i = 0; i < count_2; i++) {
                        list3.add((BigDecimal) parcel.readSerializable());
                    }
                }
                instance.mPriceValues = list3;
                // Once all fields are set, the instance is also stored under the key read from the
                // parcel.
                identityMap.put(identity, instance);
            }
            return new InventoryPQSSingleVariationDataProvider$$Parcelable(instance);
        }
    };

}
