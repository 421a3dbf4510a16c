/*
 * Wraps a ReceiptShipping for passing through an Android Parcel via Parceler's identity
 * collection. The parcel holds an identity index followed by the receipt, written and read through
 * the receipt's own Parceler code with the same identity collection. The reader rebuilds the
 * object through its one-argument constructor, so the receipt is read before the ReceiptShipping
 * exists.
 */
package com.etsy.android.soe.ui.orders.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.Receipt;
import com.etsy.android.lib.models.Receipt$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class ReceiptShipping$$Parcelable implements Parcelable, ParcelWrapper {

    public com.etsy.android.soe.ui.orders.presentation.ReceiptShipping shipping$$0;

    public ReceiptShipping$$Parcelable(com.etsy.android.soe.ui.orders.presentation.ReceiptShipping shipping$$2) {
        shipping$$0 = shipping$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.etsy.android.soe.ui.orders.presentation.ReceiptShipping shipping$$1 = shipping$$0;
        IdentityCollection identityMap = new IdentityCollection();
        int index$$1 = identityMap.getKey(shipping$$1);
        // An object already in the collection goes out as its index alone; otherwise the new index
        // precedes the receipt.
        if (index$$1 != -1) {
            parcel$$0.writeInt(index$$1);
        } else {
            identityMap.put(shipping$$1);
            parcel$$0.writeInt(identityMap.getKey(shipping$$1));
            Receipt$$Parcelable.write(shipping$$1.mReceipt, parcel$$0, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        // Zero because nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public Object getParcel() {
        return shipping$$0;
    }

    public static final Parcelable.Creator<ReceiptShipping$$Parcelable> CREATOR = new Parcelable.Creator<ReceiptShipping$$Parcelable>() {
        @Override
        public com.etsy.android.soe.ui.orders.presentation.ReceiptShipping$$Parcelable createFromParcel(Parcel parcel$$1) {
            IdentityCollection identityMap = new IdentityCollection();
            int index$$0 = parcel$$1.readInt();
            if (identityMap.containsKey(index$$0)) {
                if (identityMap.isReserved(index$$0)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return new com.etsy.android.soe.ui.orders.presentation.ReceiptShipping$$Parcelable((com.etsy.android.soe.ui.orders.presentation.ReceiptShipping)identityMap.get(index$$0));
                }
            } else {
                // The slot is reserved while the receipt is read and stays empty until the
                // constructor runs, so a reference back to this object from inside the receipt
                // would hit the loop check.
                int index$$1 = identityMap.reserve();
                Receipt receipt$$3;
                receipt$$3 = Receipt$$Parcelable.read(parcel$$1, identityMap);
                com.etsy.android.soe.ui.orders.presentation.ReceiptShipping shipping$$2 = new com.etsy.android.soe.ui.orders.presentation.ReceiptShipping(receipt$$3);
                identityMap.put(index$$1, shipping$$2);
                // Stored under the stream's index as well, for later references in the same read.
                identityMap.put(index$$0, shipping$$2);
                return new com.etsy.android.soe.ui.orders.presentation.ReceiptShipping$$Parcelable(shipping$$2);
            }
        }

        @Override
        public com.etsy.android.soe.ui.orders.presentation.ReceiptShipping$$Parcelable[] newArray(int size) {
            return new ReceiptShipping$$Parcelable[size];
        }
    };
}
