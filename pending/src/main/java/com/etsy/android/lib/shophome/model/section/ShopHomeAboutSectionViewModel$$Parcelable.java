package com.etsy.android.lib.shophome.model.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.ShopAbout$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import app.util2.TextHelpers;
import y.a.a;
import y.a.f;

/**
 * Parcelable wrapper that carries a ShopHomeAboutSectionViewModel through a Parcel. getParcel
 * hands back the wrapped model.
 */
public class ShopHomeAboutSectionViewModel$$Parcelable
    implements Parcelable, f
{

    @Override
    public Object getParcel() {
        return viewModel;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<ShopHomeAboutSectionViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ShopHomeAboutSectionViewModel$$Parcelable>() {


        @Override
        public ShopHomeAboutSectionViewModel$$Parcelable createFromParcel(Parcel parcel) {
            ShopHomeAboutSectionViewModel model;
            a identityMap = new a();
            int key = parcel.readInt();
            if (identityMap.a(key)) {
                if (identityMap.d(key)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                model = (ShopHomeAboutSectionViewModel) identityMap.b(key);
            } else {
                int reservedKey = identityMap.g();
                // Fields are read in the order writeToParcel writes them: name, shop about,
                // heading, max lines. Changing one side without the other shifts every later
                // field.
                model = new ShopHomeAboutSectionViewModel();
                // The empty model is stored before any nested field is read, and under key only
                // after the last field. Keep that order.
                identityMap.f(reservedKey, model);
                model.mName = parcel.readString();
                model.mShopAbout = ShopAbout$$Parcelable.read(parcel, identityMap);
                model.mHeading = parcel.readString();
                model.maxLines = parcel.readInt();
                identityMap.f(key, model);
            }
            return new ShopHomeAboutSectionViewModel$$Parcelable(model);
        }

        @Override
        public ShopHomeAboutSectionViewModel$$Parcelable[] newArray(int size) {
            return new ShopHomeAboutSectionViewModel$$Parcelable[size];
        }
    }
            ;
    public ShopHomeAboutSectionViewModel viewModel;

    public ShopHomeAboutSectionViewModel$$Parcelable(ShopHomeAboutSectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        a newIdentityMap = new a();
        a identityMap = newIdentityMap;
        ShopHomeAboutSectionViewModel model = viewModel;
        int identity = identityMap.c(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // This branch writes every field, while the other branch writes only the identity int.
            identityMap.a.add(model);
            TextHelpers.writeListSize(identityMap.a, -1, parcel);
            parcel.writeString(model.mName);
            ShopAbout$$Parcelable.write(model.mShopAbout, parcel, flags, identityMap);
            parcel.writeString(model.mHeading);
            parcel.writeInt(model.maxLines);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
