/*
 * Carries a ShopEditBasicFieldRow through an Android Parcel. write lays down an identity key and,
 * only the first time the row meets that IdentityCollection, its edit info, field type and content
 * row; read takes them back in the same order. Nested writers and readers get the same map, so
 * instances they share come back once, while writeToParcel and CREATOR each start a fresh map.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a ShopEditBasicFieldRow for a Parcel: its edit info, field type and content row, read back
 * in the order they were written.
 */
public class ShopEditBasicFieldRow$$Parcelable implements Parcelable, ParcelWrapper<ShopEditBasicFieldRow> {
    public ShopEditBasicFieldRow row;

    public ShopEditBasicFieldRow$$Parcelable(ShopEditBasicFieldRow row) {
        this.row = row;
    }

    public static final Parcelable.Creator<ShopEditBasicFieldRow$$Parcelable> CREATOR = new Creator<ShopEditBasicFieldRow$$Parcelable>() {
        @Override
        public ShopEditBasicFieldRow$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopEditBasicFieldRow$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopEditBasicFieldRow$$Parcelable[] newArray(int size) {
            return new ShopEditBasicFieldRow$$Parcelable[size];
        }
    };

    public static ShopEditBasicFieldRow read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A key already in the map means this row was built earlier from the same parcel; a key
        // that is still only reserved means the row is mid-build, and that is rejected as a loop.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopEditBasicFieldRow) identityMap.get(key);
        }
        int id = identityMap.reserve();
        ShopEditBasicFieldRow row = new ShopEditBasicFieldRow();
        // The empty row is held under a reserved id while its nested parts are read.
        identityMap.put(id, row);
        row.mEditInfo = ShopEditBasicFieldRow$EditInfo$$Parcelable.read(parcel, identityMap);
        // The field type sits between the two nested objects, so writer and reader must keep this
        // exact order.
        row.mFieldType = parcel.readInt();
        row.mContentRow = ShopEditContentRow$$Parcelable.read(parcel, identityMap);
        identityMap.put(key, row);
        return row;
    }

    public static void write(ShopEditBasicFieldRow row, Parcel parcel, IdentityCollection identityMap) {
        int key = identityMap.getKey(row);
        // getKey gives -1 for a row not yet in this map; otherwise only the key is written, and
        // the reader returns the instance it already built.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(row));
            ShopEditBasicFieldRow$EditInfo$$Parcelable.write(row.mEditInfo, parcel, identityMap);
            parcel.writeInt(row.mFieldType);
            ShopEditContentRow$$Parcelable.write(row.mContentRow, parcel, identityMap);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(row, parcel, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShopEditBasicFieldRow getParcel() {
        return row;
    }
}
