/*
 * Lets an AddVariationNavigator travel in a Parcel by writing and rebuilding its one inventory
 * value. writeToParcel starts a fresh IdentityCollection and calls write, and
 * CREATOR.createFromParcel starts another and calls read, so each top-level pass tracks identities
 * on its own. In both directions an int key comes before the object body, so an object met twice
 * in one pass is stored once and shared again on read.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class VariationScaleSelectionFragment$AddVariationNavigator$$Parcelable
                                  implements Parcelable, ParcelWrapper {

    public static final Parcelable.Creator<VariationScaleSelectionFragment$AddVariationNavigator$$Parcelable> CREATOR = new Creator<VariationScaleSelectionFragment$AddVariationNavigator$$Parcelable>() {
        @SuppressWarnings({ "unchecked" })
        @Override
        public VariationScaleSelectionFragment$AddVariationNavigator$$Parcelable createFromParcel(Parcel parcel) {
            return new VariationScaleSelectionFragment$AddVariationNavigator$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VariationScaleSelectionFragment$AddVariationNavigator$$Parcelable[] newArray(int n) {
            return new VariationScaleSelectionFragment$AddVariationNavigator$$Parcelable[n];
        }
    };
    /**
     * The wrapped object; getParcel hands it back unchanged.
     */
    public VariationScaleSelectionFragment.AddVariationNavigator navigator;

    public VariationScaleSelectionFragment$AddVariationNavigator$$Parcelable(VariationScaleSelectionFragment.AddVariationNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public VariationScaleSelectionFragment.AddVariationNavigator getParcel() {
        return navigator;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(navigator, parcel, flags, new IdentityCollection());
    }

    private static void write(VariationScaleSelectionFragment.AddVariationNavigator navigator, Parcel parcel, int flags, IdentityCollection identities) {
        // getKey gives -1 when this navigator has not yet been written in this pass; any other
        // value means only that existing key is written, with no body after it.
        int id = identities.getKey(navigator);
        if (id != -1) { parcel.writeInt(id); } else {
        parcel.writeInt(identities.put(navigator));
        // The inventory is written with the same identities and flags, so an inventory value
        // shared elsewhere in the same pass is also written only once.
        EditableInventoryValue$$Parcelable.write(navigator.mInventory, parcel, flags, identities);
        }
    }

    private static VariationScaleSelectionFragment.AddVariationNavigator read(Parcel parcel, IdentityCollection identities) {
        int id = parcel.readInt();
        {
            // A known key points either to a finished object, which is returned as is, or to a
            // slot reserved but not yet filled; the second case means the object refers back to
            // itself while being built, and reading stops with an exception.
            if (identities.containsKey(id)) {
                if (identities.isReserved(id))
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                return (VariationScaleSelectionFragment.AddVariationNavigator) identities.get(id);
            }
            // The slot is reserved before the inventory is read so that such a loop is caught, and
            // it is filled with the built navigator only afterwards.
            int reservedId = identities.reserve();
            EditableInventoryValue inventory = EditableInventoryValue$$Parcelable.read(parcel, identities);
            VariationScaleSelectionFragment.AddVariationNavigator navigator = new VariationScaleSelectionFragment.AddVariationNavigator(inventory);

            identities.put(reservedId, navigator);
            // Registering under the key read from the parcel lets a later occurrence of that key
            // return this same instance.
            identities.put(id, navigator);
            return navigator;
        }
    }

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
