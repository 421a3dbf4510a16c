/*
 * Wraps a UserAddressV3 so Android can pass it in a Parcel, by flattening its fields to and from
 * the parcel by hand. The static write and read methods are the core, and the parcel methods and
 * CREATOR call them with a fresh IdentityCollection. That collection maps each object to an
 * integer identity, so an object met twice within one pass is stored once and later only
 * referenced. Both methods handle fields in the same fixed order, so they must be changed
 * together.
 */
package com.etsy.android.lib.models.apiv3;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class UserAddressV3$$Parcelable
    implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.apiv3.UserAddressV3>
{

    public UserAddressV3$$Parcelable(com.etsy.android.lib.models.apiv3.UserAddressV3 userAddressv3)
    {
        userAddressV3$$0 = userAddressv3;
    }

    /**
     * Rebuilds an address from the parcel, or returns an object already rebuilt earlier in the
     * same pass, using the identity map shared with nested EtsyId reads.
     */
    public static com.etsy.android.lib.models.apiv3.UserAddressV3 read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A known identity normally returns the cached instance, while a reserved one means that
        // object is still being built, so reading cannot continue and it throws.
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (com.etsy.android.lib.models.apiv3.UserAddressV3)identityMap.get(identity);
        }
        // The empty instance is registered under a reservation before any field is read, so nested
        // reads that run while its fields are filled can find it.
        int reservation = identityMap.reserve();
        com.etsy.android.lib.models.apiv3.UserAddressV3 useraddressv3 = new com.etsy.android.lib.models.apiv3.UserAddressV3();
        identityMap.put(reservation, useraddressv3);
        // Each read here must match the write below in position and type, or every later field
        // gets the wrong bytes.
        useraddressv3.mCountryId = EtsyId$$Parcelable.read(parcel, identityMap);
        useraddressv3.mCountryName = parcel.readString();
        useraddressv3.mUserId = EtsyId$$Parcelable.read(parcel, identityMap);
        useraddressv3.mFirstLine = parcel.readString();
        useraddressv3.mZip = parcel.readString();
        useraddressv3.mSecondLine = parcel.readString();
        useraddressv3.mCity = parcel.readString();
        useraddressv3.mUserAddressId = EtsyId$$Parcelable.read(parcel, identityMap);
        useraddressv3.mPhone = parcel.readString();
        boolean flag;
        // Booleans travel as ints: a written 1 reads back as true, and any other value, such as 0,
        // reads back as false.
        if(parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        useraddressv3.mIsAvailableForMarket = flag;
        useraddressv3.mName = parcel.readString();
        useraddressv3.mState = parcel.readString();
        // trackingName is declared on BaseModel and set reflectively
        InjectionUtil.setField(BaseModel.class, useraddressv3, "trackingName", parcel.readString());
        // Storing the instance under the identity taken from the stream lets later references to
        // that identity return this same object.
        identityMap.put(identity, useraddressv3);
        return useraddressv3;
    }

    public static void write(com.etsy.android.lib.models.apiv3.UserAddressV3 useraddressv3, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // A key of -1 means the object has not been written in this pass. An object written
        // earlier emits only its key, so shared references are not written twice.
        int key = identityMap.getKey(useraddressv3);
        if(key != -1) {
            parcel.writeInt(key);
            return;
        }
        identityMap.put(useraddressv3);
        parcel.writeInt(identityMap.getKey(useraddressv3));
        EtsyId$$Parcelable.write(useraddressv3.mCountryId, parcel, flags, identityMap);
        parcel.writeString(useraddressv3.mCountryName);
        EtsyId$$Parcelable.write(useraddressv3.mUserId, parcel, flags, identityMap);
        parcel.writeString(useraddressv3.mFirstLine);
        parcel.writeString(useraddressv3.mZip);
        parcel.writeString(useraddressv3.mSecondLine);
        parcel.writeString(useraddressv3.mCity);
        EtsyId$$Parcelable.write(useraddressv3.mUserAddressId, parcel, flags, identityMap);
        parcel.writeString(useraddressv3.mPhone);
        int i;
        if(useraddressv3.mIsAvailableForMarket)
            i = 1;
        else
            i = 0;
        parcel.writeInt(i);
        parcel.writeString(useraddressv3.mName);
        parcel.writeString(useraddressv3.mState);
        // trackingName is declared on BaseModel and read reflectively, mirroring the injection in
        // read.
        parcel.writeString(InjectionUtil.getField(String.class, BaseModel.class, useraddressv3, "trackingName"));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh identity map per call means identities are only shared within this single parcel
        // write.
        write(userAddressV3$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public com.etsy.android.lib.models.apiv3.UserAddressV3 getParcel()
    {
        return userAddressV3$$0;
    }

    @Override
    public int describeContents()
    {
        // 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<com.etsy.android.lib.models.apiv3.UserAddressV3$$Parcelable> CREATOR = new Parcelable.Creator() {

        public com.etsy.android.lib.models.apiv3.UserAddressV3$$Parcelable createFromParcel(Parcel parcel)
        {
            // Reads with a new identity map and wraps the result, matching writeToParcel.
            return new com.etsy.android.lib.models.apiv3.UserAddressV3$$Parcelable(com.etsy.android.lib.models.apiv3.UserAddressV3$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public com.etsy.android.lib.models.apiv3.UserAddressV3$$Parcelable[] newArray(int size)
        {
            return new com.etsy.android.lib.models.apiv3.UserAddressV3$$Parcelable[size];
        }

    }
;
    /**
     * The wrapped address, set by the constructor and returned by getParcel.
     */
    public com.etsy.android.lib.models.apiv3.UserAddressV3 userAddressV3$$0;

}
