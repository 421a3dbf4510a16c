/*
 * Writes a ShopHomeMoreInfoSectionViewModel to an Android Parcel and reads it back, wrapping the
 * model so Android can treat it as a Parcelable. After an identity key it carries the shop record,
 * the seller details, the heading and the line limit, and CREATOR.createFromParcel reads them back
 * in that order. The shop is written before the seller details, the reverse of the model's field
 * declarations, so the order must follow this writer, not the model class.
 */
package com.etsy.android.lib.shophome.model.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.SellerDetails$$Parcelable;
import com.etsy.android.lib.models.apiv3.ShopV3$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShopHomeMoreInfoSectionViewModel$$Parcelable
    implements Parcelable, ParcelWrapper
{

    @Override
    public Object getParcel() {
        return viewModel;
    }

    /**
     * Android locates this static field by name to rebuild the wrapper; newArray creates arrays of
     * the same type.
     */
    public static final Parcelable.Creator<ShopHomeMoreInfoSectionViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ShopHomeMoreInfoSectionViewModel$$Parcelable>() {


        @Override
        public ShopHomeMoreInfoSectionViewModel$$Parcelable createFromParcel(Parcel parcel) {
            ShopHomeMoreInfoSectionViewModel model;
            IdentityCollection identityMap = new IdentityCollection();
            int key = parcel.readInt();
            if (identityMap.containsKey(key)) {
                if (identityMap.isReserved(key)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                model = (ShopHomeMoreInfoSectionViewModel) identityMap.get(key);
            } else {
                int reservedKey = identityMap.reserve();
                model = new ShopHomeMoreInfoSectionViewModel();
                identityMap.put(reservedKey, model);
                // Nested records are read with the same identity map that already holds this
                // model, so a reference back to it resolves to this instance.
                model.mShop = ShopV3$$Parcelable.read(parcel, identityMap);
                model.mSellerDetails = SellerDetails$$Parcelable.read(parcel, identityMap);
                model.mHeading = parcel.readString();
                model.maxLines = parcel.readInt();
                // The model is stored under the key read from the parcel once all its fields are
                // filled.
                identityMap.put(key, model);
            }
            return new ShopHomeMoreInfoSectionViewModel$$Parcelable(model);
        }

        @Override
        public ShopHomeMoreInfoSectionViewModel$$Parcelable[] newArray(int size) {
            return new ShopHomeMoreInfoSectionViewModel$$Parcelable[size];
        }
    }
            ;
    public ShopHomeMoreInfoSectionViewModel viewModel;

    public ShopHomeMoreInfoSectionViewModel$$Parcelable(ShopHomeMoreInfoSectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        IdentityCollection newIdentityMap = new IdentityCollection();
        IdentityCollection identityMap = newIdentityMap;
        ShopHomeMoreInfoSectionViewModel model = viewModel;
        int identity = identityMap.getKey(model);
        // A model already in the map is written as its key alone, and the reader then looks it up
        // rather than reading fields.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(model);
            parcel.writeInt(identityMap.getKey(model));
            ShopV3$$Parcelable.write(model.mShop, parcel, flags, identityMap);
            SellerDetails$$Parcelable.write(model.mSellerDetails, parcel, flags, identityMap);
            parcel.writeString(model.mHeading);
            parcel.writeInt(model.maxLines);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
