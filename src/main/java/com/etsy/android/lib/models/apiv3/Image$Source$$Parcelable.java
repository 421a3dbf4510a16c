/*
 * Carries one Image.Source in an Android Parcel through the Parceler library. write emits an
 * instance key, then url, width, height and trackingName, and read rebuilds a Source by setting
 * those fields by name with InjectionUtil. The IdentityCollection passed through both sides maps
 * each Source to a key, so a Source written twice in one parcel is stored once and read back as
 * one object, and -1 stands for null. Image$$Parcelable writes its sources inline rather than
 * through this class.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Image$Source$$Parcelable implements Parcelable, ParcelWrapper<Image.Source> {

    public Image.Source source$$0;

    public Image$Source$$Parcelable(Image.Source source$$2) {
        source$$0 = source$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection per call means Source keys start over for each top-level
        // write.
        write(source$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Field order here must match read exactly: url, width, height, trackingName. A null source
     * is written as the id -1 alone.
     */
    public static void write(Image.Source source$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (source$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        int nextId$$0 = identityMap$$0.getKey(source$$1);
        if (nextId$$0 != -1) {
            // Only the key is written for a Source already in this parcel, and read returns the
            // instance it built for that key.
            parcel$$1.writeInt(nextId$$0);
        } else {
            // put gives the Source its new key, which read uses to register the rebuilt object.
            parcel$$1.writeInt(identityMap$$0.put(source$$1));
            parcel$$1.writeString(source$$1.getUrl());
            parcel$$1.writeInt(source$$1.getWidth());
            parcel$$1.writeInt(source$$1.getHeight());
            // trackingName is declared on BaseModel, hence the lookup against that class; it is
            // the one field that Image$$Parcelable's inline source format leaves out.
            parcel$$1.writeString(InjectionUtil.getField(String.class, com.etsy.android.lib.models.BaseModel.class, source$$1, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Image.Source getParcel() {
        return source$$0;
    }

    public static final Creator<Image$Source$$Parcelable> CREATOR = new Creator<Image$Source$$Parcelable>() {

        @Override
        public Image$Source$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Starts an empty IdentityCollection so keys from the parcel match those assigned by
            // writeToParcel.
            return new Image$Source$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Image$Source$$Parcelable[] newArray(int size) {
            return new Image$Source$$Parcelable[size];
        }
    };

    public static Image.Source read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        // -1 stands for a null source.
        if (nextId$$1 == -1) {
            return null;
        }
        if (identityMap$$1.containsKey(nextId$$1)) {
            // Reserved but unfinished means this Source is still being read and refers back to
            // itself, so reading cannot go on.
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Image.Source) identityMap$$1.get(nextId$$1);
        }
        int nextId$$2 = identityMap$$1.reserve();
        Image.Source source$$3 = new Image.Source();
        // Registered under a reserved id before the fields are read, so the check above can detect
        // such a loop.
        identityMap$$1.put(nextId$$2, source$$3);
        // These strings are Source's private field names; a rename there only shows up when a
        // parcel is read.
        InjectionUtil.setField(Image.Source.class, source$$3, "mUrl", parcel$$3.readString());
        InjectionUtil.setField(Image.Source.class, source$$3, "mWidth", parcel$$3.readInt());
        InjectionUtil.setField(Image.Source.class, source$$3, "mHeight", parcel$$3.readInt());
        InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, source$$3, "trackingName", parcel$$3.readString());
        // Registered under the key from the parcel, so later occurrences of that key return this
        // Source.
        identityMap$$1.put(nextId$$1, source$$3);
        return source$$3;
    }
}
