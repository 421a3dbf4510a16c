/*
 * Carries an InventoryPQSVariationData.HeaderData across an Android Parcel, storing only its
 * header text behind a Parceler identity key. writeToParcel and createFromParcel each start a
 * fresh IdentityCollection. The static write then sends either a back-reference key alone or a new
 * key plus the text. read returns the earlier instance for a known key, or builds a new HeaderData
 * from the text.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import app.util2.TextHelpers;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class InventoryPQSVariationData$HeaderData$$Parcelable
        implements Parcelable, ParcelWrapper {
    /**
     * The header being carried; getParcel returns it.
     */
    public com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData.HeaderData parcelableData;

    public static final Parcelable.Creator<InventoryPQSVariationData$HeaderData$$Parcelable> CREATOR
            = new Parcelable.Creator<InventoryPQSVariationData$HeaderData$$Parcelable>() {
        @Override
        public InventoryPQSVariationData$HeaderData$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh identity table per top-level read keeps keys from different parcels apart.
            return new InventoryPQSVariationData$HeaderData$$Parcelable(read(parcel, new IdentityCollection()));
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
        write(parcelableData, parcel, flags, new IdentityCollection());
    }

    private static void write(
            com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData.HeaderData
                    parcelData,
            Parcel parcel,
            int flags,
            IdentityCollection identityMap) {
        // -1 means this header has not been written in the current pass; any other key is written
        // alone and nothing else follows it.
        int identity = identityMap.getKey(parcelData);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            // read takes exactly one int here as the identity, so that single int is written before
            // the text.
            parcel.writeInt(identityMap.put(parcelData));
            // writeString keeps null distinct from empty text, and readString on the other side
            // returns it unchanged.
            parcel.writeString(parcelData.mHeaderText);
        }
    }

    private static com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData.HeaderData read(
            Parcel parcel,
            IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) {
            // A reserved but unfilled key points at an object still under construction, which
            // cannot be returned, so reading fails.
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData.HeaderData)
                        identityMap.get(identity);
            }
        } else {
            // The text is read before the object is built because the constructor takes it as its
            // only argument.
            int id1 = identityMap.reserve();
            java.lang.String title = parcel.readString();
            com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData.HeaderData
                    parcelData_ = new InventoryPQSVariationData.HeaderData(title);
            identityMap.put(id1, parcelData_);
            // Also stored under the key from the parcel, so a later back-reference with that key
            // finds this header.
            identityMap.put(identity, parcelData_);
            return parcelData_;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
