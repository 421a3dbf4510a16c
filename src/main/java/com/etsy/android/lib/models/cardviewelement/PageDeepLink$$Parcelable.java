/*
 * Converts a PageDeepLink to and from an Android Parcel with Parceler's wrapper and identity map.
 * The object is written as an identity key followed by its URL, link title, page title, event name
 * and tracking name. read consumes the values in that same order. A reference already seen in the
 * current pass is written and read as its key alone.
 */
package com.etsy.android.lib.models.cardviewelement;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.InjectionUtil;

public class PageDeepLink$$Parcelable
        implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.cardviewelement.PageDeepLink> {

    /**
     * The wrapped deep link, held as given and returned by getParcel.
     */
    public com.etsy.android.lib.models.cardviewelement.PageDeepLink pageDeepLink$$0;

    public PageDeepLink$$Parcelable(com.etsy.android.lib.models.cardviewelement.PageDeepLink pageDeepLink$$2) {
        pageDeepLink$$0 = pageDeepLink$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        // Each top-level write uses a fresh identity map, so shared-reference detection spans only
        // this parcel.
        write(pageDeepLink$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.etsy.android.lib.models.cardviewelement.PageDeepLink pageDeepLink$$2,
                             Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // -1 means this deep link has not been written yet in the current pass.
        int identity$$1 = identityMap$$1.getKey(pageDeepLink$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // The object is registered first and its new key is then looked up, so the int written
            // is the key just assigned.
            identityMap$$1.put(pageDeepLink$$2);
            parcel$$3.writeInt(identityMap$$1.getKey(pageDeepLink$$2));
            parcel$$3.writeString(pageDeepLink$$2.mUrl);
            parcel$$3.writeString(pageDeepLink$$2.mLinkTitle);
            parcel$$3.writeString(pageDeepLink$$2.mPageTitle);
            parcel$$3.writeString(pageDeepLink$$2.mEventName);
            // trackingName belongs to BaseModel and is fetched by name through InjectionUtil.
            parcel$$3.writeString(InjectionUtil.getField(String.class, BaseModel.class, pageDeepLink$$2, "trackingName"));
        }
    }

    public com.etsy.android.lib.models.cardviewelement.PageDeepLink getParcel() {
        return pageDeepLink$$0;
    }

    public static final Parcelable.Creator<PageDeepLink$$Parcelable> CREATOR =
            new Creator<PageDeepLink$$Parcelable>() {
                public PageDeepLink$$Parcelable createFromParcel(Parcel parcel$$1) {
                    return new PageDeepLink$$Parcelable(read(parcel$$1, new IdentityCollection()));
                }

                public PageDeepLink$$Parcelable[] newArray(int size) {
                    return new PageDeepLink$$Parcelable[size];
                }
            };

    public static com.etsy.android.lib.models.cardviewelement.PageDeepLink read(Parcel parcel$$4,
                                                                                IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4.readInt();
        // A known key either returns the already-built instance or, if still reserved, signals a
        // cycle.
        if (identityMap$$2.containsKey(identity$$2)) {
            // A reserved key means this deep link is still being filled in higher up, so reading
            // cannot continue.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.etsy.android.lib.models.cardviewelement.PageDeepLink) identityMap$$2.get(identity$$2);
        }
        int reservation$$0 = identityMap$$2.reserve();
        com.etsy.android.lib.models.cardviewelement.PageDeepLink pageDeepLink$$1 =
                new com.etsy.android.lib.models.cardviewelement.PageDeepLink();
        // The instance is registered before the five strings are read. It is then stored under the
        // parcel's key once complete.
        identityMap$$2.put(reservation$$0, pageDeepLink$$1);
        // These reads must stay in the same order as the writes in write, or every field after the
        // mismatch gets the wrong string.
        pageDeepLink$$1.mUrl = parcel$$4.readString();
        pageDeepLink$$1.mLinkTitle = parcel$$4.readString();
        pageDeepLink$$1.mPageTitle = parcel$$4.readString();
        pageDeepLink$$1.mEventName = parcel$$4.readString();
        InjectionUtil.setField(BaseModel.class, pageDeepLink$$1, "trackingName", parcel$$4
                .readString());
        // Storing under the key read from the parcel lets later references with that key return
        // this same object.
        identityMap$$2.put(identity$$2, pageDeepLink$$1);
        return pageDeepLink$$1;
    }
}
