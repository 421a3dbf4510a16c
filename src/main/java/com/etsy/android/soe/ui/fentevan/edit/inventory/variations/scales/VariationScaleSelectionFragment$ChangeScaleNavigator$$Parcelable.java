/*
 * Lets a ChangeScaleNavigator travel in a Parcel. The navigator has no fields, so only an int
 * identity key is written and read. writeToParcel and CREATOR each start their own
 * IdentityCollection. When read meets a new key, it builds a fresh navigator with the no-argument
 * constructor.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class VariationScaleSelectionFragment$ChangeScaleNavigator$$Parcelable
                                  implements Parcelable, ParcelWrapper {

    public static final Parcelable.Creator<VariationScaleSelectionFragment$ChangeScaleNavigator$$Parcelable> CREATOR = new Creator<VariationScaleSelectionFragment$ChangeScaleNavigator$$Parcelable>() {
        @SuppressWarnings({ "unchecked" })
        @Override
        public VariationScaleSelectionFragment$ChangeScaleNavigator$$Parcelable createFromParcel(Parcel parcel) {
            return new VariationScaleSelectionFragment$ChangeScaleNavigator$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VariationScaleSelectionFragment$ChangeScaleNavigator$$Parcelable[] newArray(int n) {
            return new VariationScaleSelectionFragment$ChangeScaleNavigator$$Parcelable[n];
        }
    };
    public VariationScaleSelectionFragment.ChangeScaleNavigator navigator;

    public VariationScaleSelectionFragment$ChangeScaleNavigator$$Parcelable(VariationScaleSelectionFragment.ChangeScaleNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public VariationScaleSelectionFragment.ChangeScaleNavigator getParcel() {
        return navigator;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(navigator, parcel, flags, new IdentityCollection());
    }

    private static void write(VariationScaleSelectionFragment.ChangeScaleNavigator navigator, Parcel parcel, int flags, IdentityCollection identities) {
        // -1 means this navigator has not yet been written in this pass; either way the only
        // output is the key, since there is no body.
        int id = identities.getKey(navigator);
        if (id != -1) { parcel.writeInt(id); } else {
        parcel.writeInt(identities.put(navigator));
        }
    }

    private static VariationScaleSelectionFragment.ChangeScaleNavigator read(Parcel parcel, IdentityCollection identities) {
        int id = parcel.readInt();
        {
            // A key that is reserved but not filled means a loop during building, and reading
            // stops; a filled key returns the instance already built for it.
            if (identities.containsKey(id)) {
                if (identities.isReserved(id))
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                return (VariationScaleSelectionFragment.ChangeScaleNavigator) identities.get(id);
            }
            // Nothing is read between reserving and filling, so the slot is filled at once;
            // registering under the parcel key as well lets repeats of that key return this same
            // instance.
            int reservedId = identities.reserve();
            VariationScaleSelectionFragment.ChangeScaleNavigator navigator = new VariationScaleSelectionFragment.ChangeScaleNavigator();

            identities.put(reservedId, navigator);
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
