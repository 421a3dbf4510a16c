/*
 * Parceler wrapper that writes a CustomVariationPropertyInputData to an Android Parcel and reads
 * it back. It writes an identity id, then the used-name list, mError and mEditedContent, and the
 * reader must read them in that same order. An IdentityCollection links ids to instances while
 * reading, so a repeated id gives back the same object.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CustomVariationPropertyInputData$$Parcelable implements Parcelable, ParcelWrapper {

    public com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData data;

    public CustomVariationPropertyInputData$$Parcelable(com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData data$$5) {
        this.data = data$$5;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData data$$0 = this.data;
        // Each write starts a new identity map, so this call tracks only this one object.
        IdentityCollection identityMap$$0 = new IdentityCollection();
        int id$$0 = identityMap$$0.getKey(data$$0);
        if (id$$0 != -1) {
            parcel$$0.writeInt(id$$0);
        } else {
            // put assigns the id that is written before the fields, and the reader registers the
            // rebuilt object under that id.
            parcel$$0.writeInt(identityMap$$0.put(data$$0));
            // A null list is written as count -1, and the reader turns any negative count back
            // into null. For example ["Size","Color"] is written as 2, "Size", "Color".
            if (data$$0.mUsedVariationNames == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(data$$0.mUsedVariationNames.size());
                for (String string$$0 : data$$0.mUsedVariationNames) {
                    parcel$$0.writeString(string$$0);
                }
            }
            // mError comes before mEditedContent, matching the read order in createFromParcel.
            parcel$$0.writeString(data$$0.mError);
            parcel$$0.writeString(data$$0.mEditedContent);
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

    /**
     * Creator Android uses to rebuild the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData$$Parcelable> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel parcel$$2) {
            IdentityCollection identityMap$$1 = new IdentityCollection();
            int id$$1 = parcel$$2.readInt();
            com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData data$$3;
            // An id that is already mapped but only reserved means its object is still being
            // built, so the loop error is thrown; a fully mapped id returns the existing instance.
            if (identityMap$$1.containsKey(id$$1)) {
                if (identityMap$$1.isReserved(id$$1)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                data$$3 = (com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData) identityMap$$1.get(id$$1);
            } else {
                // The slot is reserved before any fields are read, so a reference that comes back
                // to this object while it is being read is detected.
                int reservedId$$0 = identityMap$$1.reserve();
                List<String> list$$0;
                int int$$0 = parcel$$2.readInt();
                if (int$$0 < 0) {
                    list$$0 = null;
                } else {
                    list$$0 = new ArrayList<String>(int$$0);
                    for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                        list$$0.add(parcel$$2.readString());
                    }
                }
                // The list-only constructor is used, and mError and mEditedContent are set on the
                // new object afterwards.
                data$$3 = new com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData(list$$0
                );
                identityMap$$1.put(reservedId$$0, data$$3);
                data$$3.mError = parcel$$2.readString();
                data$$3.mEditedContent = parcel$$2.readString();
                // The object is also registered under the id read from the parcel, so later
                // references with that id resolve to it.
                identityMap$$1.put(id$$1, data$$3);
            }
            return new com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData$$Parcelable(data$$3);
        }

        @Override
        public Object[] newArray(
                int size) {
            return new com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData$$Parcelable[size];
        }
    };

}
