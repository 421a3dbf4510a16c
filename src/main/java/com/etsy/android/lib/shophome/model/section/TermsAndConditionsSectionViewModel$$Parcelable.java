/*
 * Parcels a TermsAndConditionsSectionViewModel using Parceler's identity tracking. writeToParcel
 * writes an instance id followed by the terms text and the shop name. CREATOR.createFromParcel
 * reads the id and those two strings back, in the same order, into a fresh model. The two
 * sequences must stay aligned because a Parcel stores values only by position.
 */
package com.etsy.android.lib.shophome.model.section;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class TermsAndConditionsSectionViewModel$$Parcelable implements Parcelable, ParcelWrapper {
    public TermsAndConditionsSectionViewModel viewModel;
    
    /**
     * Android finds this static field by name when it recreates the wrapper.
     */
    public static final Parcelable.Creator<TermsAndConditionsSectionViewModel$$Parcelable> CREATOR = new Parcelable.Creator<TermsAndConditionsSectionViewModel$$Parcelable>() {
        public TermsAndConditionsSectionViewModel$$Parcelable createFromParcel(Parcel parcel) {
            // A new map per read means ids only resolve within this single parcel read.
            IdentityCollection identityMap = new IdentityCollection();
            int handle = parcel.readInt();
            TermsAndConditionsSectionViewModel model;
            if (identityMap.containsKey(handle)) { 
                // A reserved handle marks an instance still under construction, so meeting it
                // again signals a cycle.
                if (identityMap.isReserved(handle)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                model = (TermsAndConditionsSectionViewModel) identityMap.get(handle);
            } else {
                // Reserve an id first so that a reference loop back to this instance is detected while reading
                int reservedId = identityMap.reserve();
                model = new TermsAndConditionsSectionViewModel();
                // Registering the model before its strings are read marks it as in progress.
                identityMap.put(reservedId, model);
                model.mTermsAndConditions = parcel.readString();
                model.mShopName = parcel.readString();
                // Stores the finished model under the handle from the parcel, so later references
                // to that handle share this instance.
                identityMap.put(handle, model);
            }
            return new TermsAndConditionsSectionViewModel$$Parcelable(model);
        }

        public TermsAndConditionsSectionViewModel$$Parcelable[] newArray(int size) {
            return new TermsAndConditionsSectionViewModel$$Parcelable[size];
        }
    };
    public TermsAndConditionsSectionViewModel$$Parcelable(TermsAndConditionsSectionViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        TermsAndConditionsSectionViewModel viewModel = this.viewModel;
        IdentityCollection identityMap = new IdentityCollection();
        
        // getKey yields -1 when the object has no id in this map.
        int existingId = identityMap.getKey(viewModel);
        if (existingId != -1) { 
            parcel.writeInt(existingId);
        } else {
            // Register the instance and write its newly assigned id
            identityMap.put(viewModel);
            parcel.writeInt(identityMap.getKey(viewModel));
            // Terms go first, then the shop name, because createFromParcel reads them in this
            // order; either may be null.
            parcel.writeString(viewModel.mTermsAndConditions);
            parcel.writeString(viewModel.mShopName);
        }
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public Object getParcel() {
        return viewModel;
    }

}
