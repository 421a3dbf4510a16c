/*
 * Writes a ShopHomeManufacturerViewModel to an Android Parcel and reads it back, holding the model
 * in a wrapper that Android can treat as a Parcelable. The layout is an identity key, then the
 * manufacturer record, the heading and the line limit. CREATOR.createFromParcel must read these in
 * the same order writeToParcel wrote them. The manufacturer record is read and written by its own
 * companion class, which receives the same identity map.
 */
package com.etsy.android.lib.shophome.model.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.Manufacturer$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShopHomeManufacturerViewModel$$Parcelable
    implements Parcelable, ParcelWrapper
{

    @Override
    public Object getParcel() {
        return viewModel;
    }

    public static final Parcelable.Creator<ShopHomeManufacturerViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ShopHomeManufacturerViewModel$$Parcelable>() {


        @Override
        public ShopHomeManufacturerViewModel$$Parcelable createFromParcel(Parcel parcel) {
            ShopHomeManufacturerViewModel model;
            IdentityCollection identityMap = new IdentityCollection();
            int key = parcel.readInt();
            // A key already in the map is reused instead of building a new model. A key that is
            // reserved but not yet filled means that model is still being built, so reading stops
            // with an error.
            if (identityMap.containsKey(key)) {
                if (identityMap.isReserved(key)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                model = (ShopHomeManufacturerViewModel) identityMap.get(key);
            } else {
                int reservedKey = identityMap.reserve();
                model = new ShopHomeManufacturerViewModel();
                identityMap.put(reservedKey, model);
                model.mManufacturer = Manufacturer$$Parcelable.read(parcel, identityMap);
                model.mHeading = parcel.readString();
                model.maxLines = parcel.readInt();
                identityMap.put(key, model);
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
        IdentityCollection newIdentityMap = new IdentityCollection();
        IdentityCollection identityMap = newIdentityMap;
        ShopHomeManufacturerViewModel model = viewModel;
        // getKey returns -1 for a model not yet in the map. In that case the model is added, and
        // its new key is written first so the reader can match it.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(model);
            parcel.writeInt(identityMap.getKey(model));
            Manufacturer$$Parcelable.write(model.mManufacturer, parcel, flags, identityMap);
            parcel.writeString(model.mHeading);
            parcel.writeInt(model.maxLines);
        }
    }

    /**
     * Returning 0 tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
