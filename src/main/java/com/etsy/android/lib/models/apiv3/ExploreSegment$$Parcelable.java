/*
 * Turns an ExploreSegment into an Android Parcel and back, following Parceler's wrapper contract.
 * writeToParcel and CREATOR open an empty IdentityCollection and delegate to the static write and
 * read, which other wrappers can call with a shared map. An int key comes before each object's
 * fields, and a segment already written to the parcel is written as its key alone. The selected
 * flag, title, key and trackingName must be read in the same order they are written.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;

public class ExploreSegment$$Parcelable implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.apiv3.ExploreSegment> {

    /**
     * The wrapped segment. The constructor or CREATOR sets it, and getParcel returns it.
     */
    public com.etsy.android.lib.models.apiv3.ExploreSegment exploreSegment$$0;

    public ExploreSegment$$Parcelable(com.etsy.android.lib.models.apiv3.ExploreSegment segment$$2) {
        exploreSegment$$0 = segment$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(exploreSegment$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for a segment not yet written, so it is registered and its new key and
     * fields follow. A repeated segment is written only as its key.
     */
    public static void write(com.etsy.android.lib.models.apiv3.ExploreSegment exploreSegment, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(exploreSegment);
        if (identity != -1) {
            parcel$$0.writeInt(identity);
        } else {
            identityMap.put(exploreSegment);
            parcel$$0.writeInt(identityMap.getKey(exploreSegment));
            // isSelected is written as the int 1 or 0, and read restores true only for 1.
            parcel$$0.writeInt(exploreSegment.isSelected ? 1 : 0);
            parcel$$0.writeString(exploreSegment.title);
            parcel$$0.writeString(exploreSegment.key);
            // trackingName is declared on BaseModel and is fetched through InjectionUtil as the
            // final value.
            parcel$$0.writeString(InjectionUtil.getField(java.lang.String.class, com.etsy.android.lib.models.BaseModel.class, exploreSegment, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors.
        return 0;
    }

    @Override
    public com.etsy.android.lib.models.apiv3.ExploreSegment getParcel() {
        return exploreSegment$$0;
    }

    /**
     * Android looks up this static CREATOR by name to unparcel the wrapper. Each top-level read
     * starts with an empty identity map.
     */
    public static final Parcelable.Creator<com.etsy.android.lib.models.apiv3.ExploreSegment$$Parcelable> CREATOR = new Parcelable.Creator<com.etsy.android.lib.models.apiv3.ExploreSegment$$Parcelable>() {
        public com.etsy.android.lib.models.apiv3.ExploreSegment$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new com.etsy.android.lib.models.apiv3.ExploreSegment$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public com.etsy.android.lib.models.apiv3.ExploreSegment$$Parcelable[] newArray(int size) {
            return new com.etsy.android.lib.models.apiv3.ExploreSegment$$Parcelable[size];
        }
    };

    /**
     * A key already mapped returns the earlier segment. A key that is still reserved means a loop
     * in construction, so read throws.
     */
    public static com.etsy.android.lib.models.apiv3.ExploreSegment read(android.os.Parcel parcel$$1, IdentityCollection identityMap) {
        int identity = parcel$$1.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ExploreSegment) identityMap.get(identity);
            }
        } else {
            int id = identityMap.reserve();
            com.etsy.android.lib.models.apiv3.ExploreSegment segment$$1 = new com.etsy.android.lib.models.apiv3.ExploreSegment();
            // The segment is placed under the reserved key before its fields are read, so nested
            // back-references find it.
            identityMap.put(id, segment$$1);
            // The field order here mirrors write exactly. A mismatch would assign each value to
            // the wrong field.
            segment$$1.isSelected = parcel$$1.readInt() == 1;
            segment$$1.title = parcel$$1.readString();
            segment$$1.key = parcel$$1.readString();
            InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, segment$$1, "trackingName", parcel$$1.readString());
            // The segment is also stored under the key taken from the parcel, which later
            // references in the same stream use.
            identityMap.put(identity, segment$$1);
            return segment$$1;
        }
    }

}
