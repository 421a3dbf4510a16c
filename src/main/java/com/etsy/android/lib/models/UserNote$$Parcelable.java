/*
 * Wraps a UserNote so it can travel in an Android Parcel through the Parceler library, with the
 * note itself sent through Java serialization after an integer id. The IdentityCollection passed
 * through write and read maps those ids to instances for one pass, so a note referred to twice is
 * written once and comes back as one object. read must consume the parcel in the same shape that
 * write produced.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserNote$$Parcelable implements Parcelable, ParcelWrapper<UserNote> {

    public UserNote userNote$$0;

    public UserNote$$Parcelable(UserNote userNote$$2) {
        userNote$$0 = userNote$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(userNote$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A null note is written as the id -1 alone; a note met before as its id; any other as a
     * new id followed by the note in serialized form.
     */
    public static void write(UserNote userNote$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (userNote$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        int nextId$$0 = identityMap$$0.getKey(userNote$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            // put registers the note and returns its new id, which is written before the note so
            // read knows which id to store it under.
            parcel$$1.writeInt(identityMap$$0.put(userNote$$1));
            parcel$$1.writeSerializable(userNote$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UserNote getParcel() {
        return userNote$$0;
    }

    public static final Creator<UserNote$$Parcelable> CREATOR = new Creator<UserNote$$Parcelable>() {

        @Override
        public UserNote$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new UserNote$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public UserNote$$Parcelable[] newArray(int size) {
            return new UserNote$$Parcelable[size];
        }
    };

    public static UserNote read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        // -1 stands for a null note.
        if (nextId$$1 == -1) {
            return null;
        }
        if (identityMap$$1.containsKey(nextId$$1)) {
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserNote) identityMap$$1.get(nextId$$1);
        }
        // The key is reserved before the note is read; a parcel that refers back to a reserved key
        // ends in the exception above instead of returning an unfinished entry.
        int nextId$$2 = identityMap$$1.reserve();
        UserNote userNote$$3 = (UserNote) parcel$$3.readSerializable();
        identityMap$$1.put(nextId$$2, userNote$$3);
        // Stored under the parcel's id too, so a later reference to it returns this same note.
        identityMap$$1.put(nextId$$1, userNote$$3);
        return userNote$$3;
    }
}
