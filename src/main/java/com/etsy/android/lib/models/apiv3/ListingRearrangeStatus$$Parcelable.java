/*
 * Lets a ListingRearrangeStatus cross an Android Parcel. writeToParcel and the CREATOR both go
 * through the static write and read, which must agree on order: an identity int, then mStatus,
 * mInfo and BaseModel's trackingName. A shared IdentityCollection maps each instance to an integer
 * key, so an instance seen again is written as only its key and read back as the first copy.
 * getParcel exposes the wrapped model.
 */
package com.etsy.android.lib.models.apiv3;

public class ListingRearrangeStatus$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.etsy.android.lib.models.apiv3.ListingRearrangeStatus>
{

    public com.etsy.android.lib.models.apiv3.ListingRearrangeStatus listingRearrangeStatus$$0;
    public final static android.os.Parcelable.Creator<ListingRearrangeStatus$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ListingRearrangeStatus$$Parcelable>() {


        public ListingRearrangeStatus$$Parcelable createFromParcel(android.os.Parcel parcel$$132) {
            // A new IdentityCollection per top-level read keeps keys scoped to this one parcel.
            return new ListingRearrangeStatus$$Parcelable(read(parcel$$132, new org.parceler.IdentityCollection()));
        }

        public ListingRearrangeStatus$$Parcelable[] newArray(int size) {
            return new ListingRearrangeStatus$$Parcelable[size] ;
        }

    }
    ;

    public ListingRearrangeStatus$$Parcelable(com.etsy.android.lib.models.apiv3.ListingRearrangeStatus listingRearrangeStatus$$4) {
        listingRearrangeStatus$$0 = listingRearrangeStatus$$4;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$133, int flags) {
        write(listingRearrangeStatus$$0, parcel$$133, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.etsy.android.lib.models.apiv3.ListingRearrangeStatus listingRearrangeStatus$$1, android.os.Parcel parcel$$134, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // A result other than -1 means this object was already written in this parcel, so its key
        // alone is enough for read to find it.
        int identity$$0 = identityMap$$0.getKey(listingRearrangeStatus$$1);
        if (identity$$0 != (-1))
        {
            parcel$$134 .writeInt(identity$$0);
            return ;
        }
        // put registers the object and returns its new key, which is written first so read can
        // look the object up later.
        parcel$$134.writeInt(identityMap$$0.put(listingRearrangeStatus$$1));
        parcel$$134 .writeString(listingRearrangeStatus$$1.mStatus);
        parcel$$134 .writeString(listingRearrangeStatus$$1.mInfo);
        // trackingName belongs to BaseModel, so it is fetched reflectively by name; read must set
        // it back as the third string in the same position.
        parcel$$134 .writeString(org.parceler.InjectionUtil.getField(java.lang.String.class, com.etsy.android.lib.models.BaseModel.class, listingRearrangeStatus$$1, "trackingName"));
    }

    public static com.etsy.android.lib.models.apiv3.ListingRearrangeStatus read(android.os.Parcel parcel$$135, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$135 .readInt();
        Boolean _isIdentified$$4 = identityMap$$1.containsKey(identity$$1);
        if (_isIdentified$$4)
        {
            // A reserved key names an instance whose fields are still being read; returning it
            // would hand back a half-built object, so reading aborts.
            if (identityMap$$1.isReserved(identity$$1))
            {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.etsy.android.lib.models.apiv3.ListingRearrangeStatus)identityMap$$1.get(identity$$1);
        }
        com.etsy.android.lib.models.apiv3.ListingRearrangeStatus listingRearrangeStatus$$2;
        // Reserving before construction marks the instance as in progress for the duration of its
        // field reads.
        int id$$4 = identityMap$$1.reserve();
        listingRearrangeStatus$$2 = new com.etsy.android.lib.models.apiv3.ListingRearrangeStatus ();
        // Registering the empty instance under the reserved key lets the isReserved check catch a
        // cycle.
        identityMap$$1.put(id$$4, listingRearrangeStatus$$2);
        listingRearrangeStatus$$2.mStatus = parcel$$135 .readString();
        listingRearrangeStatus$$2.mInfo = parcel$$135 .readString();
        org.parceler.InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, listingRearrangeStatus$$2, "trackingName", parcel$$135 .readString());
        com.etsy.android.lib.models.apiv3.ListingRearrangeStatus listingRearrangeStatus$$3 = listingRearrangeStatus$$2;
        // Mapping the key read from the parcel to the result lets a later occurrence of that key
        // return this same object.
        identityMap$$1.put(identity$$1, listingRearrangeStatus$$3);
        return listingRearrangeStatus$$3;
    }

    @Override
    public com.etsy.android.lib.models.apiv3.ListingRearrangeStatus getParcel() {
        // Returns whatever was wrapped, which may be null if null was passed to the constructor.
        return listingRearrangeStatus$$0;
    }

}
