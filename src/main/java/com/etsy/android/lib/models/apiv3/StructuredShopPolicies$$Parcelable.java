/*
 * Flattens a StructuredShopPolicies into an Android Parcel and rebuilds it. The first time an
 * instance appears in a pass it is written as an identity int followed by the whole object in
 * serialized form; after that only the int is written. Unlike the field-by-field wrappers, it also
 * accepts null, written as the key -1. write and read take a shared IdentityCollection, so a graph
 * holding one instance twice carries it once and reads it back as one object.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for StructuredShopPolicies. The model is Serializable, so its whole graph is written as one
 * serialized value behind the identity int, as Parceler does for Serializable types.
 */
public class StructuredShopPolicies$$Parcelable implements Parcelable, ParcelWrapper<StructuredShopPolicies> {
    public StructuredShopPolicies value;

    public StructuredShopPolicies$$Parcelable(StructuredShopPolicies value) {
        this.value = value;
    }

    public static final Parcelable.Creator<StructuredShopPolicies$$Parcelable> CREATOR = new Creator<StructuredShopPolicies$$Parcelable>() {
        @Override
        public StructuredShopPolicies$$Parcelable createFromParcel(Parcel parcel) {
            return new StructuredShopPolicies$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public StructuredShopPolicies$$Parcelable[] newArray(int size) {
            return new StructuredShopPolicies$$Parcelable[size];
        }
    };

    public static StructuredShopPolicies read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // -1 stands for a null value.
        if (key == -1) {
            return null;
        }
        // A key already seen in this read returns the instance built for it; a key that is still
        // reserved means that instance is only partly read and the graph loops back on it.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StructuredShopPolicies) identityMap.get(key);
        }
        // The slot is reserved before readSerializable runs and filled afterwards. The result is
        // filed under both the reserved slot and the parcel's key, so a later reference to that
        // key in this pass returns the same object.
        int id = identityMap.reserve();
        StructuredShopPolicies value = (StructuredShopPolicies) parcel.readSerializable();
        identityMap.put(id, value);
        identityMap.put(key, value);
        return value;
    }

    public static void write(StructuredShopPolicies value, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 doubles as the null marker, the same number getKey returns for an unseen instance,
        // and read checks for it before any map lookup.
        if (value == null) {
            parcel.writeInt(-1);
            return;
        }
        int key = identityMap.getKey(value);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the instance and returns its new key, which is written ahead of the
            // serialized value; read expects exactly this pair.
            parcel.writeInt(identityMap.put(value));
            parcel.writeSerializable(value);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(value, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public StructuredShopPolicies getParcel() {
        return value;
    }
}
