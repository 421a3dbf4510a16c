/*
 * Carries an InventoryVariationEnabledItem across a Parcel in Parceler's identity-key layout.
 * writeToParcel puts the key and then the channel id, the edit flag, the original and current
 * enabled states, and the listing id, error, label and content strings. createFromParcel reads
 * them in the same order into an item built with the no-argument constructor. Adding a field means
 * adding it at the same position on both sides.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.variation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import app.util2.TextHelpers;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class InventoryVariationEnabledItem$$Parcelable implements Parcelable, ParcelWrapper {

    /**
     * The wrapped item, exposed through getParcel.
     */
    public InventoryVariationEnabledItem item;

    public InventoryVariationEnabledItem$$Parcelable (InventoryVariationEnabledItem i) {
        item = i;
    }

    @Override
    public Object getParcel() {
        return item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        InventoryVariationEnabledItem instance;
        instance = item;
        IdentityCollection identityMap = new IdentityCollection();
        int identity = identityMap.getKey(instance);
        // -1 marks an instance without a key yet, so its fields follow the key.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(instance));
            parcel.writeInt(instance.mChannelId);
            // Booleans go out as 1 or 0, and only 1 reads back as true.
            parcel.writeInt(instance.mCanEdit?1:0);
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
     * The static CREATOR field is how Android rebuilds this wrapper from a parcel.
     */
    public static final Parcelable.Creator<InventoryVariationEnabledItem$$Parcelable> CREATOR = new android.os.Parcelable.Creator() {
        @Override
        public InventoryVariationEnabledItem$$Parcelable[] newArray(int size) {
            return new InventoryVariationEnabledItem$$Parcelable[size];
        }

        @Override
        public InventoryVariationEnabledItem$$Parcelable createFromParcel(Parcel parcel) {
            IdentityCollection identityMap = new IdentityCollection();
            int identity = parcel.readInt();
            InventoryVariationEnabledItem instance;
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                instance = (InventoryVariationEnabledItem) identityMap.get(identity);
            } else {
                // The item is registered under a reservation before its fields are read; meeting a
                // still-reserved identity above throws, as the message describes.
                int reservation = identityMap.reserve();
                instance = new InventoryVariationEnabledItem();
                identityMap.put(reservation, instance);
                instance.mChannelId = parcel.readInt();
                // This overwrites the true default that mCanEdit gets from its field initializer.
                instance.mCanEdit = parcel.readInt() == 1;
                instance.mOriginallyEnabled = parcel.readInt() == 1;
                instance.mListingIdString = parcel.readString();
                instance.mError = parcel.readString();
                instance.mLabel = parcel.readString();
                instance.mEnabled = parcel.readInt() == 1;
                instance.mEditedContent = parcel.readString();
                instance.mOriginalContent = parcel.readString();
                identityMap.put(identity, instance);
            }
            return new InventoryVariationEnabledItem$$Parcelable(instance);
        }
    };

}
