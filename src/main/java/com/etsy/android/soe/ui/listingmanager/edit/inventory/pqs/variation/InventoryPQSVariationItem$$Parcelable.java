/*
 * Writes an InventoryPQSVariationItem to an Android Parcel and reads it back. writeToParcel emits
 * the values in a fixed order, and read consumes them in that same order. An IdentityCollection
 * maps instances to integer ids, so a repeated instance can be sent as its id alone and comes back
 * as the same object. A reserved-but-unfilled id marks an object still under construction and is
 * used to detect loops. The ListingImage goes through its own wrapper, which shares the same
 * identity map.
 */
package com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation;

import android.os.Parcel;
import android.os.Parcelable;

import inventory.edit.field.model.InventoryEditItem;
import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.Parcels;

public class InventoryPQSVariationItem$$Parcelable implements Parcelable, ParcelWrapper<com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation.InventoryPQSVariationItem> {

    /**
     * The wrapped instance. writeToParcel reads its public fields directly, and getParcel returns
     * it unchanged.
     */
    public com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation.InventoryPQSVariationItem item;

    public InventoryPQSVariationItem$$Parcelable(com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation.InventoryPQSVariationItem item) {
        this.item = item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation.InventoryPQSVariationItem itemToWrite = item;
        IdentityCollection identityMap = new IdentityCollection();
        // getKey gives -1 for an instance not in the map. A known instance is written as its id
        // alone, and read then returns the object already built for that id.
        int identity = identityMap.getKey(itemToWrite);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(itemToWrite));
            // A null list is written as count -1 so read can restore null rather than an empty
            // list. An empty list writes a count of 0.
            if (itemToWrite.mEditItems == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(itemToWrite.mEditItems.size());
                for (InventoryEditItem inventoryEditItem : itemToWrite.mEditItems) {
                    // Each element is wrapped on its own. read unwraps them with the app's
                    // class loader.
                    parcel.writeParcelable(Parcels.wrap(inventoryEditItem), 0);
                }
            }
            // The order of these writes is the format. read consumes the same values in the same
            // order, so adding or moving a field must change both methods.
            parcel.writeString(itemToWrite.mFullTitle);
            parcel.writeString(itemToWrite.mTitle);
            // The image is written through its own wrapper with the same identity map, so one
            // image shared within the parcel is written in full only once.
            com.etsy.android.lib.models.ListingImage$$Parcelable.write(itemToWrite.listingImage, parcel, flags, identityMap);
            parcel.writeString(itemToWrite.mPQSSummary);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public InventoryPQSVariationItem getParcel() {
        return item;
    }

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<InventoryPQSVariationItem$$Parcelable> CREATOR = new Parcelable.Creator<InventoryPQSVariationItem$$Parcelable>() {

        @Override
        public InventoryPQSVariationItem$$Parcelable createFromParcel(Parcel parcel) {
            // Every top-level read starts a fresh identity map, so ids only have meaning within
            // one parcel.
            return new InventoryPQSVariationItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public InventoryPQSVariationItem$$Parcelable[] newArray(int size) {
            return new InventoryPQSVariationItem$$Parcelable[size];
        }

    };

    private static InventoryPQSVariationItem read(Parcel parcel, IdentityCollection identityMap) {
        InventoryPQSVariationItem readItem;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved id belongs to an object still being built. Meeting it again means the
            // data refers back to that object before it exists.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (InventoryPQSVariationItem) identityMap.get(identity);
            }
        } else {
            // The slot is reserved before any nested value is read, so a loop back to this item
            // hits the reserved check above.
            int reservation = identityMap.reserve();
            List<InventoryEditItem> editItems;
            int count = parcel.readInt();
            if (count < 0) {
                editItems = null;
            } else {
                editItems = new ArrayList<InventoryEditItem>();
                for (int i = 0; i < count; i++) {
                    editItems.add((InventoryEditItem) Parcels.unwrap(parcel.readParcelable(InventoryPQSVariationItem$$Parcelable.class.getClassLoader())));
                }
            }
            String fullTitle;
            fullTitle = parcel.readString();
            String title;
            title = parcel.readString();
            com.etsy.android.lib.models.ListingImage listingImage;
            listingImage = com.etsy.android.lib.models.ListingImage$$Parcelable.read(parcel, identityMap);
            readItem = new com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation.InventoryPQSVariationItem(editItems, fullTitle, title, listingImage);
            // The new object fills its reserved slot first. After the summary is set, it is stored
            // again under the id read from the parcel.
            identityMap.put(reservation, readItem);
            String pqsSummary;
            pqsSummary = parcel.readString();
            readItem.mPQSSummary = pqsSummary;
            identityMap.put(identity, readItem);
            return readItem;
        }
    }

}
