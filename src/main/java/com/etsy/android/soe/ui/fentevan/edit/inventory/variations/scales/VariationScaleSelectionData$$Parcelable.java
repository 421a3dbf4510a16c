/*
 * Parceler wrapper for VariationScaleSelectionData. It writes an identity id, then mProperty and
 * mSelectedScaleId through their own Parceler helpers, which share the same identity map.
 * mPossibleScales and mScaleType are not written; the constructor rebuilds them from the property
 * when the data is read. Reading mirrors the write order and uses reserved ids to catch instance
 * loops.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.TaxonomyProperty$$Parcelable;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class VariationScaleSelectionData$$Parcelable implements Parcelable, ParcelWrapper {

    public com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData data;

    public VariationScaleSelectionData$$Parcelable(com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData data$$1) {
        this.data = data$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData data$$0 = this.data;
        IdentityCollection identityMap$$0 = new IdentityCollection();
        int id$$0 = identityMap$$0.getKey(data$$0);
        if (id$$0 != -1) {
            parcel$$0.writeInt(id$$0);
        } else {
            parcel$$0.writeInt(identityMap$$0.put(data$$0));
            // Property is written before the scale id; createFromParcel must read them in the same
            // order.
            TaxonomyProperty$$Parcelable.write(data$$0.mProperty, parcel$$0, flags, identityMap$$0);
            EtsyId$$Parcelable.write(data$$0.mSelectedScaleId, parcel$$0, flags, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object getParcel() {
        return data;
    }

    public static final Parcelable.Creator<com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData$$Parcelable> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel parcel$$2) {
            IdentityCollection identityMap$$1 = new IdentityCollection();
            int id$$1 = parcel$$2.readInt();
            com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData data$$3;
            // A reserved id belongs to an object still being built, so it raises the loop error
            // instead of returning a half-built instance.
            if (identityMap$$1.containsKey(id$$1)) {
                if (identityMap$$1.isReserved(id$$1)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                data$$3 = (com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData) identityMap$$1.get(id$$1);
            } else {
                int reservedId$$0 = identityMap$$1.reserve();
                TaxonomyProperty property$$0;
                // The property is read before construction because the constructor needs it to
                // choose the scale list and scale type.
                property$$0 = TaxonomyProperty$$Parcelable.read(parcel$$2, identityMap$$1);
                data$$3 = new com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData(property$$0
                );
                // The object is registered under the reserved id before the scale id is read, so
                // nested references back to it resolve.
                identityMap$$1.put(reservedId$$0, data$$3);
                EtsyId selectedScaleId$$0;
                selectedScaleId$$0 = EtsyId$$Parcelable.read(parcel$$2, identityMap$$1);
                // The selected id is restored as written, including null; getSelectedScaleId then
                // falls back to the first possible scale.
                data$$3.mSelectedScaleId = selectedScaleId$$0;
                identityMap$$1.put(id$$1, data$$3);
            }
            return new com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData$$Parcelable(data$$3);
        }

        @Override
        public Object[] newArray(
                int size) {
            return new com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData$$Parcelable[size];
        }
    };

}
