/*
 * Moves a ShopAboutMember across an Android Parcel: writeToParcel and CREATOR.createFromParcel
 * each open a new IdentityCollection and hand it to the static write or read. A member seen before
 * in the same pass is written as its identity int alone and restored as that same object. The two
 * methods must keep their field order identical, because read consumes the values by position.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.Image;
import com.etsy.android.lib.models.datatypes.EtsyId;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around ShopAboutMember, with which the about member editor hands the saved
 * member back. write and read handle the same values in the same order: identity int, then mId,
 * mName, mBio, mRoleList, mImage, mImageUrl190x190.
 */
public class ShopAboutMember$$Parcelable implements Parcelable, ParcelWrapper<ShopAboutMember> {

    public ShopAboutMember member$$0;

    public ShopAboutMember$$Parcelable(ShopAboutMember member) {
        member$$0 = member;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call keeps identities local to this parcel, and
        // createFromParcel likewise reads with an empty one.
        write(member$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ShopAboutMember member, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(member);
        // -1 from getKey means the member is new to this pass; any other key is written alone, to
        // be resolved on reading back.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(member);
            parcel.writeInt(identityMap.getKey(member));
            parcel.writeSerializable(member.mId);
            parcel.writeString(member.mName);
            parcel.writeString(member.mBio);
            // writeStringArray pairs with createStringArray below, which allocates a fresh array
            // of the written length; a null role list is written as length -1 and comes back as
            // null.
            parcel.writeStringArray(member.mRoleList);
            // The photo can be null, and writeSerializable and readSerializable carry a null
            // through. Otherwise the Image is stored with Java serialization, not through an
            // IdentityCollection.
            parcel.writeSerializable(member.mImage);
            parcel.writeString(member.mImageUrl190x190);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShopAboutMember getParcel() {
        return member$$0;
    }

    public static final Creator<ShopAboutMember$$Parcelable> CREATOR = new Creator<ShopAboutMember$$Parcelable>() {

        @Override
        public ShopAboutMember$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopAboutMember$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopAboutMember$$Parcelable[] newArray(int size) {
            return new ShopAboutMember$$Parcelable[size];
        }
    };

    public static ShopAboutMember read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopAboutMember) identityMap.get(identity);
        }
        // Reserving the key and storing the empty member before its fields are read lets the
        // isReserved check above detect a member that refers back to itself during its own
        // construction.
        int reservation = identityMap.reserve();
        ShopAboutMember member = new ShopAboutMember();
        identityMap.put(reservation, member);
        member.mId = (EtsyId) parcel.readSerializable();
        member.mName = parcel.readString();
        member.mBio = parcel.readString();
        member.mRoleList = parcel.createStringArray();
        member.mImage = (Image) parcel.readSerializable();
        member.mImageUrl190x190 = parcel.readString();
        // From here on, an identity-only int for this member in the same parcel returns this
        // instance.
        identityMap.put(identity, member);
        return member;
    }
}
