package com.etsy.android.lib.shophome.model.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.ShopPolicy$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import app.util2.TextHelpers;
import y.a.a;
import y.a.f;

/**
 * Parcel wrapper for the policies view model. createFromParcel reads the fields in the exact order
 * writeToParcel writes them: policy, heading, maxLines.
 */
public class ShopHomePoliciesSectionViewModel$$Parcelable implements Parcelable, f {
    public ShopHomePoliciesSectionViewModel viewModel;
    
    public static final Parcelable.Creator<ShopHomePoliciesSectionViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ShopHomePoliciesSectionViewModel$$Parcelable>() {
        public ShopHomePoliciesSectionViewModel$$Parcelable createFromParcel(Parcel parcel) {
            a identityMap = new a();
            // The first int in the stream is the id written at the head of writeToParcel.
            int handle = parcel.readInt();
            ShopHomePoliciesSectionViewModel model;
            if (identityMap.a(handle)) { 
                if (identityMap.d(handle)) {
                    // Reading fails here instead of returning a half-built instance.
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                model = (ShopHomePoliciesSectionViewModel) identityMap.b(handle);
            } else {
                // Reserve an id first so that a reference loop back to this instance is detected while reading
                int reservedId = identityMap.g();
                model = new ShopHomePoliciesSectionViewModel();
                identityMap.f(reservedId, model);
                // Keep this read order identical to the writes below. Reordering either side
                // misaligns every later field.
                model.mPolicy = ShopPolicy$$Parcelable.read(parcel, identityMap);
                model.mHeading = parcel.readString();
                model.maxLines = parcel.readInt();
                // The model is stored under the stream's id as well as the reserved one.
                identityMap.f(handle, model);
            }
            return new ShopHomePoliciesSectionViewModel$$Parcelable(model);
        }

        public ShopHomePoliciesSectionViewModel$$Parcelable[] newArray(int size) {
            return new ShopHomePoliciesSectionViewModel$$Parcelable[size];
        }
    };
    public ShopHomePoliciesSectionViewModel$$Parcelable(ShopHomePoliciesSectionViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ShopHomePoliciesSectionViewModel viewModel = this.viewModel;
        a identityMap = new a();
        
        int existingId = identityMap.c(viewModel);
        if (existingId != -1) { 
            parcel.writeInt(existingId);
        } else {
            // Register the instance and write its newly assigned id
            identityMap.a.add(viewModel);
            // The id must precede the fields, because the reader consumes it first.
            TextHelpers.writeListSize(identityMap.a, -1, parcel);
            ShopPolicy$$Parcelable.write(viewModel.mPolicy, parcel, flags, identityMap);
            parcel.writeString(viewModel.mHeading);
            parcel.writeInt(viewModel.maxLines);
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public Object getParcel() {
        return viewModel;
    }

}
