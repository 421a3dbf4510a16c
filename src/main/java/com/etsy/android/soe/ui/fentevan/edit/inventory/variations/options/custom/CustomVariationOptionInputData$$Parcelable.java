/*
 * Parcels and restores a CustomVariationOptionInputData for Android, using Parceler's
 * IdentityCollection to give each object an integer id. writeToParcel writes the id, then the
 * variation, the taxonomy property, the error text and the edited content.
 * CREATOR.createFromParcel reads them back in that same order, so a change to one side must be
 * mirrored in the other.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.TaxonomyProperty$$Parcelable;
import com.etsy.android.lib.models.variations.Variation;
import com.etsy.android.lib.models.variations.Variation$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CustomVariationOptionInputData$$Parcelable implements Parcelable, ParcelWrapper {

    /**
     * Rebuilds the wrapper from a parcel. Each call starts with a fresh IdentityCollection, so ids
     * only refer to objects read during that same call.
     */
    public static final Creator<CustomVariationOptionInputData$$Parcelable> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            IdentityCollection identityMap = new IdentityCollection();
            int id = parcel.readInt();
            CustomVariationOptionInputData data;
            // A known id means the object was already read in this call, and it is reused instead
            // of read again. A reserved but unfilled id means construction is still under way, so
            // the read stops with an exception instead of recursing.
            if (identityMap.containsKey(id)) {
                // a loop has been detected, so throw instead of recursing
                if (identityMap.isReserved(id)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                data = (CustomVariationOptionInputData) identityMap.get(id);
            } else {
                // The slot is reserved before the nested reads, so any reference back to this
                // object during them is seen as a loop.
                int assignedId = identityMap.reserve();
                Variation variation = Variation$$Parcelable.read(parcel, identityMap);
                TaxonomyProperty property = TaxonomyProperty$$Parcelable.read(parcel, identityMap);
                final int reservedId = assignedId;
                // The constructor takes only the variation and the property. The two strings are
                // set on the fields afterwards, in the order writeToParcel wrote them.
                CustomVariationOptionInputData result = new CustomVariationOptionInputData(variation, property);
                identityMap.put(reservedId, result);
                result.mError = parcel.readString();
                result.mEditedContent = parcel.readString();
                identityMap.put(id, result);
                data = result;
            }
            return new CustomVariationOptionInputData$$Parcelable(data);
        }

        @Override
        public Object[] newArray(int size) {
            return new CustomVariationOptionInputData$$Parcelable[size];
        }
    };
    /**
     * The wrapped object. getParcel returns it, and writeToParcel reads its fields directly.
     */
    public CustomVariationOptionInputData data;

    public CustomVariationOptionInputData$$Parcelable(CustomVariationOptionInputData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        IdentityCollection identityMap = new IdentityCollection();
        // getKey returns -1 for an object not yet in the map. In that case a new id is written,
        // followed by the full field data; otherwise only the id is written.
        int id = identityMap.getKey(data);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(data));
            // The field order here must match the read order in CREATOR.
            Variation$$Parcelable.write(data.mVariation, parcel, flags, identityMap);
            TaxonomyProperty$$Parcelable.write(data.mProperty, parcel, flags, identityMap);
            parcel.writeString(data.mError);
            parcel.writeString(data.mEditedContent);
        }
    }

    @Override
    public Object getParcel() {
        return data;
    }

}
