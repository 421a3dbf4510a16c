/*
 * Turns a ShopEditStructuredPoliciesRow into Parcel data and back using Parceler's identity table:
 * each row written gets an integer key, and a row met again in the same pass is written as that
 * key alone. write() and read() handle the fields in one shared order: shop context, policies, the
 * old-row count and entries, then the content row. The context, policies and content row go
 * through their own wrappers with the caller's identityMap. Each old policy row is wrapped and
 * parcelled by itself through Parcels.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.Parcels;

import java.util.ArrayList;
import com.etsy.android.lib.models.apiv3.StructuredShopPolicies$$Parcelable;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.EditStructuredPoliciesShopContext$$Parcelable;
import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;

/**
 * Parcelable wrapper for ShopEditStructuredPoliciesRow: shop context, policies, the old policy rows (each wrapped on its own) and the content row.
 */
public class ShopEditStructuredPoliciesRow$$Parcelable implements Parcelable, ParcelWrapper<ShopEditStructuredPoliciesRow> {
    /**
     * The row being carried; getParcel hands it back, which is how Parcels.unwrap gets at it.
     */
    public ShopEditStructuredPoliciesRow value;

    public ShopEditStructuredPoliciesRow$$Parcelable(ShopEditStructuredPoliciesRow value) {
        this.value = value;
    }

    public static final Parcelable.Creator<ShopEditStructuredPoliciesRow$$Parcelable> CREATOR = new Creator<ShopEditStructuredPoliciesRow$$Parcelable>() {
        @Override
        public ShopEditStructuredPoliciesRow$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh identity table, so shared references are matched
            // only within this one parcel.
            return new ShopEditStructuredPoliciesRow$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopEditStructuredPoliciesRow$$Parcelable[] newArray(int size) {
            return new ShopEditStructuredPoliciesRow$$Parcelable[size];
        }
    };

    public static ShopEditStructuredPoliciesRow read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A key already in the table returns the row built earlier; a key that is only reserved
        // means the row refers back to itself before it is finished, which cannot be resolved.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopEditStructuredPoliciesRow) identityMap.get(key);
        }
        // The row is registered under a reserved id before any field is read, so nested readers
        // that meet it see it as still in progress.
        int id = identityMap.reserve();
        ShopEditStructuredPoliciesRow value = new ShopEditStructuredPoliciesRow();
        identityMap.put(id, value);
        // Read in the order write() wrote them.
        value.mShopContext = EditStructuredPoliciesShopContext$$Parcelable.read(parcel, identityMap);
        value.mPolicies = StructuredShopPolicies$$Parcelable.read(parcel, identityMap);
        // The count comes first, so a count of zero gives an empty list, and the list read back is
        // never null.
        int mOldPolicyRowsSize = parcel.readInt();
        value.mOldPolicyRows = new ArrayList<>(mOldPolicyRowsSize);
        for (int i = 0; i < mOldPolicyRowsSize; i++) {
            // Each entry was written as its own Parcels wrapper, so readParcelable picks that
            // wrapper's creator and unwrap returns the row inside, without using this identityMap.
            value.mOldPolicyRows.add((ShopEditRow) Parcels.unwrap(parcel.readParcelable(ShopEditStructuredPoliciesRow$$Parcelable.class.getClassLoader())));
        }
        value.mContentRow = ShopEditContentRow$$Parcelable.read(parcel, identityMap);
        // Storing the row under the key read from the parcel makes later references to that key
        // return this same instance.
        identityMap.put(key, value);
        return value;
    }

    public static void write(ShopEditStructuredPoliciesRow value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(value);
        // A key other than -1 means the row was already written in this pass, so only its key goes
        // out.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the row and returns its new key, which is written ahead of the fields
            // so read() meets it first.
            parcel.writeInt(identityMap.put(value));
            EditStructuredPoliciesShopContext$$Parcelable.write(value.mShopContext, parcel, flags, identityMap);
            StructuredShopPolicies$$Parcelable.write(value.mPolicies, parcel, flags, identityMap);
            // mOldPolicyRows must not be null here; with two rows this writes 2 followed by two
            // wrapped parcelables.
            parcel.writeInt(value.mOldPolicyRows.size());
            for (ShopEditRow item : value.mOldPolicyRows) {
                parcel.writeParcelable(Parcels.wrap(item), flags);
            }
            ShopEditContentRow$$Parcelable.write(value.mContentRow, parcel, identityMap);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity table per top-level write keeps keys from one parcel out of the next.
        write(value, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public ShopEditStructuredPoliciesRow getParcel() {
        return value;
    }
}
