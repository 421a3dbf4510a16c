/*
 * Wraps a NovaArticle so it can cross an Android Parcel, writing and reading its content string
 * and the trackingName field it inherits from BaseModel. The write and read methods each thread
 * one IdentityCollection through a pass, so an object already seen is written as its integer id
 * alone and read back as the same instance. The field order in write must match the order in read.
 */
package com.etsy.android.lib.models.apiv3;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class NovaArticle$$Parcelable implements Parcelable, ParcelWrapper<NovaArticle> {

    public NovaArticle novaArticle$$0;

    public static final Parcelable.Creator<NovaArticle$$Parcelable> CREATOR = new Parcelable.Creator<NovaArticle$$Parcelable>() {

        public NovaArticle$$Parcelable createFromParcel(Parcel parcel) {
            return new NovaArticle$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public NovaArticle$$Parcelable[] newArray(int size) {
            return new NovaArticle$$Parcelable[size];
        }

    };

    public NovaArticle$$Parcelable(NovaArticle novaArticle) {
        this.novaArticle$$0 = novaArticle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(novaArticle$$0, parcel, flags, new IdentityCollection());
    }

    public NovaArticle getParcel() {
        return novaArticle$$0;
    }

    public static void write(NovaArticle object, Parcel parcel, int flags,
            IdentityCollection ids) {
        // getKey gives -1 for an object not yet written in this pass; any other value is that
        // object's earlier id, so only the id is written.
        int id = ids.getKey(object);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            int position = ids.put(object);
            parcel.writeInt(position);
            // Content goes first and trackingName second; read expects this order, and swapping
            // either side would put each string into the other field.
            parcel.writeString(object.mContent);
            // trackingName is declared on BaseModel, so it is read through InjectionUtil by class,
            // instance and field name.
            parcel.writeString(InjectionUtil.getField(String.class, BaseModel.class,
                                            object, "trackingName"));
        }
    }

    public static NovaArticle read(Parcel parcel, IdentityCollection ids) {
        int identity = parcel.readInt();
        if (ids.containsKey(identity)) {
            // A reserved id with no finished object means this instance is still being built, so a
            // reference back to it cannot be resolved.
            if (ids.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (NovaArticle) ids.get(identity);
            }
        } else {
            int reservedIdentity = ids.reserve();
            NovaArticle novaArticle = new NovaArticle();
            // Registering the empty instance before reading its fields lets a nested reference to
            // the same id resolve to it.
            ids.put(reservedIdentity, novaArticle);
            novaArticle.mContent = parcel.readString();
            InjectionUtil.setField(BaseModel.class, novaArticle, "trackingName", parcel.readString());
            // Storing under the id the writer sent lets later occurrences of that id return this
            // instance.
            ids.put(identity, novaArticle);
            return novaArticle;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
