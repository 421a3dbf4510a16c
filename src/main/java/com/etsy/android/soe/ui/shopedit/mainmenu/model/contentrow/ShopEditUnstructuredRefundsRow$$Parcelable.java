/*
 * Flattens a ShopEditUnstructuredRefundsRow into a Parcel and rebuilds it. Parceler's
 * IdentityCollection lets an object met twice be written once and later referenced by its integer
 * key. writeToParcel and the CREATOR's createFromParcel visit the fields in the same fixed order:
 * the row's own EditInfo, shop context, field type, content row, policies and refunds data, then
 * the superclass's EditInfo, field type and content row. Nested objects go through the static read
 * and write helpers of their own wrapper classes, which share one identity map for the whole pass.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.StructuredShopPolicies$$Parcelable;
import com.etsy.android.lib.models.apiv3.StructuredShopRefunds$$Parcelable;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.EditStructuredPoliciesShopContext$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShopEditUnstructuredRefundsRow$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<ShopEditUnstructuredRefundsRow$$Parcelable> CREATOR =
            new Parcelable.Creator<ShopEditUnstructuredRefundsRow$$Parcelable>() {
        @Override
        public ShopEditUnstructuredRefundsRow$$Parcelable createFromParcel(Parcel parcel) {
            // Each call starts a new identity map, so keys only have meaning within this single
            // read.
            IdentityCollection identityMap = new IdentityCollection();
            int identity = parcel.readInt();
            ShopEditUnstructuredRefundsRow row;
            // A key already in the map is a back-reference. A key that is reserved but not yet
            // filled means that object is still being built, so it is reported as a loop instead
            // of being returned half made.
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                row = (ShopEditUnstructuredRefundsRow) identityMap.get(identity);
            } else {
                // Reserving a key before reading fields lets nested reads that point back at this
                // row find it. The row is stored again under the identity read from the parcel
                // once it is complete.
                int reservedId = identityMap.reserve();
                row = new ShopEditUnstructuredRefundsRow();
                identityMap.put(reservedId, row);
                row.mEditInfo = ShopEditUnstructuredRefundsRow$EditInfo$$Parcelable.readEditInfo(parcel, identityMap);
                row.mShopContext = EditStructuredPoliciesShopContext$$Parcelable.read(parcel, identityMap);
                // This read sits between shop context and content row to match the write order.
                // Moving a read here or a write in writeToParcel shifts every value read after it.
                row.mFieldType = parcel.readInt();
                row.mContentRow = ShopEditContentRow$$Parcelable.read(parcel, identityMap);
                row.mPolicies = StructuredShopPolicies$$Parcelable.read(parcel, identityMap);
                row.mRefundsData = StructuredShopRefunds$$Parcelable.read(parcel, identityMap);
                // Fields hidden in the superclass are restored separately.
                ((ShopEditBasicFieldRow) row).mEditInfo = ShopEditBasicFieldRow$EditInfo$$Parcelable.read(parcel, identityMap);
                ((ShopEditBasicFieldRow) row).mFieldType = parcel.readInt();
                ((ShopEditBasicFieldRow) row).mContentRow = ShopEditContentRow$$Parcelable.read(parcel, identityMap);
                identityMap.put(identity, row);
            }
            return new ShopEditUnstructuredRefundsRow$$Parcelable(row);
        }

        @Override
        public ShopEditUnstructuredRefundsRow$$Parcelable[] newArray(int size) {
            return new ShopEditUnstructuredRefundsRow$$Parcelable[size];
        }
    };

    /**
     * The wrapped row: the CREATOR fills it from a parcel, and the constructor fills it from the
     * caller.
     */
    public ShopEditUnstructuredRefundsRow row;

    public ShopEditUnstructuredRefundsRow$$Parcelable(ShopEditUnstructuredRefundsRow row) {
        this.row = row;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ShopEditUnstructuredRefundsRow row = this.row;
        IdentityCollection identityMap = new IdentityCollection();
        // A key of -1 means the row has not been written in this pass, so its key and then all its
        // fields follow. Otherwise only its key is written.
        int identity = identityMap.getKey(row);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(row);
            parcel.writeInt(identityMap.getKey(row));

            ShopEditUnstructuredRefundsRow$EditInfo$$Parcelable.writeEditInfo(row.mEditInfo, parcel, identityMap);

            EditStructuredPoliciesShopContext$$Parcelable.write(row.mShopContext, parcel, flags, identityMap);

            parcel.writeInt(row.mFieldType);

            ShopEditContentRow$$Parcelable.write(row.mContentRow, parcel, identityMap);

            StructuredShopPolicies$$Parcelable.write(row.mPolicies, parcel, flags, identityMap);

            StructuredShopRefunds$$Parcelable.write(row.mRefundsData, parcel, flags, identityMap);

            // The cast reaches the superclass fields that this class hides with the same names.
            // They are written after all of the row's own fields.
            ShopEditBasicFieldRow$EditInfo$$Parcelable.write(((ShopEditBasicFieldRow) row).mEditInfo, parcel, identityMap);

            parcel.writeInt(((ShopEditBasicFieldRow) row).mFieldType);

            ShopEditContentRow$$Parcelable.write(((ShopEditBasicFieldRow) row).mContentRow, parcel, identityMap);
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parceler unwrap this wrapper back to the row.
     */
    @Override
    public Object getParcel() {
        return row;
    }

}
