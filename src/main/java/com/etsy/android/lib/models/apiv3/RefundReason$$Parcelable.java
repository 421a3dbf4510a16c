/*
 * Lets a RefundReason travel through an Android Parcel, with the same scheme as the other wrappers
 * here. writeToParcel and the CREATOR each begin with a new IdentityCollection and delegate to the
 * static write and read methods. An object is stored as an identity key plus its strings, or as
 * the key alone on a repeat, so that a repeated reference is restored as one shared instance.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;

public class RefundReason$$Parcelable
    implements Parcelable, ParcelWrapper<RefundReason>
{

    public static final Parcelable.Creator<RefundReason$$Parcelable> CREATOR = new Parcelable.Creator<RefundReason$$Parcelable>() {


        @Override
        public RefundReason$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new IdentityCollection per parcel keeps identity keys local to that parcel.
            return new RefundReason$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RefundReason$$Parcelable[] newArray(int i)
        {
            return new RefundReason$$Parcelable[i];
        }

    }
;
    public RefundReason refundReason;

    public RefundReason$$Parcelable(RefundReason refundreason)
    {
        refundReason = refundreason;
    }

    public static RefundReason read(Parcel parcel, IdentityCollection parcelidentitymap)
    {
        // This is the identity key from write; a known key returns the instance already built
        // instead of reading fields again.
        int i = parcel.readInt();
        if(parcelidentitymap.containsKey(i))
        {
            // A key that is reserved but not yet filled means a reference loop during
            // construction, and reading stops with an exception.
            if(parcelidentitymap.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (RefundReason)parcelidentitymap.get(i);
        }
        // The object is placed in the map before its fields are read, which is what lets the
        // reserved-key check catch loops.
        int j = parcelidentitymap.reserve();
        RefundReason refundreason = new RefundReason();
        parcelidentitymap.put(j, refundreason);
        // Strings are read in write's order: mName, mFormatted, then the inherited trackingName
        // through reflection.
        refundreason.mName = parcel.readString();
        refundreason.mFormatted = parcel.readString();
        org.parceler.InjectionUtil.setField(BaseModel.class, refundreason, "trackingName", parcel.readString());
        parcelidentitymap.put(i, refundreason);
        return refundreason;
    }

    public static void write(RefundReason refundreason, Parcel parcel, int i, IdentityCollection parcelidentitymap)
    {
        // -1 marks a RefundReason not yet written in this pass; a known key is written on its own,
        // with no fields.
        int j = parcelidentitymap.getKey(refundreason);
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(parcelidentitymap.put(refundreason));
            parcel.writeString(refundreason.mName);
            parcel.writeString(refundreason.mFormatted);
            parcel.writeString(org.parceler.InjectionUtil.getField(String.class, BaseModel.class, refundreason, "trackingName"));
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public RefundReason getParcel()
    {
        return refundReason;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(refundReason, parcel, i, new IdentityCollection());
    }



}
