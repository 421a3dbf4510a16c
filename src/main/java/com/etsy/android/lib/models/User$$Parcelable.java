/*
 * Wraps a User so it can travel in an Android Parcel through the Parceler library, with the user
 * itself sent through Java serialization after an integer id. A fresh IdentityCollection for each
 * writeToParcel or createFromParcel maps ids to instances, so a user met twice in one pass is
 * written once and read back as one shared object. write and read must follow the same id rules in
 * the same order.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable implements Parcelable, ParcelWrapper<User> {

    public User user$$0;

    public User$$Parcelable(User user$$2) {
        user$$0 = user$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(user$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A null user is written as the id -1 alone; a user met before as its id; any other as a
     * new id followed by the user in serialized form.
     */
    public static void write(User user$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (user$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        // getKey gives -1 for a user not yet seen in this pass; any other value is the id it got
        // earlier, and only that id is written.
        int nextId$$0 = identityMap$$0.getKey(user$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(user$$1));
            parcel$$1.writeSerializable(user$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public User getParcel() {
        return user$$0;
    }

    public static final Creator<User$$Parcelable> CREATOR = new Creator<User$$Parcelable>() {

        @Override
        public User$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new User$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public User$$Parcelable[] newArray(int size) {
            return new User$$Parcelable[size];
        }
    };

    public static User read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        // -1 stands for a null user.
        if (nextId$$1 == -1) {
            return null;
        }
        if (identityMap$$1.containsKey(nextId$$1)) {
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (User) identityMap$$1.get(nextId$$1);
        }
        // A reserved key marks an instance still being built; the isReserved check above throws if
        // the parcel points back at one.
        int nextId$$2 = identityMap$$1.reserve();
        User user$$3 = (User) parcel$$3.readSerializable();
        identityMap$$1.put(nextId$$2, user$$3);
        // The user is stored under both the reserved key and the id read from the parcel, so a
        // later reference to that id returns this same object.
        identityMap$$1.put(nextId$$1, user$$3);
        return user$$3;
    }
}
