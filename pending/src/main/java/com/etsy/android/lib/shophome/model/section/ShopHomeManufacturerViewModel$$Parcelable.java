package com.etsy.android.lib.shophome.model.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.Manufacturer$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import app.util2.TextHelpers;
import y.a.a;
import y.a.f;

/**
 * Parcelable wrapper that carries a ShopHomeManufacturerViewModel through a Parcel. getParcel
 * hands back the wrapped model.
 */
public class ShopHomeManufacturerViewModel$$Parcelable
    implements Parcelable, f
{

    @Override
    public Object getParcel() {
        return viewModel;
    }

    public static final Parcelable.Creator<ShopHomeManufacturerViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ShopHomeManufacturerViewModel$$Parcelable>() {


        @Override
        public ShopHomeManufacturerViewModel$$Parcelable createFromParcel(Parcel parcel) {
            ShopHomeManufacturerViewModel model;
            a identityMap = new a();
            int key = parcel.readInt();
            if (identityMap.a(key)) {
                if (identityMap.d(key)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                model = (ShopHomeManufacturerViewModel) identityMap.b(key);
            } else {
                int reservedKey = identityMap.g();
                model = new ShopHomeManufacturerViewModel();
                // The empty model is stored before the manufacturer is read, and under key only
                // after max lines. Keep that order.
                identityMap.f(reservedKey, model);
                // Read order mirrors writeToParcel: manufacturer, heading, max lines. Both sides
                // must change together.
                model.mManufacturer = Manufacturer$$Parcelable.read(parcel, identityMap);
                model.mHeading = parcel.readString();
                model.maxLines = parcel.readInt();
                identityMap.f(key, model);
            }
            return new ShopHomeManufacturerViewModel$$Parcelable(model);
        }

        @Override
        public ShopHomeManufacturerViewModel$$Parcelable[] newArray(int size) {
            return new ShopHomeManufacturerViewModel$$Parcelable[size];
        }
    }
            ;
    public ShopHomeManufacturerViewModel viewModel;

    public ShopHomeManufacturerViewModel$$Parcelable(ShopHomeManufacturerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        a newIdentityMap = new a();
        a identityMap = newIdentityMap;
        ShopHomeManufacturerViewModel model = viewModel;
        int identity = identityMap.c(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // This branch writes every field, while the other branch writes only the identity int.
            identityMap.a.add(model);
            TextHelpers.writeListSize(identityMap.a, -1, parcel);
            Manufacturer$$Parcelable.write(model.mManufacturer, parcel, flags, identityMap);
            parcel.writeString(model.mHeading);
            parcel.writeInt(model.maxLines);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
