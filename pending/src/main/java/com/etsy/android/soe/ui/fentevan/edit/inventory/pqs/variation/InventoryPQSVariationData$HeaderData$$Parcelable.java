package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import app.util2.TextHelpers;

import parceling.runtime.ParcelIdentityMap;
import parceling.runtime.ParcelWrapper;

/**
 * Serializes a section header, which carries only its text.
 */
public class InventoryPQSVariationData$HeaderData$$Parcelable
        implements Parcelable, ParcelWrapper {
    public com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData.HeaderData parcelableData;

    public static final Parcelable.Creator<InventoryPQSVariationData$HeaderData$$Parcelable> CREATOR
            = new Parcelable.Creator<InventoryPQSVariationData$HeaderData$$Parcelable>() {
        @Override
        public InventoryPQSVariationData$HeaderData$$Parcelable createFromParcel(Parcel parcel) {
            return new InventoryPQSVariationData$HeaderData$$Parcelable(read(parcel, new ParcelIdentityMap()));
        }

        @Override
        public InventoryPQSVariationData$HeaderData$$Parcelable[] newArray(int size) {
            return new InventoryPQSVariationData$HeaderData$$Parcelable[size];
        }
    };

    public InventoryPQSVariationData$HeaderData$$Parcelable(
            com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData.HeaderData
                    parcelableData) {
        this.parcelableData = parcelableData;
    }

    @Override
    public Object getParcel() {
        return parcelableData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(parcelableData, parcel, flags, new ParcelIdentityMap());
    }

    private static void write(
            com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData.HeaderData
                    parcelData,
            Parcel parcel,
            int flags,
            ParcelIdentityMap identityMap) {
        int identity = identityMap.getId(parcelData);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.values.add(parcelData);
            // read takes exactly one int here as the identity, so this call must write that single
            // int before the text.
            TextHelpers.writeListSize(identityMap.values, -1, parcel);
            parcel.writeString(parcelData.mHeaderText);
        }
    }

    private static com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData.HeaderData read(
            Parcel parcel,
            ParcelIdentityMap identityMap) {
        int identity = parcel.readInt();
        if(identityMap.containsId(identity)) {
            if(identityMap.isInProgress(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData.HeaderData)
                        identityMap.getById(identity);
            }
        } else {
            // The title is read before the header is built because HeaderData is constructed with
            // its text. The only field is a String, which cannot refer back to this object, so
            // registering after construction is enough.
            int id1 = identityMap.reserveId();
            java.lang.String title = parcel.readString();
            com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData.HeaderData
                    parcelData_ = new InventoryPQSVariationData.HeaderData(title);
            identityMap.putId(id1, parcelData_);
            identityMap.putId(identity, parcelData_);
            return parcelData_;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
