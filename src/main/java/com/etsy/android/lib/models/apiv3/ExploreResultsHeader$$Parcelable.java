/*
 * Turns an ExploreResultsHeader into an Android Parcel and back, following Parceler's wrapper
 * contract. writeToParcel and CREATOR each create an empty IdentityCollection and hand it to the
 * static write and read, which other wrappers can call with a shared map. Each object is written
 * as an int key followed by its fields, or only the key when that object is already in the parcel.
 * read must consume the flag, title and trackingName in the same order write produced them.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;

public class ExploreResultsHeader$$Parcelable implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.apiv3.ExploreResultsHeader> {

    /**
     * The wrapped header. The constructor or CREATOR sets it, and getParcel returns it.
     */
    public com.etsy.android.lib.models.apiv3.ExploreResultsHeader exploreResultsHeader$$0;

    public ExploreResultsHeader$$Parcelable(com.etsy.android.lib.models.apiv3.ExploreResultsHeader header$$2) {
        exploreResultsHeader$$0 = header$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(exploreResultsHeader$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * An unseen header gets a fresh key from identityMap, which is written before its fields. A
     * header already registered is written as its key alone.
     */
    public static void write(com.etsy.android.lib.models.apiv3.ExploreResultsHeader exploreResultsHeader, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(exploreResultsHeader);
        if (identity != -1) {
            parcel$$0.writeInt(identity);
        } else {
            identityMap.put(exploreResultsHeader);
            parcel$$0.writeInt(identityMap.getKey(exploreResultsHeader));
            // The boolean goes out as an int, 1 for true and 0 for false. read treats only 1 as
            // true.
            parcel$$0.writeInt(exploreResultsHeader.mShowFilterButton ? 1 : 0);
            parcel$$0.writeString(exploreResultsHeader.mTitle);
            // trackingName lives on BaseModel and is read through InjectionUtil. Its read
            // counterpart is the last step of read.
            parcel$$0.writeString(InjectionUtil.getField(java.lang.String.class, com.etsy.android.lib.models.BaseModel.class, exploreResultsHeader, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special contents.
        return 0;
    }

    @Override
    public com.etsy.android.lib.models.apiv3.ExploreResultsHeader getParcel() {
        return exploreResultsHeader$$0;
    }

    /**
     * Android locates this static CREATOR to unparcel the wrapper. Each top-level read uses a new
     * identity map.
     */
    public static final Parcelable.Creator<com.etsy.android.lib.models.apiv3.ExploreResultsHeader$$Parcelable> CREATOR = new Parcelable.Creator<com.etsy.android.lib.models.apiv3.ExploreResultsHeader$$Parcelable>() {
        public com.etsy.android.lib.models.apiv3.ExploreResultsHeader$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new com.etsy.android.lib.models.apiv3.ExploreResultsHeader$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public com.etsy.android.lib.models.apiv3.ExploreResultsHeader$$Parcelable[] newArray(int size) {
            return new com.etsy.android.lib.models.apiv3.ExploreResultsHeader$$Parcelable[size];
        }
    };

    /**
     * A known key returns the existing instance. A key still reserved means that object is still
     * being built, and read throws.
     */
    public static com.etsy.android.lib.models.apiv3.ExploreResultsHeader read(android.os.Parcel parcel$$1, IdentityCollection identityMap) {
        int identity = parcel$$1.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ExploreResultsHeader) identityMap.get(identity);
            }
        } else {
            int id = identityMap.reserve();
            com.etsy.android.lib.models.apiv3.ExploreResultsHeader header$$1 = new com.etsy.android.lib.models.apiv3.ExploreResultsHeader();
            // Storing the header under the reserved key before reading fields lets a nested
            // back-reference resolve to it.
            identityMap.put(id, header$$1);
            header$$1.mShowFilterButton = parcel$$1.readInt() == 1;
            header$$1.mTitle = parcel$$1.readString();
            InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, header$$1, "trackingName", parcel$$1.readString());
            // The header is then stored under the key read from the parcel, so later references in
            // the same stream resolve to it.
            identityMap.put(identity, header$$1);
            return header$$1;
        }
    }

}
