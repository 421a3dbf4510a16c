/*
 * Wraps an EditableInventoryValue so it can travel in an Android Parcel. write puts an int key and
 * then the whole object through Java serialization; read takes the same layout back apart. An
 * IdentityCollection passed through both sides records instances already handled in one pass. A
 * repeated reference is therefore written as a bare key and read back as the same instance.
 * writeToParcel and createFromParcel each start a new collection.
 */
package com.etsy.android.lib.models.apiv3.editable;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of EditableInventoryValue. The model is written whole with Java serialization after its id; an
 * instance already written in the same parcel is written as its id alone, and null as -1.
 */
public class EditableInventoryValue$$Parcelable implements Parcelable, ParcelWrapper<EditableInventoryValue> {

    /**
     * The wrapped model; null is allowed and is written as -1.
     */
    public EditableInventoryValue editableInventoryValue$$0;

    public EditableInventoryValue$$Parcelable(EditableInventoryValue editableInventoryValue$$2) {
        editableInventoryValue$$0 = editableInventoryValue$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(editableInventoryValue$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(EditableInventoryValue editableInventoryValue$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (editableInventoryValue$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        // getKey gives -1 for an instance not yet written in this pass.
        int nextId$$0 = identityMap$$0.getKey(editableInventoryValue$$1);
        if (nextId$$0 != -1) {
            // Repeat reference: only the key is written, and read resolves it to the instance it
            // already built.
            parcel$$1.writeInt(nextId$$0);
        } else {
            // put registers the instance and returns its new key. The key goes before the
            // serialized body so later references can use it.
            parcel$$1.writeInt(identityMap$$0.put(editableInventoryValue$$1));
            parcel$$1.writeSerializable(editableInventoryValue$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EditableInventoryValue getParcel() {
        return editableInventoryValue$$0;
    }

    public static final Creator<EditableInventoryValue$$Parcelable> CREATOR = new Creator<EditableInventoryValue$$Parcelable>() {

        @Override
        public EditableInventoryValue$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new EditableInventoryValue$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public EditableInventoryValue$$Parcelable[] newArray(int size) {
            return new EditableInventoryValue$$Parcelable[size];
        }
    };

    /**
     * Expects exactly the layout write produced: a key, followed by a serialized body only on the
     * first occurrence.
     */
    public static EditableInventoryValue read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        if (nextId$$1 == -1) {
            return null;
        }
        // A known key returns the stored instance. A key that is only reserved means its object is
        // still being built, so reading throws instead of returning a half-made value.
        if (identityMap$$1.containsKey(nextId$$1)) {
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EditableInventoryValue) identityMap$$1.get(nextId$$1);
        }
        // Reserves a new key, reads the body, then stores the instance under both the reserved key
        // and the key read from the parcel, so either one finds it later.
        int nextId$$2 = identityMap$$1.reserve();
        EditableInventoryValue editableInventoryValue$$3 = (EditableInventoryValue) parcel$$3.readSerializable();
        identityMap$$1.put(nextId$$2, editableInventoryValue$$3);
        identityMap$$1.put(nextId$$1, editableInventoryValue$$3);
        return editableInventoryValue$$3;
    }
}
