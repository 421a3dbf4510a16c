/*
 * Lets a Rating travel through an Android Parcel. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read methods, which must agree on field
 * order. Each Rating is written as an identity key followed by its fields, or as the key alone if
 * it was already written in the same pass, so an instance shared in one parcel comes back as one
 * object.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;

public class Rating$$Parcelable
    implements Parcelable, ParcelWrapper<Rating>
{

    /**
     * Android calls this to rebuild the wrapper; every call gets its own IdentityCollection, so
     * keys from separate parcels never mix.
     */
    public static final Parcelable.Creator<Rating$$Parcelable> CREATOR = new Parcelable.Creator<Rating$$Parcelable>() {


        @Override
        public Rating$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Rating$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Rating$$Parcelable[] newArray(int i)
        {
            return new Rating$$Parcelable[i];
        }

    }
;
    public Rating rating;

    public Rating$$Parcelable(Rating rating1)
    {
        rating = rating1;
    }

    public static Rating read(Parcel parcel, IdentityCollection parcelidentitymap)
    {
        // The first int is the identity key that write emitted; a key already in the map means
        // this Rating was read earlier in this pass and that instance is returned.
        int i = parcel.readInt();
        if(parcelidentitymap.containsKey(i))
        {
            // A reserved key belongs to an object whose fields are still being read, which means a
            // reference cycle, so it throws instead of returning a half-built object.
            if(parcelidentitymap.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Rating)parcelidentitymap.get(i);
        }
        // The empty Rating is registered under a reserved slot before its fields are read, so a
        // nested read reaching it again can detect the loop.
        int j = parcelidentitymap.reserve();
        Rating rating1 = new Rating();
        parcelidentitymap.put(j, rating1);
        // Read order must mirror write exactly: two ints, two doubles, then trackingName, a
        // BaseModel field set by reflection.
        rating1.mCount = parcel.readInt();
        rating1.mSellerFeedbackCount = parcel.readInt();
        rating1.mRating = parcel.readDouble();
        rating1.mStars = parcel.readDouble();
        org.parceler.InjectionUtil.setField(BaseModel.class, rating1, "trackingName", parcel.readString());
        parcelidentitymap.put(i, rating1);
        return rating1;
    }

    public static void write(Rating rating1, Parcel parcel, int i, IdentityCollection parcelidentitymap)
    {
        // getKey gives -1 for an unseen Rating; put then assigns a new key, which is written
        // before the fields.
        int j = parcelidentitymap.getKey(rating1);
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(parcelidentitymap.put(rating1));
            parcel.writeInt(rating1.mCount);
            parcel.writeInt(rating1.mSellerFeedbackCount);
            parcel.writeDouble(rating1.mRating);
            parcel.writeDouble(rating1.mStars);
            parcel.writeString(org.parceler.InjectionUtil.getField(String.class, BaseModel.class, rating1, "trackingName"));
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public Rating getParcel()
    {
        return rating;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(rating, parcel, i, new IdentityCollection());
    }



}
