/*
 * Converts ScheduleExpanded objects to and from an Android Parcel. The CREATOR and writeToParcel
 * each start a fresh IdentityCollection, which maps every instance to an integer id. An instance
 * already written is emitted only as its id and read back as the same object. Fields are written
 * as the id, then the map size or -1, then each weekday name followed by its TimeRange, then
 * trackingName. read must consume them in exactly that order.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.datatypes.TimeRange;
import com.etsy.android.lib.models.datatypes.TimeRange$$Parcelable;
import com.etsy.android.lib.models.enums.WeekDay;

import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ScheduleExpanded$$Parcelable implements Parcelable, ParcelWrapper<ScheduleExpanded> {

    public ScheduleExpanded scheduleExpanded$$0;

    public static final Parcelable.Creator<ScheduleExpanded$$Parcelable> CREATOR = new Parcelable.Creator<ScheduleExpanded$$Parcelable>() {
        @Override
        public ScheduleExpanded$$Parcelable createFromParcel(Parcel parcel) {
            return new ScheduleExpanded$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
        public ScheduleExpanded$$Parcelable[] newArray(int size) {
            return new ScheduleExpanded$$Parcelable[size];
        }
    };
    public ScheduleExpanded$$Parcelable(ScheduleExpanded scheduleExpanded$$1) {
        scheduleExpanded$$0 = scheduleExpanded$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(scheduleExpanded$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(final ScheduleExpanded scheduleExpanded$$2, final Parcel parcel, final int flags, final IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet seen; otherwise only the existing id is written,
        // so a shared reference is not serialized twice.
        int identity = identityMap.getKey(scheduleExpanded$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Register the instance and write its new identity
            identityMap.put(scheduleExpanded$$2);
            parcel.writeInt(identityMap.getKey(scheduleExpanded$$2));
            if (scheduleExpanded$$2.mDailySchedule == null) {
                // A size of -1 marks a null map, so read restores null instead of an empty map.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(scheduleExpanded$$2.mDailySchedule.size());
                for (Map.Entry<WeekDay, TimeRange> entry$$1 : scheduleExpanded$$2.mDailySchedule.entrySet()) {
                    // Keys are stored by enum name, and a null key becomes a null string.
                    parcel.writeString((((entry$$1).getKey()) == null) ? null : ((entry$$1).getKey()).name());
                    com.etsy.android.lib.models.datatypes.TimeRange timeRange$$1 = ((entry$$1).getValue());
                    // TimeRange values go through the same identityMap, so repeated TimeRange
                    // instances are written once.
                    TimeRange$$Parcelable.write(timeRange$$1, parcel, flags, identityMap);
                }
            }
            // trackingName is declared on BaseModel and is read reflectively. It must stay last to
            // match the read at the end of read.
            parcel.writeString(org.parceler.InjectionUtil.getField(String.class, BaseModel.class, scheduleExpanded$$2, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        return ((int) (0));
    }

    @Override
    public ScheduleExpanded getParcel() {
        return scheduleExpanded$$0;
    }

    public static ScheduleExpanded read(final Parcel parcel, final IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ScheduleExpanded) (identityMap.get(identity)));
        } else {
            // The new empty instance is stored before its contents are read, so nested reads that
            // point back to it can resolve to this object.
            int key$$0 = identityMap.reserve();
            ScheduleExpanded scheduleExpanded$$3 = new ScheduleExpanded();
            identityMap.put(key$$0, scheduleExpanded$$3);
            int size$$2 = parcel.readInt();
            // A negative size means the map was written as null; otherwise mapCapacity sizes the
            // HashMap to hold size$$2 entries.
            HashMap<com.etsy.android.lib.models.enums.WeekDay, com.etsy.android.lib.models.datatypes.TimeRange> map$$2 = (size$$2 < 0) ? null : new HashMap<com.etsy.android.lib.models.enums.WeekDay, com.etsy.android.lib.models.datatypes.TimeRange>(kotlin.collections.MapsKt.mapCapacity(size$$2));
            for (int count = 0; count < size$$2; count++) {
                String keyName$$1 = parcel.readString();
                // Enum.valueOf throws if the stored name is not a WeekDay constant.
                WeekDay key$$1 = (keyName$$1 == null) ? null : Enum.valueOf(WeekDay.class, keyName$$1);
                TimeRange value$$1 = (TimeRange) TimeRange$$Parcelable.read(parcel, identityMap);
                map$$2.put(key$$1, value$$1);
            }
            scheduleExpanded$$3.mDailySchedule = map$$2;
            org.parceler.InjectionUtil.setField(BaseModel.class, scheduleExpanded$$3, "trackingName", parcel.readString());
            // The instance is also registered under the id read from the parcel, which later
            // back-references will use.
            identityMap.put(identity, scheduleExpanded$$3);
            return scheduleExpanded$$3;
        }
    }

}
