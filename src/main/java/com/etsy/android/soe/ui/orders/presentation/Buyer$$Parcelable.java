/*
 * Wraps a Buyer so Android can pass it through a Parcel, using Parceler's identity collection.
 * writeToParcel writes an identity index followed by the receipt id, guest flag, buyer message,
 * display name and user, and CREATOR reads the same fields back in the same order, so adding or
 * reordering a field means changing both sides together. The identity index lets the nested EtsyId
 * and User writers and readers refer back to objects already handled in the same pass instead of
 * writing them again.
 */
package com.etsy.android.soe.ui.orders.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.User$$Parcelable;
import com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class Buyer$$Parcelable implements Parcelable, ParcelWrapper {

    /**
     * The wrapped buyer; getParcel hands this same instance back when the parcel is unwrapped.
     */
    public com.etsy.android.soe.ui.orders.presentation.Buyer buyer$$0;

    public Buyer$$Parcelable(com.etsy.android.soe.ui.orders.presentation.Buyer buyer$$2) {
        buyer$$0 = buyer$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.etsy.android.soe.ui.orders.presentation.Buyer buyer$$1 = buyer$$0;
        IdentityCollection identityMap = new IdentityCollection();
        int index$$1 = identityMap.getKey(buyer$$1);
        // An object already in the collection is written as its index alone; otherwise the new
        // index is followed by the full field list.
        if (index$$1 != -1) {
            parcel$$0.writeInt(index$$1);
        } else {
            identityMap.put(buyer$$1);
            parcel$$0.writeInt(identityMap.getKey(buyer$$1));
            EtsyId$$Parcelable.write(buyer$$1.mReceiptId, parcel$$0, flags, identityMap);
            // Booleans travel as int 1 or 0; the reader treats only 1 as true.
            parcel$$0.writeInt(buyer$$1.isGuest ? 1 : 0);
            parcel$$0.writeString(buyer$$1.mMessageFromBuyer);
            parcel$$0.writeString(buyer$$1.mName);
            User$$Parcelable.write(buyer$$1.mBuyer, parcel$$0, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object getParcel() {
        return buyer$$0;
    }

    public static final Parcelable.Creator<Buyer$$Parcelable> CREATOR = new Parcelable.Creator<Buyer$$Parcelable>() {
        @Override
        public com.etsy.android.soe.ui.orders.presentation.Buyer$$Parcelable createFromParcel(Parcel parcel$$1) {
            IdentityCollection identityMap = new IdentityCollection();
            int index$$0 = parcel$$1.readInt();
            if (identityMap.containsKey(index$$0)) {
                if (identityMap.isReserved(index$$0)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return new com.etsy.android.soe.ui.orders.presentation.Buyer$$Parcelable((com.etsy.android.soe.ui.orders.presentation.Buyer)identityMap.get(index$$0));
                }
            } else {
                // The slot is reserved and filled with the empty Buyer before any field is read,
                // so a nested reader that points back at this index gets the same instance rather
                // than hitting the loop check above.
                int index$$1 = identityMap.reserve();
                com.etsy.android.soe.ui.orders.presentation.Buyer buyer$$2 = new com.etsy.android.soe.ui.orders.presentation.Buyer();
                identityMap.put(index$$1, buyer$$2);
                buyer$$2.mReceiptId = EtsyId$$Parcelable.read(parcel$$1, identityMap);
                buyer$$2.isGuest = parcel$$1.readInt() == 1;
                buyer$$2.mMessageFromBuyer = parcel$$1.readString();
                buyer$$2.mName = parcel$$1.readString();
                buyer$$2.mBuyer = User$$Parcelable.read(parcel$$1, identityMap);
                // Also registers the buyer under the index read from the parcel, which later
                // back-references in that stream use.
                identityMap.put(index$$0, buyer$$2);
                return new com.etsy.android.soe.ui.orders.presentation.Buyer$$Parcelable(buyer$$2);
            }
        }

        @Override
        public com.etsy.android.soe.ui.orders.presentation.Buyer$$Parcelable[] newArray(int size) {
            // Required by Parcelable.Creator for arrays of wrappers; every slot starts as null.
            return new Buyer$$Parcelable[size];
        }
    };
}
