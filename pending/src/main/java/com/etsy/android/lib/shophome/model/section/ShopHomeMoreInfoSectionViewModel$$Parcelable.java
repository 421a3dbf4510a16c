package com.etsy.android.lib.shophome.model.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.SellerDetails$$Parcelable;
import com.etsy.android.lib.models.apiv3.ShopV3$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import app.util2.TextHelpers;
import y.a.a;
import y.a.f;

/**
 * Parcelable wrapper that carries a ShopHomeMoreInfoSectionViewModel through a Parcel. getParcel
 * hands back the wrapped model.
 */
public class ShopHomeMoreInfoSectionViewModel$$Parcelable
    implements Parcelable, f
{

    @Override
    public Object getParcel() {
        return viewModel;
    }

    public static final Parcelable.Creator<ShopHomeMoreInfoSectionViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ShopHomeMoreInfoSectionViewModel$$Parcelable>() {


        @Override
        public ShopHomeMoreInfoSectionViewModel$$Parcelable createFromParcel(Parcel parcel) {
            ShopHomeMoreInfoSectionViewModel model;
            a identityMap = new a();
            int key = parcel.readInt();
            if (identityMap.a(key)) {
                if (identityMap.d(key)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                model = (ShopHomeMoreInfoSectionViewModel) identityMap.b(key);
            } else {
                int reservedKey = identityMap.g();
                model = new ShopHomeMoreInfoSectionViewModel();
                // The empty model is stored before the nested fields are read, and under key only
                // after max lines. Keep that order.
                identityMap.f(reservedKey, model);
                // The shop is read before the seller details, the reverse of the field
                // declarations, because writeToParcel sends them in that order. Both sides must
                // change together.
                model.mShop = ShopV3$$Parcelable.read(parcel, identityMap);
                model.mSellerDetails = SellerDetails$$Parcelable.read(parcel, identityMap);
                model.mHeading = parcel.readString();
                model.maxLines = parcel.readInt();
                identityMap.f(key, model);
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
        a newIdentityMap = new a();
        a identityMap = newIdentityMap;
        ShopHomeMoreInfoSectionViewModel model = viewModel;
        int identity = identityMap.c(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // This branch writes every field, while the other branch writes only the identity int.
            identityMap.a.add(model);
            TextHelpers.writeListSize(identityMap.a, -1, parcel);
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
