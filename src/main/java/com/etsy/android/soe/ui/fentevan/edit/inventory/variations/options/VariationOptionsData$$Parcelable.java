/*
 * Writes VariationOptionsData to an Android Parcel and reads it back. Nested models go through
 * their own Parceler wrappers, and each read or write call shares one IdentityCollection with
 * every nested call. The write and read sides must keep the same field order: identity, inventory,
 * variation, new-variation flag, taxonomy property, option count and options, then name count and
 * names. A count of -1 stands for a null collection.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.TaxonomyProperty$$Parcelable;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue$$Parcelable;
import com.etsy.android.lib.models.variations.Variation;
import com.etsy.android.lib.models.variations.Variation$$Parcelable;
import com.etsy.android.lib.models.variations.VariationOption;
import com.etsy.android.lib.models.variations.VariationOption$$Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.parceler.ParcelerRuntimeException;

import app.util2.TextHelpers;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class VariationOptionsData$$Parcelable implements Parcelable, ParcelWrapper {

    public com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsData data;

    public static final Creator<VariationOptionsData$$Parcelable> CREATOR = new Creator<VariationOptionsData$$Parcelable>() {

        public VariationOptionsData$$Parcelable createFromParcel(Parcel parcel) {
            // A new identity map is made for each read, so identities are resolved only within
            // this one parcel.
            IdentityCollection identityMap = new IdentityCollection();
            int identity = parcel.readInt();
            com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsData data;
            if (identityMap.containsKey(identity)) {
                // A reserved identity that has no object yet means the object is still being
                // built, so a reference back to it cannot be resolved.
                if (identityMap.isReserved(identity)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                data = (com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsData) identityMap.get(identity);
            } else {
                // The slot is reserved before nested objects are read, so a nested back-reference
                // to this object is caught by isReserved instead of recursing.
                int reservedIdentity = identityMap.reserve();
                com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue mInventory = (EditableInventoryValue) EditableInventoryValue$$Parcelable.read((Parcel) parcel, identityMap);
                com.etsy.android.lib.models.variations.Variation mVariation = (Variation) Variation$$Parcelable.read((Parcel) parcel, identityMap);
                // Inventory, variation and flag are read first because the constructor needs them;
                // the flag counts as true only when the stored int is exactly 1.
                data = new com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsData(
                        mInventory,
                        mVariation,
                        parcel.readInt() == 1
                );
                // Once the object exists it is registered under the reserved slot, so later nested
                // reads can resolve references to it.
                identityMap.put(reservedIdentity, data);
                data.mTaxonomyProperty = (TaxonomyProperty) TaxonomyProperty$$Parcelable.read((Parcel) parcel, identityMap);
                int optionsSize = parcel.readInt();
                // A negative count restores null rather than an empty list: 0 gives an empty list,
                // -1 gives null.
                ArrayList possibleOptions = optionsSize < 0 ? null : new ArrayList(optionsSize);
                for (int i = 0; i < optionsSize; i++) {
                    possibleOptions.add((VariationOption) VariationOption$$Parcelable.read((Parcel) parcel, identityMap));
                }
                data.mPossibleOptions = (List) possibleOptions;
                int namesSize = parcel.readInt();
                HashSet providedNames = namesSize < 0 ? null : new HashSet(namesSize);
                for (int j = 0; j < namesSize; j++) {
                    providedNames.add(parcel.readString());
                }
                data.mProvidedOptionNames = (Set) providedNames;
                // The object is also registered under the identity the writer sent, which matches
                // the put on the write side.
                identityMap.put(identity, data);
            }
            return new VariationOptionsData$$Parcelable(data);
        }

        public VariationOptionsData$$Parcelable[] newArray(int size) {
            return new VariationOptionsData$$Parcelable[size];
        }
    };

    public VariationOptionsData$$Parcelable(com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsData data = this.data;
        // The write side also starts a fresh map for each call, in step with createFromParcel.
        IdentityCollection identityMap = new IdentityCollection();
        // getKey returns -1 for an object not yet in the map; that sends this call to the branch
        // that writes every field.
        int identity = identityMap.getKey(data);
        if (identity != -1) {
            out.writeInt(identity);
        } else {
            // put assigns the identity and returns it, and it is written first so the reader knows
            // the slot for this object.
            out.writeInt(identityMap.put(data));
            EditableInventoryValue$$Parcelable.write((EditableInventoryValue) data.mInventory, (Parcel) out, (int) flags, identityMap);
            Variation$$Parcelable.write((Variation) data.mVariation, (Parcel) out, (int) flags, identityMap);
            // The boolean is written as 1 or 0 to match the reader's == 1 test.
            out.writeInt(!data.mIsNewVariation ? 0 : 1);
            TaxonomyProperty$$Parcelable.write((TaxonomyProperty) data.mTaxonomyProperty, (Parcel) out, (int) flags, identityMap);
            // -1 marks a null list, which keeps it distinct from an empty list written as 0.
            if (data.mPossibleOptions == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(data.mPossibleOptions.size());
                for (VariationOption item : data.mPossibleOptions) {
                    VariationOption$$Parcelable.write((VariationOption) item, (Parcel) out, (int) flags, identityMap);
                }
            }
            if (data.mProvidedOptionNames == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(data.mProvidedOptionNames.size());
                for (String name : data.mProvidedOptionNames) {
                    out.writeString(name);
                }
            }
        }
    }

    @Override
    public Object getParcel() {
        return this.data;
    }
}
