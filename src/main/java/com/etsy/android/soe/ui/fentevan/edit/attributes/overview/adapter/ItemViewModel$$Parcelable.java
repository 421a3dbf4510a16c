/*
 * Parceler wrapper that flattens an ItemViewModel into an Android Parcel and rebuilds it. It
 * tracks instances in an IdentityCollection, so an object met twice in one pass is written once
 * and read back as the same instance. writeToParcel and CREATOR each start a fresh collection,
 * then delegate to the static write and read, which must handle the fields in exactly the same
 * order. The nested property info goes to its own wrapper, which shares the same collection.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ItemViewModel$$Parcelable implements Parcelable, ParcelWrapper<com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel> {

    public com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel itemViewModel;

    public static final Parcelable.Creator<ItemViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ItemViewModel$$Parcelable>() {

        @Override
        public ItemViewModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ItemViewModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ItemViewModel$$Parcelable[] newArray(int size) {
            return new ItemViewModel$$Parcelable[size];
        }
    };

    @SuppressWarnings("unchecked")
    public static com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel read(
            android.os.Parcel parcel, IdentityCollection identityMap) {
        // Each record starts with an instance id; an id already seen means the object was written
        // in full earlier in this parcel, so the cached instance is returned without reading
        // further.
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel) identityMap.get(id);
        }
        // Reserves a slot before reading the fields, so a nested reference back to this object
        // while it is still being built is detected as a loop instead of recursing.
        int key = identityMap.reserve();
        com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel itemViewModel;
        // Java evaluates arguments left to right, so the reads happen in the order write used:
        // property info, content, enabled, required; create rejects a null content or property
        // info.
        itemViewModel = com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel.create(TaxonomyPropertyAndAttribute$$Parcelable.read(parcel, identityMap), parcel.readString(), parcel.readInt() == 1, parcel.readInt() == 1);
        identityMap.put(key, itemViewModel);
        identityMap.put(id, itemViewModel);
        return itemViewModel;
    }

    @SuppressWarnings("unchecked")
    public static void write(com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel itemViewModel, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(itemViewModel);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(itemViewModel));
            TaxonomyPropertyAndAttribute$$Parcelable.write(itemViewModel.propertyInfo(), parcel, flags, identityMap);
            parcel.writeString(itemViewModel.content());
            parcel.writeInt(itemViewModel.enabled() ? 1 : 0);
            parcel.writeInt(itemViewModel.required() ? 1 : 0);
        }
    }

    public ItemViewModel$$Parcelable(com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(itemViewModel, parcel, flags, new IdentityCollection());
    }

    @Override
    public com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter.ItemViewModel getParcel() {
        return itemViewModel;
    }
}
