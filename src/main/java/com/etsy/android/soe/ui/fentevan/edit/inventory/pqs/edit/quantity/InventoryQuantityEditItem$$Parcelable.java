/*
 * Turns an InventoryQuantityEditItem into Android Parcel data and builds it back. write and read
 * do the work, and writeToParcel and CREATOR wrap them with a fresh IdentityCollection. Within one
 * collection, an instance that has already been written appears only as its integer key, and read
 * returns the same object for that key. Values must be read in exactly the order they were
 * written, because the Parcel holds no field names.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.quantity;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InventoryQuantityEditItem$$Parcelable
implements Parcelable,
ParcelWrapper<InventoryQuantityEditItem> {
    /**
     * Each rebuild starts its own identity collection, so keys from one payload never match
     * objects from another.
     */
    public static final Creator<InventoryQuantityEditItem$$Parcelable> CREATOR = new Creator<InventoryQuantityEditItem$$Parcelable>(){

        @Override
        public InventoryQuantityEditItem$$Parcelable createFromParcel(Parcel parcel) {
            return new InventoryQuantityEditItem$$Parcelable(InventoryQuantityEditItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public InventoryQuantityEditItem$$Parcelable[] newArray(int size) {
            return new InventoryQuantityEditItem$$Parcelable[size];
        }
    };
    public InventoryQuantityEditItem item;

    public InventoryQuantityEditItem$$Parcelable(InventoryQuantityEditItem inventoryQuantityEditItem) {
        this.item = inventoryQuantityEditItem;
    }

    public static InventoryQuantityEditItem read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        if (parcelIdentityMap.containsKey(identity)) {
            // If a key is still only reserved, the stream points back at an object whose fields
            // are being read, so reading stops with an exception instead of returning a half-built
            // item.
            if (parcelIdentityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (InventoryQuantityEditItem) parcelIdentityMap.get(identity);
        }
        // Reserving a slot and storing the empty item before reading fields lets nested reads,
        // such as the channel id's, refer back to it.
        int reservedId = parcelIdentityMap.reserve();
        InventoryQuantityEditItem inventoryQuantityEditItem = new InventoryQuantityEditItem();
        parcelIdentityMap.put(reservedId, inventoryQuantityEditItem);
        // Fields are read in the same order write uses: database id, single-quantity flag, channel
        // id, originally-enabled flag, listing id, error, label, enabled flag, edited text,
        // original text. Changing the order on only one side shifts every later value.
        inventoryQuantityEditItem.mChannelDatabaseId = parcel.readInt();
        // Booleans are stored as ints, and only 1 reads back as true.
        boolean flag = parcel.readInt() == 1;
        inventoryQuantityEditItem.mSingleQuantityItem = flag;
        inventoryQuantityEditItem.mChannelId = EtsyId$$Parcelable.read(parcel, parcelIdentityMap);
        flag = parcel.readInt() == 1;
        inventoryQuantityEditItem.mOriginallyEnabled = flag;
        inventoryQuantityEditItem.mListingIdString = parcel.readString();
        inventoryQuantityEditItem.mError = parcel.readString();
        inventoryQuantityEditItem.mLabel = parcel.readString();
        flag = parcel.readInt() == 1;
        inventoryQuantityEditItem.mEnabled = flag;
        inventoryQuantityEditItem.mEditedContent = parcel.readString();
        inventoryQuantityEditItem.mOriginalContent = parcel.readString();
        // Registers the finished item under the stream's key, so later back-references in this
        // payload resolve to it.
        parcelIdentityMap.put(identity, inventoryQuantityEditItem);
        return inventoryQuantityEditItem;
    }

    public static void write(InventoryQuantityEditItem inventoryQuantityEditItem, Parcel parcel, int flags, IdentityCollection parcelIdentityMap) {
        // A result of -1 marks an item not yet written through this collection; otherwise only its
        // existing key is written.
        int identity = parcelIdentityMap.getKey(inventoryQuantityEditItem);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The key returned by put is written first, so read can detect a repeat before reading any
        // field.
        parcel.writeInt(parcelIdentityMap.put(inventoryQuantityEditItem));
        parcel.writeInt(inventoryQuantityEditItem.mChannelDatabaseId);
        parcel.writeInt(inventoryQuantityEditItem.mSingleQuantityItem ? 1 : 0);
        EtsyId$$Parcelable.write(inventoryQuantityEditItem.mChannelId, parcel, flags, parcelIdentityMap);
        parcel.writeInt(inventoryQuantityEditItem.mOriginallyEnabled ? 1 : 0);
        parcel.writeString(inventoryQuantityEditItem.mListingIdString);
        parcel.writeString(inventoryQuantityEditItem.mError);
        parcel.writeString(inventoryQuantityEditItem.mLabel);
        parcel.writeInt(inventoryQuantityEditItem.mEnabled ? 1 : 0);
        parcel.writeString(inventoryQuantityEditItem.mEditedContent);
        parcel.writeString(inventoryQuantityEditItem.mOriginalContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public InventoryQuantityEditItem getParcel() {
        return this.item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The collection is created here, so identity sharing covers only this one call.
        InventoryQuantityEditItem$$Parcelable.write(this.item, parcel, flags, new IdentityCollection());
    }

}
