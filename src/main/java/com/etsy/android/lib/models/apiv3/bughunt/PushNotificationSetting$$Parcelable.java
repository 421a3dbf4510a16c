/*
 * Carries a PushNotificationSetting through an Android Parcel by writing its fields in one fixed
 * order and reading them back in the same order. The static write and read methods share an
 * IdentityCollection within one pass. An object already seen in that pass is written as its id
 * alone and read back as the same instance. CREATOR rebuilds a wrapper from a parcel, and
 * writeToParcel writes the wrapped setting; each of them starts a new collection.
 */
package com.etsy.android.lib.models.apiv3.bughunt;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PushNotificationSetting$$Parcelable implements Parcelable, ParcelWrapper<PushNotificationSetting> {
    /**
     * Android uses this creator to rebuild the wrapper. Each call starts an empty identity
     * collection, so ids only link objects within one parcel.
     */
    public static final Parcelable.Creator<PushNotificationSetting$$Parcelable> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new PushNotificationSetting$$Parcelable(PushNotificationSetting$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Object[] newArray(int size) {
            return new PushNotificationSetting$$Parcelable[size];
        }
    };
    public PushNotificationSetting pushNotificationSetting$$0;

    public PushNotificationSetting$$Parcelable(PushNotificationSetting setting) {
        this.pushNotificationSetting$$0 = setting;
    }

    public static PushNotificationSetting read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // A known id means this setting was already read in this pass. If its slot is still only
        // reserved, its construction has not finished, so reading cannot continue.
        if(identityMap.containsKey(id)) {
            if(identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PushNotificationSetting)identityMap.get(id);
        } else {
            // The new setting is registered under a reserved slot before any field is read. It is
            // stored again under the parcel's id once its fields are filled.
            int reservedId = identityMap.reserve();
            PushNotificationSetting setting = new PushNotificationSetting();
            identityMap.put(reservedId, setting);
            // This read order must match write exactly: key, title, enabled as an int,
            // description, then tracking name.
            setting.mKey = parcel.readString();
            setting.mTitle = parcel.readString();
            // Only 1 reads as true; any other int reads as false.
            setting.mEnabled = parcel.readInt() == 1;
            setting.mDescription = parcel.readString();
            InjectionUtil.setField(BaseModel.class, setting, "trackingName", parcel.readString());
            identityMap.put(id, setting);
            return setting;
        }
    }

    public static void write(PushNotificationSetting setting, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means the setting has not been written in this pass. Any other key means
        // only the id is written, with no fields.
        int id = identityMap.getKey(setting);
        if(id != -1) {
            parcel.writeInt(id);
        } else {
            // The setting is registered first, so the id written next is the one just assigned to
            // it.
            identityMap.put(setting);
            parcel.writeInt(identityMap.getKey(setting));
            parcel.writeString(setting.mKey);
            parcel.writeString(setting.mTitle);
            parcel.writeInt(setting.mEnabled?1:0);
            parcel.writeString(setting.mDescription);
            parcel.writeString(InjectionUtil.getField(String.class, BaseModel.class, setting, "trackingName"));
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.pushNotificationSetting$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public PushNotificationSetting getParcel() {
        return this.pushNotificationSetting$$0;
    }
}
