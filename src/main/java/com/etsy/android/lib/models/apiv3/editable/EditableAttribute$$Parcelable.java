/*
 * Wraps one attribute so it can travel in an Android parcel, writing and reading it through a
 * Parceler identity map that lasts for one pass. The static write and read methods take the map as
 * an argument, so an enclosing wrapper can pass its own map and repeat references to one instance
 * come back as one object.
 */
package com.etsy.android.lib.models.apiv3.editable;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of EditableAttribute. The model is written whole with Java serialization after its id; an
 * instance already written in the same parcel is written as its id alone, and null as -1.
 */
public class EditableAttribute$$Parcelable implements Parcelable, ParcelWrapper<EditableAttribute> {

    public EditableAttribute editableAttribute$$0;

    public EditableAttribute$$Parcelable(EditableAttribute editableAttribute$$2) {
        editableAttribute$$0 = editableAttribute$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Starts a fresh identity map, so sharing by id spans only this one write.
        write(editableAttribute$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(EditableAttribute editableAttribute$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (editableAttribute$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        int nextId$$0 = identityMap$$0.getKey(editableAttribute$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            // The map hands out the next key, for example 0 for the first new instance; writing
            // the same object again in this pass writes only that 0.
            parcel$$1.writeInt(identityMap$$0.put(editableAttribute$$1));
            parcel$$1.writeSerializable(editableAttribute$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EditableAttribute getParcel() {
        return editableAttribute$$0;
    }

    public static final Creator<EditableAttribute$$Parcelable> CREATOR = new Creator<EditableAttribute$$Parcelable>() {

        @Override
        public EditableAttribute$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Reads with a fresh map, to match the fresh map used by writeToParcel.
            return new EditableAttribute$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public EditableAttribute$$Parcelable[] newArray(int size) {
            return new EditableAttribute$$Parcelable[size];
        }
    };

    public static EditableAttribute read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        if (nextId$$1 == -1) {
            return null;
        }
        if (identityMap$$1.containsKey(nextId$$1)) {
            // A key that is reserved but not yet filled marks an instance still being built, which
            // cannot be handed out.
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EditableAttribute) identityMap$$1.get(nextId$$1);
        }
        int nextId$$2 = identityMap$$1.reserve();
        EditableAttribute editableAttribute$$3 = (EditableAttribute) parcel$$3.readSerializable();
        // Stores the instance under both the reserved key and the key read from the parcel, so
        // later references by the written id find this same object.
        identityMap$$1.put(nextId$$2, editableAttribute$$3);
        identityMap$$1.put(nextId$$1, editableAttribute$$3);
        return editableAttribute$$3;
    }
}
