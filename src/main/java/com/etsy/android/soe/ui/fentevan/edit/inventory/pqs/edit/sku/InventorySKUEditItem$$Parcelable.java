/*
 * Wraps an InventorySKUEditItem so Android can pass it in a Parcel, using Parceler's identity-key
 * layout. writeToParcel writes an identity key and then, for an instance without a key, each field
 * in a fixed order. CREATOR.createFromParcel reads the key and the fields back in exactly that
 * order into a fresh item. Any field added to the item must be written and read at the same
 * position in both methods, or every later value lands in the wrong field.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.sku;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import app.util2.TextHelpers;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class InventorySKUEditItem$$Parcelable implements Parcelable, ParcelWrapper {

    /**
     * The wrapped item; getParcel hands it back out and writeToParcel reads its fields.
     */
    public InventorySKUEditItem item;

    public InventorySKUEditItem$$Parcelable (InventorySKUEditItem i) {
        item = i;
    }

    @Override
    public Object getParcel() {
        return item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        InventorySKUEditItem instance;
        instance = item;
        IdentityCollection identityMap = new IdentityCollection();
        // A key of -1 means the instance is not yet in the map, which selects the branch that
        // writes the full field list.
        int identity = identityMap.getKey(instance);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(instance));
            parcel.writeInt(instance.mValueId);
            // Booleans travel as ints, 1 for true and 0 for false; the reader maps only 1 back to
            // true.
            parcel.writeInt(instance.mOriginallyEnabled?1:0);
            parcel.writeString(instance.mListingIdString);
            parcel.writeString(instance.mError);
            parcel.writeString(instance.mLabel);
            parcel.writeInt(instance.mEnabled?1:0);
            parcel.writeString(instance.mEditedContent);
            parcel.writeString(instance.mOriginalContent);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<InventorySKUEditItem$$Parcelable> CREATOR = new android.os.Parcelable.Creator() {
        @Override
        public InventorySKUEditItem$$Parcelable[] newArray(int size) {
            return new InventorySKUEditItem$$Parcelable[size];
        }

        @Override
        public InventorySKUEditItem$$Parcelable createFromParcel(Parcel parcel) {
            IdentityCollection identityMap = new IdentityCollection();
            int identity = parcel.readInt();
            InventorySKUEditItem instance;
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                instance = (InventorySKUEditItem) identityMap.get(identity);
            } else {
                // The new item is registered under a reservation before its fields are read, so a
                // reference back to it can resolve; meeting a still-reserved identity above means
                // such a loop and throws.
                int reservation = identityMap.reserve();
                instance = new InventorySKUEditItem();
                identityMap.put(reservation, instance);
                instance.mValueId = parcel.readInt();
                instance.mOriginallyEnabled = parcel.readInt() == 1;
                instance.mListingIdString = parcel.readString();
                instance.mError = parcel.readString();
                instance.mLabel = parcel.readString();
                instance.mEnabled = parcel.readInt() == 1;
                instance.mEditedContent = parcel.readString();
                instance.mOriginalContent = parcel.readString();
                identityMap.put(identity, instance);
            }
            return new InventorySKUEditItem$$Parcelable(instance);
        }
    };

}
