/*
 * Parcels ShopEditUnstructuredRefundsRow.EditInfo on its own. It also exposes readEditInfo and
 * writeEditInfo, so the row's wrapper can embed it in a larger parcel that shares one identity
 * map. Fields go out and come back in one fixed order: page title resource, then content, hint and
 * title as CharSequences, then the page-in-view and API field strings.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShopEditUnstructuredRefundsRow$EditInfo$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<ShopEditUnstructuredRefundsRow$EditInfo$$Parcelable> CREATOR =
            new Parcelable.Creator<ShopEditUnstructuredRefundsRow$EditInfo$$Parcelable>() {
        @Override
        public ShopEditUnstructuredRefundsRow$EditInfo$$Parcelable createFromParcel(Parcel parcel) {
            // A standalone read starts a fresh identity map, while an embedded read passes the
            // caller's map to readEditInfo.
            return new ShopEditUnstructuredRefundsRow$EditInfo$$Parcelable(readEditInfo(parcel, new IdentityCollection()));
        }

        @Override
        public ShopEditUnstructuredRefundsRow$EditInfo$$Parcelable[] newArray(int size) {
            return new ShopEditUnstructuredRefundsRow$EditInfo$$Parcelable[size];
        }
    };

    public ShopEditUnstructuredRefundsRow.EditInfo editInfo;

    public ShopEditUnstructuredRefundsRow$EditInfo$$Parcelable(ShopEditUnstructuredRefundsRow.EditInfo editInfo) {
        this.editInfo = editInfo;
    }

    /**
     * Returns the instance already built for this key if there is one. Otherwise it builds a new
     * one from the next values in the parcel.
     */
    public static ShopEditUnstructuredRefundsRow.EditInfo readEditInfo(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopEditUnstructuredRefundsRow.EditInfo) identityMap.get(identity);
        }
        // The empty object is registered before its fields are read, so a back-reference met while
        // reading can resolve to it.
        int reservedId = identityMap.reserve();
        ShopEditUnstructuredRefundsRow.EditInfo info = new ShopEditUnstructuredRefundsRow.EditInfo();
        identityMap.put(reservedId, info);
        info.mPageTitleRes = parcel.readInt();
        // CHAR_SEQUENCE_CREATOR is the counterpart of TextUtils.writeToParcel, so spans that
        // Android can parcel survive the round trip along with the text.
        info.mContent = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        info.mHint = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        info.mTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        info.mPageInView = parcel.readString();
        info.mApiField = parcel.readString();
        identityMap.put(identity, info);
        return info;
    }

    /**
     * If info was already written with this map, only its identity key is written. Otherwise info
     * is added, its new key is written, and then every field follows.
     */
    public static void writeEditInfo(ShopEditUnstructuredRefundsRow.EditInfo info, Parcel parcel, IdentityCollection identityMap) {
        int identity = identityMap.getKey(info);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(info);
            parcel.writeInt(identityMap.getKey(info));

            parcel.writeInt(info.mPageTitleRes);

            // A flags value of 0 is passed to the text writer whatever flags the outer write
            // received.
            TextUtils.writeToParcel(info.mContent, parcel, 0);

            TextUtils.writeToParcel(info.mHint, parcel, 0);

            TextUtils.writeToParcel(info.mTitle, parcel, 0);

            parcel.writeString(info.mPageInView);

            parcel.writeString(info.mApiField);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Uses a new identity map, independent of any outer parcel write.
        writeEditInfo(editInfo, parcel, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object getParcel() {
        return editInfo;
    }

}
