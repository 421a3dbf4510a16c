/*
 * Wraps a Note for passing through an Android Parcel using Parceler's identity collection. The
 * parcel holds an identity index, the user note, the loading flag and the last flag, in that order
 * on both sides. Note has no no-argument constructor, so the reader collects the user note and
 * loading flag first, builds the Note through its two-argument constructor, and only then sets the
 * last flag as a field.
 */
package com.etsy.android.soe.ui.orders.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.UserNote;
import com.etsy.android.lib.models.UserNote$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class Note$$Parcelable implements Parcelable, ParcelWrapper {

    public com.etsy.android.soe.ui.orders.presentation.Note note$$0;

    public Note$$Parcelable(com.etsy.android.soe.ui.orders.presentation.Note note$$2) {
        note$$0 = note$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.etsy.android.soe.ui.orders.presentation.Note note$$1 = note$$0;
        IdentityCollection identityMap = new IdentityCollection();
        int index$$1 = identityMap.getKey(note$$1);
        if (index$$1 != -1) {
            parcel$$0.writeInt(index$$1);
        } else {
            identityMap.put(note$$1);
            parcel$$0.writeInt(identityMap.getKey(note$$1));
            UserNote$$Parcelable.write(note$$1.mUserNote, parcel$$0, flags, identityMap);
            // Both flags are written as 1 or 0 and read back as true only for 1.
            parcel$$0.writeInt(note$$1.mIsLoading ? 1 : 0);
            parcel$$0.writeInt(note$$1.mIsLast ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object getParcel() {
        return note$$0;
    }

    public static final Parcelable.Creator<Note$$Parcelable> CREATOR = new Parcelable.Creator<Note$$Parcelable>() {
        @Override
        public com.etsy.android.soe.ui.orders.presentation.Note$$Parcelable createFromParcel(Parcel parcel$$1) {
            IdentityCollection identityMap = new IdentityCollection();
            int index$$0 = parcel$$1.readInt();
            if (identityMap.containsKey(index$$0)) {
                if (identityMap.isReserved(index$$0)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return new com.etsy.android.soe.ui.orders.presentation.Note$$Parcelable((com.etsy.android.soe.ui.orders.presentation.Note)identityMap.get(index$$0));
                }
            } else {
                // The slot stays reserved but empty while the user note is read, since the Note
                // cannot exist yet; a nested reference back to this Note during that read would
                // trip the loop check above.
                int index$$1 = identityMap.reserve();
                UserNote note$$3;
                note$$3 = UserNote$$Parcelable.read(parcel$$1, identityMap);
                int loading$$1;
                loading$$1 = parcel$$1.readInt();
                com.etsy.android.soe.ui.orders.presentation.Note note$$2 = new com.etsy.android.soe.ui.orders.presentation.Note(note$$3, loading$$1 == 1);
                // Filled as soon as the Note exists; mIsLast is set afterwards because no
                // constructor takes it.
                identityMap.put(index$$1, note$$2);
                note$$2.mIsLast = parcel$$1.readInt() == 1;
                identityMap.put(index$$0, note$$2);
                return new com.etsy.android.soe.ui.orders.presentation.Note$$Parcelable(note$$2);
            }
        }

        @Override
        public com.etsy.android.soe.ui.orders.presentation.Note$$Parcelable[] newArray(int size) {
            return new Note$$Parcelable[size];
        }
    };
}
