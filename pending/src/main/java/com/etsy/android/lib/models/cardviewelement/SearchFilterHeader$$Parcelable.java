/*
 * Converts a SearchFilterHeader to and from an Android Parcel one field at a time, using
 * Parceler's wrapper and identity-tracking types. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read methods. Those methods take the map
 * as a parameter so nested wrappers can share it. A shared object is therefore written once and
 * then referred to only by its integer key. read must consume values in exactly the order write
 * emits them. Listing cards and the action are passed through their own wrappers with the same
 * map.
 */
package com.etsy.android.lib.models.cardviewelement;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.apiv3.ListingCard;
import com.etsy.android.lib.models.apiv3.ListingCard$$Parcelable;
import com.etsy.android.lib.models.apiv3.search.QueryCorrection;
import com.etsy.android.lib.models.apiv3.vespa.ServerDrivenAction$$Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.InjectionUtil;

public class SearchFilterHeader$$Parcelable
        implements Parcelable, ParcelWrapper<SearchFilterHeader> {

    /**
     * The wrapped model, stored as given by the constructor and returned unchanged by getParcel.
     */
    public SearchFilterHeader searchFilterHeader$$0;

    public SearchFilterHeader$$Parcelable(SearchFilterHeader searchFilterHeader$$2) {
        searchFilterHeader$$0 = searchFilterHeader$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A new identity map per top-level write means repeated-reference detection covers only
        // this one parcel operation.
        write(searchFilterHeader$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(SearchFilterHeader searchFilterHeader$$2,
                             Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // getKey yields -1 when this object has not yet been written in the current pass.
        int identity$$1 = identityMap$$1.getKey(searchFilterHeader$$2);
        if (identity$$1 != -1) {
            // A repeat reference is written as just its key. read sees the known key and returns
            // the earlier instance without reading any fields.
            parcel$$3.writeInt(identity$$1);
        } else {
            // put assigns the object a new key. That key is written ahead of the fields so read
            // can register the rebuilt object under the same number.
            parcel$$3.writeInt(identityMap$$1.put(searchFilterHeader$$2));
            parcel$$3.writeString(searchFilterHeader$$2.actionTitle);
            parcel$$3.writeSerializable(searchFilterHeader$$2.queryCorrection);
            parcel$$3.writeString(searchFilterHeader$$2.categories);
            parcel$$3.writeSerializable(searchFilterHeader$$2.trackingParameters);
            // A null list is written as size -1, which keeps it distinct from an empty list
            // written as 0. For example, three cards write 3 followed by three card records.
            if (searchFilterHeader$$2.listingCards == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(searchFilterHeader$$2.listingCards.size());
                for (ListingCard listingCard : searchFilterHeader$$2.listingCards) {
                    ListingCard$$Parcelable.write(listingCard, parcel$$3, flags, identityMap$$1);
                }
            }
            parcel$$3.writeString(searchFilterHeader$$2.subtitle);
            parcel$$3.writeString(searchFilterHeader$$2.analyticsName);
            parcel$$3.writeString(searchFilterHeader$$2.icon);
            parcel$$3.writeInt(searchFilterHeader$$2.mViewType);
            // The action wrapper does its own key check against the shared map, so an action
            // already written elsewhere becomes a single int.
            ServerDrivenAction$$Parcelable.write(searchFilterHeader$$2.action, parcel$$3, flags, identityMap$$1);
            parcel$$3.writeString(searchFilterHeader$$2.title);
            parcel$$3.writeSerializable(searchFilterHeader$$2.pageLink);
            parcel$$3.writeInt(searchFilterHeader$$2.backgroundColorTop);
            // trackingName lives on BaseModel and is fetched by name through InjectionUtil rather
            // than by direct field access.
            parcel$$3.writeString(InjectionUtil.getField(String.class, BaseModel.class, searchFilterHeader$$2, "trackingName"));
        }
    }

    public SearchFilterHeader getParcel() {
        return searchFilterHeader$$0;
    }

    public static final Parcelable.Creator<SearchFilterHeader$$Parcelable> CREATOR =
            new Creator<SearchFilterHeader$$Parcelable>() {
                public SearchFilterHeader$$Parcelable createFromParcel(Parcel parcel$$1) {
                    // Each unparcel gets its own identity map, matching the fresh map used by
                    // writeToParcel.
                    return new SearchFilterHeader$$Parcelable(read(parcel$$1, new IdentityCollection()));
                }

                public SearchFilterHeader$$Parcelable[] newArray(int size) {
                    return new SearchFilterHeader$$Parcelable[size];
                }
            };

    public static SearchFilterHeader read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4.readInt();
        // A key already in the map means either a finished object, which is returned as the same
        // instance, or a reserved slot.
        if (identityMap$$2.containsKey(identity$$2)) {
            // A reserved key points to an object still being built further up the call stack, so
            // reading stops with an exception instead of returning a half-built instance.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SearchFilterHeader) identityMap$$2.get(identity$$2);
        }
        // The new instance is registered in the map before its fields are read. Once complete, it
        // is put again under the key read from the parcel.
        int reservation$$0 = identityMap$$2.reserve();
        SearchFilterHeader searchFilterHeader$$1 = new SearchFilterHeader();
        identityMap$$2.put(reservation$$0, searchFilterHeader$$1);
        searchFilterHeader$$1.actionTitle = parcel$$4.readString();
        searchFilterHeader$$1.queryCorrection = (QueryCorrection) parcel$$4.readSerializable();
        searchFilterHeader$$1.categories = parcel$$4.readString();
        searchFilterHeader$$1.trackingParameters = (HashMap) parcel$$4.readSerializable();
        // A negative count restores a null list, mirroring the -1 that write emits for null.
        int int$$5 = parcel$$4.readInt();
        ArrayList<ListingCard> list$$0;
        if (int$$5 < 0) {
            list$$0 = null;
        } else {
            // The list is sized to the count, and each card is read through the shared map so
            // repeated cards resolve to one instance.
            list$$0 = new ArrayList<>(int$$5);
            // each pass reads one card into the list
            for (int i$$0 = 0; i$$0 < int$$5; i$$0++) {
                list$$0.add(ListingCard$$Parcelable.read(parcel$$4, identityMap$$2));
            }
        }
        searchFilterHeader$$1.listingCards = list$$0;
        searchFilterHeader$$1.subtitle = parcel$$4.readString();
        searchFilterHeader$$1.analyticsName = parcel$$4.readString();
        searchFilterHeader$$1.icon = parcel$$4.readString();
        searchFilterHeader$$1.mViewType = parcel$$4.readInt();
        searchFilterHeader$$1.action = ServerDrivenAction$$Parcelable.read(parcel$$4, identityMap$$2);
        searchFilterHeader$$1.title = parcel$$4.readString();
        // Java serialization keeps the runtime class, so a PageDeepLink stored here comes back as
        // that subclass behind the PageLink cast.
        searchFilterHeader$$1.pageLink = (PageLink) parcel$$4.readSerializable();
        searchFilterHeader$$1.backgroundColorTop = parcel$$4.readInt();
        // The tracking name is read last, matching its position as the final value in write.
        InjectionUtil.setField(BaseModel.class, searchFilterHeader$$1, "trackingName", parcel$$4
                .readString());
        // The finished object is stored under the key from the parcel, so later back-references
        // with that key return this instance.
        identityMap$$2.put(identity$$2, searchFilterHeader$$1);
        return searchFilterHeader$$1;
    }
}
