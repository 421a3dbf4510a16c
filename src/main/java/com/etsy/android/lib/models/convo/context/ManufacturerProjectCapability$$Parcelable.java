/*
 * Lets a ManufacturerProjectCapability travel through an Android Parcel by writing and reading its
 * short name, its description and the trackingName field declared on BaseModel. writeToParcel and
 * the CREATOR each start a fresh IdentityCollection and pass it to the static write and read,
 * which can also be called with a collection shared across a larger object graph. Each instance is
 * written the first time as an int identity followed by its fields, and on any repeat as that
 * identity alone. read takes the same values in the same order, so the field order in write and
 * read must stay in step.
 */
package com.etsy.android.lib.models.convo.context;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ManufacturerProjectCapability$$Parcelable implements Parcelable, ParcelWrapper<ManufacturerProjectCapability> {
    public ManufacturerProjectCapability manufacturerProjectCapability$$0;

    public ManufacturerProjectCapability$$Parcelable(ManufacturerProjectCapability manufacturerProjectCapability$$2) {
        manufacturerProjectCapability$$0 = manufacturerProjectCapability$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(manufacturerProjectCapability$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ManufacturerProjectCapability manufacturerProjectCapability$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an object not yet seen in this pass; any other value means its
        // fields are already in the parcel, so only the back-reference is written.
        int identity$$1 = identityMap$$1.getKey(manufacturerProjectCapability$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // The object is registered before its fields are written, so the key read back on the
            // next line is the one just assigned.
            identityMap$$1.put(manufacturerProjectCapability$$1);
            parcel$$1.writeInt(identityMap$$1.getKey(manufacturerProjectCapability$$1));
            parcel$$1.writeString(manufacturerProjectCapability$$1.mShortName);
            parcel$$1.writeString(manufacturerProjectCapability$$1.mDescription);
            // trackingName is reached by its name string on BaseModel through InjectionUtil, so
            // renaming that field fails only at run time.
            parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, com.etsy.android.lib.models.BaseModel.class, manufacturerProjectCapability$$1, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.etsy.android.lib.models.convo.context.ManufacturerProjectCapability getParcel() {
        return manufacturerProjectCapability$$0;
    }

    public static final Parcelable.Creator<ManufacturerProjectCapability$$Parcelable> CREATOR = new Creator<ManufacturerProjectCapability$$Parcelable>() {
        @Override
        public ManufacturerProjectCapability$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ManufacturerProjectCapability$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ManufacturerProjectCapability$$Parcelable[] newArray(int size) {
            return new ManufacturerProjectCapability$$Parcelable[size];
        }
    };

    public static ManufacturerProjectCapability read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$4.readInt();
        // An identity seen before is either a finished instance, which is returned so shared
        // references stay shared, or one that is only reserved and still being built, which means
        // a cycle that cannot be resolved.
        if (identityMap$$3.containsKey(identity$$3)) {
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.etsy.android.lib.models.convo.context.ManufacturerProjectCapability) identityMap$$3.get(identity$$3);
        }
        // The empty instance is recorded under a reserved key before its fields are read, then
        // filed under the stream's identity so later back-references to it resolve to this same
        // object.
        int key$$0 = identityMap$$3.reserve();
        com.etsy.android.lib.models.convo.context.ManufacturerProjectCapability manufacturerProjectCapability$$3 = new com.etsy.android.lib.models.convo.context.ManufacturerProjectCapability();
        identityMap$$3.put(key$$0, manufacturerProjectCapability$$3);
        // The reads follow the write order: short name, description, then trackingName.
        manufacturerProjectCapability$$3.mShortName = parcel$$4.readString();
        manufacturerProjectCapability$$3.mDescription = parcel$$4.readString();
        InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, manufacturerProjectCapability$$3, "trackingName", parcel$$4.readString());
        identityMap$$3.put(identity$$3, manufacturerProjectCapability$$3);
        return manufacturerProjectCapability$$3;
    }
}
