/*
 * Wraps a ShopHomePoliciesSectionViewModel so it can travel in an Android Parcel, using Parceler's
 * identity tracking. writeToParcel writes an instance id, then the nested ShopPolicy, the heading
 * string and the maxLines int. CREATOR.createFromParcel reads the id and then those three values,
 * in the same order, into a new model. The read and write sequences must stay in step, because a
 * Parcel stores values only by position.
 */
package com.etsy.android.lib.shophome.model.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.ShopPolicy$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShopHomePoliciesSectionViewModel$$Parcelable implements Parcelable, ParcelWrapper {
    /**
     * The wrapped model; writeToParcel dereferences it, so it must be non-null when written.
     */
    public ShopHomePoliciesSectionViewModel viewModel;
    
    public static final Parcelable.Creator<ShopHomePoliciesSectionViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ShopHomePoliciesSectionViewModel$$Parcelable>() {
        public ShopHomePoliciesSectionViewModel$$Parcelable createFromParcel(Parcel parcel) {
            IdentityCollection identityMap = new IdentityCollection();
            int handle = parcel.readInt();
            ShopHomePoliciesSectionViewModel model;
            if (identityMap.containsKey(handle)) { 
                // A reserved id marks a model that is still being built, so reaching it again
                // means a reference cycle.
                if (identityMap.isReserved(handle)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                model = (ShopHomePoliciesSectionViewModel) identityMap.get(handle);
            } else {
                // Reserve an id first so that a reference loop back to this instance is detected while reading
                int reservedId = identityMap.reserve();
                model = new ShopHomePoliciesSectionViewModel();
                // The model is registered under the reserved id before its fields are read, so
                // nested reads that point back to it hit the reserved check.
                identityMap.put(reservedId, model);
                // The nested policy is read first and shares identityMap, so repeated objects
                // inside it resolve to one instance.
                model.mPolicy = ShopPolicy$$Parcelable.read(parcel, identityMap);
                model.mHeading = parcel.readString();
                model.maxLines = parcel.readInt();
                identityMap.put(handle, model);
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
        IdentityCollection identityMap = new IdentityCollection();
        
        int existingId = identityMap.getKey(viewModel);
        if (existingId != -1) { 
            parcel.writeInt(existingId);
        } else {
            // Register the instance and write its newly assigned id
            identityMap.put(viewModel);
            parcel.writeInt(identityMap.getKey(viewModel));
            // This order must match createFromParcel: policy, then heading, then maxLines.
            ShopPolicy$$Parcelable.write(viewModel.mPolicy, parcel, flags, identityMap);
            parcel.writeString(viewModel.mHeading);
            parcel.writeInt(viewModel.maxLines);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Satisfies ParcelWrapper by returning the wrapped model.
     */
    public Object getParcel() {
        return viewModel;
    }

}
