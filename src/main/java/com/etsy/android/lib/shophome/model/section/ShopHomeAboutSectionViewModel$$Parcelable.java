/*
 * Copies a ShopHomeAboutSectionViewModel to and from an Android Parcel field by field, and holds
 * the model in a wrapper that Android can treat as a Parcelable. writeToParcel emits an identity
 * key, then the shop name, the shop-about record, the heading and the line limit.
 * CREATOR.createFromParcel reads the same values back in the same order into a new model. A field
 * added on one side must be added on the other at the same position, or every later read is
 * shifted.
 */
package com.etsy.android.lib.shophome.model.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.ShopAbout$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShopHomeAboutSectionViewModel$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * Hands the wrapped model back to Parceler's unwrap call, so callers never handle the wrapper
     * type directly.
     */
    @Override
    public Object getParcel() {
        return viewModel;
    }

    public static final Parcelable.Creator<ShopHomeAboutSectionViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ShopHomeAboutSectionViewModel$$Parcelable>() {


        @Override
        public ShopHomeAboutSectionViewModel$$Parcelable createFromParcel(Parcel parcel) {
            ShopHomeAboutSectionViewModel model;
            // Identity keys let one instance that is written twice be read back as one instance;
            // this map is local to this call.
            IdentityCollection identityMap = new IdentityCollection();
            int key = parcel.readInt();
            if (identityMap.containsKey(key)) {
                if (identityMap.isReserved(key)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                model = (ShopHomeAboutSectionViewModel) identityMap.get(key);
            } else {
                // Registers the still-empty model before its fields are read, so nested reads that
                // refer back to this key can find it.
                int reservedKey = identityMap.reserve();
                model = new ShopHomeAboutSectionViewModel();
                identityMap.put(reservedKey, model);
                model.mName = parcel.readString();
                model.mShopAbout = ShopAbout$$Parcelable.read(parcel, identityMap);
                model.mHeading = parcel.readString();
                model.maxLines = parcel.readInt();
                // Files the finished model under the key that was read, which is the number
                // writeToParcel wrote first.
                identityMap.put(key, model);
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
        IdentityCollection newIdentityMap = new IdentityCollection();
        IdentityCollection identityMap = newIdentityMap;
        ShopHomeAboutSectionViewModel model = viewModel;
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(model);
            parcel.writeInt(identityMap.getKey(model));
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
