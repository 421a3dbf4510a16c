/*
 * Wraps a ReceiptHeader for passing through an Android Parcel via Parceler's identity collection.
 * The parcel carries an identity index, then the receipt through the receipt's own Parceler
 * writer, then the show-card-bottom flag as 1 or 0; the reader takes them in the same order. Since
 * ReceiptHeader is built only through its two-argument constructor, both values are read before
 * the object exists.
 */
package com.etsy.android.soe.ui.orders.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.Receipt;
import com.etsy.android.lib.models.Receipt$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class ReceiptHeader$$Parcelable implements Parcelable, ParcelWrapper {

    public com.etsy.android.soe.ui.orders.presentation.ReceiptHeader header$$0;

    public ReceiptHeader$$Parcelable(com.etsy.android.soe.ui.orders.presentation.ReceiptHeader header$$2) {
        header$$0 = header$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.etsy.android.soe.ui.orders.presentation.ReceiptHeader header$$1 = header$$0;
        IdentityCollection identityMap = new IdentityCollection();
        int index$$1 = identityMap.getKey(header$$1);
        if (index$$1 != -1) {
            parcel$$0.writeInt(index$$1);
        } else {
            identityMap.put(header$$1);
            parcel$$0.writeInt(identityMap.getKey(header$$1));
            // Shares identityMap with the receipt writer so objects already written in this pass
            // go out as indexes.
            Receipt$$Parcelable.write(header$$1.mReceipt, parcel$$0, flags, identityMap);
            parcel$$0.writeInt(header$$1.mShowCardBottom ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object getParcel() {
        return header$$0;
    }

    public static final Parcelable.Creator<ReceiptHeader$$Parcelable> CREATOR = new Parcelable.Creator<ReceiptHeader$$Parcelable>() {
        @Override
        public com.etsy.android.soe.ui.orders.presentation.ReceiptHeader$$Parcelable createFromParcel(Parcel parcel$$1) {
            IdentityCollection identityMap = new IdentityCollection();
            int index$$0 = parcel$$1.readInt();
            if (identityMap.containsKey(index$$0)) {
                // A reserved index with no object yet means the stream refers to an instance still
                // being built, which cannot be resolved here.
                if (identityMap.isReserved(index$$0)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return new com.etsy.android.soe.ui.orders.presentation.ReceiptHeader$$Parcelable((com.etsy.android.soe.ui.orders.presentation.ReceiptHeader)identityMap.get(index$$0));
                }
            } else {
                // The slot stays reserved but empty while the receipt is read, so a back-reference
                // from inside the receipt to this header would fail the loop check.
                int index$$1 = identityMap.reserve();
                Receipt receipt$$3;
                receipt$$3 = Receipt$$Parcelable.read(parcel$$1, identityMap);
                int showCardBottom$$1;
                // Only 1 becomes true; any other value gives false.
                showCardBottom$$1 = parcel$$1.readInt();
                com.etsy.android.soe.ui.orders.presentation.ReceiptHeader header$$2 = new com.etsy.android.soe.ui.orders.presentation.ReceiptHeader(receipt$$3, showCardBottom$$1 == 1);
                identityMap.put(index$$1, header$$2);
                // Registered under both the reserved index and the one read from the stream.
                identityMap.put(index$$0, header$$2);
                return new com.etsy.android.soe.ui.orders.presentation.ReceiptHeader$$Parcelable(header$$2);
            }
        }

        @Override
        public com.etsy.android.soe.ui.orders.presentation.ReceiptHeader$$Parcelable[] newArray(int size) {
            return new ReceiptHeader$$Parcelable[size];
        }
    };
}
