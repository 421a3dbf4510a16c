/*
 * Wraps a ServerDrivenAction so it can travel in a Parcel: writeToParcel and CREATOR call the
 * static write and read with a fresh IdentityCollection, and enclosing wrappers can call them with
 * a shared one. The collection gives each action an id; the first time an action is met its id is
 * followed by its fields, and later occurrences are written as the id alone and read back as the
 * same object.
 */
package com.etsy.android.lib.models.apiv3.vespa;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.EtsyAssociativeArray;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServerDrivenAction$$Parcelable implements Parcelable, ParcelWrapper<ServerDrivenAction> {

    public ServerDrivenAction serverDrivenAction$$0;

    public ServerDrivenAction$$Parcelable(ServerDrivenAction serverDrivenAction$$2) {
        serverDrivenAction$$0 = serverDrivenAction$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new identity map per top-level write means shared instances are only tracked within
        // this one parcel pass.
        write(serverDrivenAction$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Field order here must match read exactly: type, path, method, authNeeded, refreshNeeded,
     * params, trackingName. A null action is written as the id -1 alone.
     */
    public static void write(ServerDrivenAction serverDrivenAction$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (serverDrivenAction$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        // getKey returns -1 for an action not yet written in this pass.
        int nextId$$0 = identityMap$$0.getKey(serverDrivenAction$$1);
        if (nextId$$0 != -1) {
            parcel$$1.writeInt(nextId$$0);
        } else {
            // put assigns the new id, which is written ahead of the fields so read can register
            // the object under it.
            parcel$$1.writeInt(identityMap$$0.put(serverDrivenAction$$1));
            parcel$$1.writeString(serverDrivenAction$$1.type);
            parcel$$1.writeString(serverDrivenAction$$1.path);
            parcel$$1.writeString(serverDrivenAction$$1.method);
            // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
            parcel$$1.writeInt(serverDrivenAction$$1.authNeeded ? 1 : 0);
            parcel$$1.writeInt(serverDrivenAction$$1.refreshNeeded ? 1 : 0);
            // params goes through Java serialization and may be null; read casts it back to
            // EtsyAssociativeArray.
            parcel$$1.writeSerializable(serverDrivenAction$$1.params);
            // trackingName is read by reflection from the field BaseModel declares, and read sets
            // it back the same way.
            parcel$$1.writeString(InjectionUtil.getField(String.class, com.etsy.android.lib.models.BaseModel.class, serverDrivenAction$$1, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ServerDrivenAction getParcel() {
        return serverDrivenAction$$0;
    }

    public static final Creator<ServerDrivenAction$$Parcelable> CREATOR = new Creator<ServerDrivenAction$$Parcelable>() {

        @Override
        public ServerDrivenAction$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ServerDrivenAction$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ServerDrivenAction$$Parcelable[] newArray(int size) {
            return new ServerDrivenAction$$Parcelable[size];
        }
    };

    public static ServerDrivenAction read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        // -1 stands for a null action.
        if (nextId$$1 == -1) {
            return null;
        }
        // A known id means the action was already read in this pass, so the stored instance is
        // returned and shared instead of reading fields again.
        if (identityMap$$1.containsKey(nextId$$1)) {
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ServerDrivenAction) identityMap$$1.get(nextId$$1);
        }
        // The empty action is registered under a reserved id before its fields are read, then
        // again under the parcel's id so later references to that id find this instance.
        int nextId$$2 = identityMap$$1.reserve();
        ServerDrivenAction serverDrivenAction$$3 = new ServerDrivenAction();
        identityMap$$1.put(nextId$$2, serverDrivenAction$$3);
        serverDrivenAction$$3.type = parcel$$3.readString();
        serverDrivenAction$$3.path = parcel$$3.readString();
        serverDrivenAction$$3.method = parcel$$3.readString();
        serverDrivenAction$$3.authNeeded = parcel$$3.readInt() == 1;
        serverDrivenAction$$3.refreshNeeded = parcel$$3.readInt() == 1;
        serverDrivenAction$$3.params = (EtsyAssociativeArray) parcel$$3.readSerializable();
        InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, serverDrivenAction$$3, "trackingName", parcel$$3.readString());
        identityMap$$1.put(nextId$$1, serverDrivenAction$$3);
        return serverDrivenAction$$3;
    }
}
