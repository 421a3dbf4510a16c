/*
 * Turns an ExploreBanner into an Android Parcel and back, following Parceler's wrapper contract.
 * writeToParcel and CREATOR each start with an empty IdentityCollection and pass it to the static
 * write and read. Nested wrappers such as Image$$Parcelable receive the same map. An int key comes
 * before each object, so an instance already written to the same parcel is stored again as just
 * its key and is read back as the same reference. read must take fields in exactly the order that
 * write emits them.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;

public class ExploreBanner$$Parcelable implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.apiv3.ExploreBanner> {

    /**
     * The wrapped banner. The constructor or CREATOR sets it, and getParcel returns it unchanged.
     */
    public com.etsy.android.lib.models.apiv3.ExploreBanner exploreBanner$$0;

    public ExploreBanner$$Parcelable(com.etsy.android.lib.models.apiv3.ExploreBanner banner$$2) {
        exploreBanner$$0 = banner$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(exploreBanner$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for a banner not yet seen. In that case the banner is registered and its
     * new key is written before its fields. Otherwise only the key is written, so a repeated
     * banner costs a single int.
     */
    public static void write(com.etsy.android.lib.models.apiv3.ExploreBanner exploreBanner, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(exploreBanner);
        if (identity != -1) {
            parcel$$0.writeInt(identity);
        } else {
            identityMap.put(exploreBanner);
            parcel$$0.writeInt(identityMap.getKey(exploreBanner));
            parcel$$0.writeString(exploreBanner.deepLinkUrl);
            // The image shares identityMap, so an Image that appears elsewhere in the same parcel
            // is written only once.
            Image$$Parcelable.write(exploreBanner.image, parcel$$0, flags, identityMap);
            parcel$$0.writeInt(exploreBanner.backgroundColor);
            parcel$$0.writeInt(exploreBanner.subtitleColor);
            parcel$$0.writeInt(exploreBanner.titleColor);
            parcel$$0.writeString(exploreBanner.subtitle);
            parcel$$0.writeString(exploreBanner.title);
            // trackingName is declared on BaseModel and is reached through InjectionUtil rather
            // than by plain field access. It is the last value written, matching the last value
            // read in read.
            parcel$$0.writeString(InjectionUtil.getField(java.lang.String.class, com.etsy.android.lib.models.BaseModel.class, exploreBanner, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public com.etsy.android.lib.models.apiv3.ExploreBanner getParcel() {
        return exploreBanner$$0;
    }

    /**
     * Android finds this static CREATOR by name when it unparcels the wrapper. Each top-level read
     * starts with an empty identity map.
     */
    public static final Parcelable.Creator<com.etsy.android.lib.models.apiv3.ExploreBanner$$Parcelable> CREATOR = new Parcelable.Creator<com.etsy.android.lib.models.apiv3.ExploreBanner$$Parcelable>() {
        public com.etsy.android.lib.models.apiv3.ExploreBanner$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new com.etsy.android.lib.models.apiv3.ExploreBanner$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public com.etsy.android.lib.models.apiv3.ExploreBanner$$Parcelable[] newArray(int size) {
            return new com.etsy.android.lib.models.apiv3.ExploreBanner$$Parcelable[size];
        }
    };

    /**
     * A key already in identityMap returns the earlier instance. A key that is still marked
     * reserved belongs to an object under construction, so read throws instead of returning it
     * half-filled.
     */
    public static com.etsy.android.lib.models.apiv3.ExploreBanner read(android.os.Parcel parcel$$1, IdentityCollection identityMap) {
        int identity = parcel$$1.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ExploreBanner) identityMap.get(identity);
            }
        } else {
            int id = identityMap.reserve();
            com.etsy.android.lib.models.apiv3.ExploreBanner banner$$1 = new com.etsy.android.lib.models.apiv3.ExploreBanner();
            // The banner is stored under the reserved key before any field is read, so a nested
            // read that refers back to it gets this instance.
            identityMap.put(id, banner$$1);
            // Reads follow write's order field for field. Moving one read or write shifts every
            // value after it.
            banner$$1.deepLinkUrl = parcel$$1.readString();
            banner$$1.image = Image$$Parcelable.read(parcel$$1, identityMap);
            banner$$1.backgroundColor = parcel$$1.readInt();
            banner$$1.subtitleColor = parcel$$1.readInt();
            banner$$1.titleColor = parcel$$1.readInt();
            banner$$1.subtitle = parcel$$1.readString();
            banner$$1.title = parcel$$1.readString();
            InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, banner$$1, "trackingName", parcel$$1.readString());
            // The banner is also stored under the key taken from the parcel, which is the key
            // later back-references in the stream use.
            identityMap.put(identity, banner$$1);
            return banner$$1;
        }
    }

}
