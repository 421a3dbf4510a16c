/*
 * Turns an InventoryPriceEditItem into Android Parcel data and builds it back, so the item can
 * move between activities, fragments or processes. The static write and read methods do the work,
 * and writeToParcel and CREATOR wrap them with a fresh IdentityCollection each time. The wrapper
 * keeps the item in its item field. Within one collection, an instance is written in full only
 * once; after that it appears as its integer key, and read turns that key back into the same
 * object. Read must take values in exactly the order write puts them, because a Parcel carries no
 * field names.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.price;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InventoryPriceEditItem$$Parcelable
implements Parcelable,
ParcelWrapper<InventoryPriceEditItem> {
    /**
     * Android calls this to rebuild the wrapper. Each call starts a new IdentityCollection, so
     * back-references resolve only within a single parcel payload.
     */
    public static final Creator<InventoryPriceEditItem$$Parcelable> CREATOR = new Creator<InventoryPriceEditItem$$Parcelable>(){

        @Override
        public InventoryPriceEditItem$$Parcelable createFromParcel(Parcel parcel) {
            return new InventoryPriceEditItem$$Parcelable(InventoryPriceEditItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public InventoryPriceEditItem$$Parcelable[] newArray(int size) {
            return new InventoryPriceEditItem$$Parcelable[size];
        }
    };
    public InventoryPriceEditItem item;

    public InventoryPriceEditItem$$Parcelable(InventoryPriceEditItem inventoryPriceEditItem) {
        this.item = inventoryPriceEditItem;
    }

    /**
     * For a repeated key, this returns the instance already built rather than a copy, so object
     * identity inside one payload is kept.
     */
    public static InventoryPriceEditItem read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        if (parcelIdentityMap.containsKey(identity)) {
            // If a key is reserved but not yet filled, the stream points back at an object that is
            // still being built, so reading stops with an exception instead of returning half-read
            // data.
            if (parcelIdentityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (InventoryPriceEditItem) parcelIdentityMap.get(identity);
        }
        // The empty item is registered under a reserved slot before any field is read, so nested
        // reads, such as the channel id's, can find an entry when they point back to it.
        int reservedId = parcelIdentityMap.reserve();
        InventoryPriceEditItem inventoryPriceEditItem = new InventoryPriceEditItem();
        parcelIdentityMap.put(reservedId, inventoryPriceEditItem);
        // Fields are read in the same order write uses: database id, currency code, divisor,
        // channel id, after text, before text, originally-enabled flag, listing id, error, label,
        // enabled flag, edited text, original text. Moving or adding a field on only one side
        // shifts every later read.
        inventoryPriceEditItem.mChannelDatabaseId = parcel.readInt();
        inventoryPriceEditItem.mCurrencyCode = parcel.readString();
        inventoryPriceEditItem.mPriceDivisor = parcel.readInt();
        inventoryPriceEditItem.mChannelId = EtsyId$$Parcelable.read(parcel, parcelIdentityMap);
        inventoryPriceEditItem.mAfterDecimalText = parcel.readString();
        inventoryPriceEditItem.mBeforeDecimalText = parcel.readString();
        // Booleans are stored as ints, and only 1 reads back as true, so any other value, for
        // example 0 or 2, gives false.
        boolean flag = parcel.readInt() == 1;
        inventoryPriceEditItem.mOriginallyEnabled = flag;
        inventoryPriceEditItem.mListingIdString = parcel.readString();
        inventoryPriceEditItem.mError = parcel.readString();
        inventoryPriceEditItem.mLabel = parcel.readString();
        flag = parcel.readInt() == 1;
        inventoryPriceEditItem.mEnabled = flag;
        inventoryPriceEditItem.mEditedContent = parcel.readString();
        inventoryPriceEditItem.mOriginalContent = parcel.readString();
        // Links the key taken from the stream to the finished item, so later back-references in
        // the same payload return this item.
        parcelIdentityMap.put(identity, inventoryPriceEditItem);
        return inventoryPriceEditItem;
    }

    public static void write(InventoryPriceEditItem inventoryPriceEditItem, Parcel parcel, int flags, IdentityCollection parcelIdentityMap) {
        // A result of -1 means this collection has not seen the item yet; any other value is the
        // key from an earlier write in the same call chain.
        int identity = parcelIdentityMap.getKey(inventoryPriceEditItem);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns a new key and returns it. The key is written first so read can recognise the
        // object before reading its fields.
        parcel.writeInt(parcelIdentityMap.put(inventoryPriceEditItem));
        parcel.writeInt(inventoryPriceEditItem.mChannelDatabaseId);
        parcel.writeString(inventoryPriceEditItem.mCurrencyCode);
        parcel.writeInt(inventoryPriceEditItem.mPriceDivisor);
        EtsyId$$Parcelable.write(inventoryPriceEditItem.mChannelId, parcel, flags, parcelIdentityMap);
        parcel.writeString(inventoryPriceEditItem.mAfterDecimalText);
        parcel.writeString(inventoryPriceEditItem.mBeforeDecimalText);
        parcel.writeInt(inventoryPriceEditItem.mOriginallyEnabled ? 1 : 0);
        parcel.writeString(inventoryPriceEditItem.mListingIdString);
        parcel.writeString(inventoryPriceEditItem.mError);
        parcel.writeString(inventoryPriceEditItem.mLabel);
        parcel.writeInt(inventoryPriceEditItem.mEnabled ? 1 : 0);
        parcel.writeString(inventoryPriceEditItem.mEditedContent);
        parcel.writeString(inventoryPriceEditItem.mOriginalContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public InventoryPriceEditItem getParcel() {
        return this.item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The collection is created fresh here, so identity sharing covers only the objects
        // written during this one call.
        InventoryPriceEditItem$$Parcelable.write(this.item, parcel, flags, new IdentityCollection());
    }

}
