/*
 * Moves a StandardNormeTroPage through a Parcel: writeToParcel turns it into ints, and CREATOR
 * rebuilds it and wraps it again. Each call builds its own empty IdentityCollection. An identity
 * found there could only have been added during that same call.
 */
package com.etsy.android.soe.ui.tour;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for StandardNormeTroPage. The write and read orders must match: an identity
 * int, then title, message and image ids.
 */
public class StandardNormeTroPage$$Parcelable implements Parcelable, ParcelWrapper<StandardNormeTroPage> {
    /**
     * Required by Parcelable; the system uses it to rebuild wrappers from a parcel and to allocate
     * arrays of them.
     */
    public static final Creator<StandardNormeTroPage$$Parcelable> CREATOR = new Creator<StandardNormeTroPage$$Parcelable>() {
        @Override
        public StandardNormeTroPage$$Parcelable createFromParcel(Parcel parcel) {
            StandardNormeTroPage standardproducttourpage;
            IdentityCollection identityMap = new IdentityCollection();
            int identity = parcel.readInt();
            // A reserved identity marks a page whose construction has started but not finished, so
            // meeting it again means an instance loop.
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    standardproducttourpage = (StandardNormeTroPage) identityMap.get(identity);
                }
            } else {
                // The slot is reserved before the fields are read. After construction, the page is
                // stored under both the reserved key and the identity read from the parcel.
                int transitionId = identityMap.reserve();
                int mTitleId = parcel.readInt();
                int mMessageId = parcel.readInt();
                int mImageResId = parcel.readInt();
                // Constructor order is title, message, image, matching the order the ints were
                // read.
                standardproducttourpage = new StandardNormeTroPage(mTitleId, mMessageId, mImageResId);
                identityMap.put(transitionId, standardproducttourpage);
                identityMap.put(identity, standardproducttourpage);
            }
            StandardNormeTroPage$$Parcelable standardproducttourpage$$parcelable = new StandardNormeTroPage$$Parcelable(standardproducttourpage);
            return standardproducttourpage$$parcelable;
        }

        @Override
        public StandardNormeTroPage$$Parcelable[] newArray(int size) {
            return new StandardNormeTroPage$$Parcelable[size];
        }
    };
    public StandardNormeTroPage page;

    /**
     * Stores the page as given; getParcel returns this same reference.
     */
    public StandardNormeTroPage$$Parcelable(StandardNormeTroPage standardproducttourpage) {
        this.page = standardproducttourpage;
    }

    @Override
    public StandardNormeTroPage getParcel() {
        return this.page;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        StandardNormeTroPage standardproducttourpage = this.page;
        IdentityCollection identityMap = new IdentityCollection();
        int identity = identityMap.getKey(standardproducttourpage);
        // A page already in the collection is written as its identity int alone, and the reader
        // resolves it through its own collection.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put returns the new key, which is written ahead of the fields so the reader takes the
        // identity first.
        parcel.writeInt(identityMap.put(standardproducttourpage));
        parcel.writeInt(standardproducttourpage.mTitleId);
        parcel.writeInt(standardproducttourpage.mMessageId);
        parcel.writeInt(standardproducttourpage.mImageResId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only ints and no file descriptors.
        return 0;
    }
}
