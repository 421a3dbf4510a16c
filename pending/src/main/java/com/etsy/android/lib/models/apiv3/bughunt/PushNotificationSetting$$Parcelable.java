package com.etsy.android.lib.models.apiv3.bughunt;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import org.parceler.ParcelerRuntimeException;

import y.a.a;
import y.a.f;

public class PushNotificationSetting$$Parcelable implements Parcelable, f<PushNotificationSetting> {
    /**
     * Each unparcel starts with a new identity map, as writeToParcel does when it writes.
     */
    public static final Parcelable.Creator<PushNotificationSetting$$Parcelable> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new PushNotificationSetting$$Parcelable(PushNotificationSetting$$Parcelable.read(parcel, new a()));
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

    public static PushNotificationSetting read(Parcel parcel, a identityMap) {
        int id = parcel.readInt();
        if(identityMap.a(id)) {
            if(identityMap.d(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PushNotificationSetting)identityMap.b(id);
        } else {
            // The new instance is registered before its fields are read, and is registered again
            // under the stream id once it is filled.
            int reservedId = identityMap.g();
            PushNotificationSetting setting = new PushNotificationSetting();
            identityMap.f(reservedId, setting);
            // The order and types here must match write exactly: key, title, enabled as an int,
            // description, then trackingName.
            setting.mKey = parcel.readString();
            setting.mTitle = parcel.readString();
            // Any stored int other than 1 comes back as false.
            setting.mEnabled = parcel.readInt() == 1;
            setting.mDescription = parcel.readString();
            s.b.g0.a.v0(BaseModel.class, setting, "trackingName", parcel.readString());
            identityMap.f(id, setting);
            return setting;
        }
    }

    public static void write(PushNotificationSetting setting, Parcel parcel, int flags, a identityMap) {
        int id = identityMap.c(setting);
        // An instance already written in this pass is written as its id alone, and read returns
        // the existing object for it.
        if(id != -1) {
            parcel.writeInt(id);
        } else {
            identityMap.a.add(setting);
            // The id is the list index after adding, so the first setting written gets 0 and the
            // second gets 1.
            parcel.writeInt(identityMap.a.size() - 1);
            parcel.writeString(setting.mKey);
            parcel.writeString(setting.mTitle);
            parcel.writeInt(setting.mEnabled?1:0);
            parcel.writeString(setting.mDescription);
            parcel.writeString(s.b.g0.a.K(String.class, BaseModel.class, setting, "trackingName"));
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.pushNotificationSetting$$0, parcel, flags, new a());
    }

    @Override
    public PushNotificationSetting getParcel() {
        return this.pushNotificationSetting$$0;
    }
}
