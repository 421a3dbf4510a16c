/*
 * Moves an EditStructuredPoliciesShopContext through an Android Parcel. write() puts an identity
 * key, then the seven fields in a fixed order, and read() takes them back in that same order, so
 * the two must change together. One IdentityCollection is shared through a single write or read.
 * An object met again is written only as its key and is read back as the same instance.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.datatypes.EtsyId;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EditStructuredPoliciesShopContext$$Parcelable implements Parcelable, ParcelWrapper<EditStructuredPoliciesShopContext> {
    public EditStructuredPoliciesShopContext shopContext;

    public EditStructuredPoliciesShopContext$$Parcelable(EditStructuredPoliciesShopContext shopContext) {
        this.shopContext = shopContext;
    }

    public static final Parcelable.Creator<EditStructuredPoliciesShopContext$$Parcelable> CREATOR = new Creator<EditStructuredPoliciesShopContext$$Parcelable>() {
        @Override
        public EditStructuredPoliciesShopContext$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel is read with a new collection, so shared identity holds only within one
            // parcel.
            return new EditStructuredPoliciesShopContext$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public EditStructuredPoliciesShopContext$$Parcelable[] newArray(int size) {
            return new EditStructuredPoliciesShopContext$$Parcelable[size];
        }
    };

    public static EditStructuredPoliciesShopContext read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A key seen before returns the instance already built. If that key is still reserved, its
        // object is mid-construction, which is a loop and fails.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EditStructuredPoliciesShopContext) identityMap.get(key);
        }
        // The object is registered under a reserved id before its fields are read.
        int id = identityMap.reserve();
        EditStructuredPoliciesShopContext shopContext = new EditStructuredPoliciesShopContext();
        identityMap.put(id, shopContext);
        // Read in the order write() wrote: shop id, shop name, counts, then the flags.
        shopContext.mShopId = (EtsyId) parcel.readSerializable();
        shopContext.mShopName = parcel.readString();
        shopContext.mDigitalListingCount = parcel.readInt();
        shopContext.mListingActiveCount = parcel.readInt();
        // Flags are stored as ints: 1 reads as true and any other value as false.
        shopContext.mUsingStructuredPolicies = parcel.readInt() == 1;
        shopContext.mHasUnstructuredPolicies = parcel.readInt() == 1;
        shopContext.mHasPrivateReceiptInfo = parcel.readInt() == 1;
        // Stored under the key read from the parcel, so a later occurrence of that key returns
        // this instance.
        identityMap.put(key, shopContext);
        return shopContext;
    }

    public static void write(EditStructuredPoliciesShopContext shopContext, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when this object has not yet been written in this pass.
        int key = identityMap.getKey(shopContext);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put assigns the new key and returns it. That key goes first, so read() can register
            // the object before its fields.
            parcel.writeInt(identityMap.put(shopContext));
            parcel.writeSerializable(shopContext.mShopId);
            parcel.writeString(shopContext.mShopName);
            parcel.writeInt(shopContext.mDigitalListingCount);
            parcel.writeInt(shopContext.mListingActiveCount);
            parcel.writeInt(shopContext.mUsingStructuredPolicies ? 1 : 0);
            parcel.writeInt(shopContext.mHasUnstructuredPolicies ? 1 : 0);
            parcel.writeInt(shopContext.mHasPrivateReceiptInfo ? 1 : 0);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new collection, matching createFromParcel.
        write(shopContext, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EditStructuredPoliciesShopContext getParcel() {
        return shopContext;
    }
}
