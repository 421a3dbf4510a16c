/*
 * Wraps a GuestBuyer for passing through an Android Parcel via Parceler's identity collection. The
 * write side sends an identity index, then the buyer's message, the guest user as a
 * Java-serialized object, and the receipt id; CREATOR reads them back in exactly that order, so
 * both sides must change together. Because the guest user goes through writeSerializable, its
 * class must be Serializable and is read back with a cast.
 */
package com.etsy.android.soe.ui.orders.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.GuestUser;
import com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class GuestBuyer$$Parcelable implements Parcelable, ParcelWrapper {

    public com.etsy.android.soe.ui.orders.presentation.GuestBuyer guestBuyer$$0;

    public GuestBuyer$$Parcelable(com.etsy.android.soe.ui.orders.presentation.GuestBuyer guestBuyer$$2) {
        guestBuyer$$0 = guestBuyer$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.etsy.android.soe.ui.orders.presentation.GuestBuyer guestBuyer$$1 = guestBuyer$$0;
        IdentityCollection identityMap = new IdentityCollection();
        int index$$1 = identityMap.getKey(guestBuyer$$1);
        // A known object is written as its index only; a new one gets an index and then its
        // fields.
        if (index$$1 != -1) {
            parcel$$0.writeInt(index$$1);
        } else {
            identityMap.put(guestBuyer$$1);
            parcel$$0.writeInt(identityMap.getKey(guestBuyer$$1));
            parcel$$0.writeString(guestBuyer$$1.messageFromBuyer);
            // Uses Java serialization rather than a Parceler writer, so this field does not go
            // through identityMap and a GuestUser shared between objects is written in full each
            // time.
            parcel$$0.writeSerializable(guestBuyer$$1.guestUser);
            EtsyId$$Parcelable.write(guestBuyer$$1.receiptId, parcel$$0, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object getParcel() {
        return guestBuyer$$0;
    }

    public static final Parcelable.Creator<GuestBuyer$$Parcelable> CREATOR = new Parcelable.Creator<GuestBuyer$$Parcelable>() {
        @Override
        public com.etsy.android.soe.ui.orders.presentation.GuestBuyer$$Parcelable createFromParcel(Parcel parcel$$1) {
            IdentityCollection identityMap = new IdentityCollection();
            int index$$0 = parcel$$1.readInt();
            if (identityMap.containsKey(index$$0)) {
                if (identityMap.isReserved(index$$0)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return new com.etsy.android.soe.ui.orders.presentation.GuestBuyer$$Parcelable((com.etsy.android.soe.ui.orders.presentation.GuestBuyer)identityMap.get(index$$0));
                }
            } else {
                // Reserving the slot and filling it with the blank GuestBuyer before reading
                // fields lets nested reads of the receipt id resolve a reference to it; an index
                // that is reserved but still empty is what the loop check rejects.
                int index$$1 = identityMap.reserve();
                com.etsy.android.soe.ui.orders.presentation.GuestBuyer guestBuyer$$2 = new com.etsy.android.soe.ui.orders.presentation.GuestBuyer();
                identityMap.put(index$$1, guestBuyer$$2);
                guestBuyer$$2.messageFromBuyer = parcel$$1.readString();
                guestBuyer$$2.guestUser = (GuestUser)parcel$$1.readSerializable();
                guestBuyer$$2.receiptId = EtsyId$$Parcelable.read(parcel$$1, identityMap);
                // Registers the finished object under the stream's own index for later
                // back-references.
                identityMap.put(index$$0, guestBuyer$$2);
                return new com.etsy.android.soe.ui.orders.presentation.GuestBuyer$$Parcelable(guestBuyer$$2);
            }
        }

        @Override
        public com.etsy.android.soe.ui.orders.presentation.GuestBuyer$$Parcelable[] newArray(int size) {
            return new GuestBuyer$$Parcelable[size];
        }
    };
}
