/*
 * Lets a Language cross an Android Parcel. Both writeToParcel and the CREATOR delegate to the
 * static write and read, which must keep the same field order: an identity int, then code, name
 * and the trackingName string held in BaseModel. An IdentityCollection threaded through each call
 * gives every instance an integer key. An instance met a second time is therefore written as its
 * key alone and read back as that same object. getParcel returns the wrapped model.
 */
package com.etsy.android.lib.models.apiv3;

public class Language$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.etsy.android.lib.models.apiv3.Language>
{

    public com.etsy.android.lib.models.apiv3.Language language$$0;
    public final static android.os.Parcelable.Creator<Language$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Language$$Parcelable>() {


        public Language$$Parcelable createFromParcel(android.os.Parcel parcel$$42) {
            // Each top-level read gets a fresh IdentityCollection, so identity keys only have
            // meaning inside one parcel.
            return new Language$$Parcelable(read(parcel$$42, new org.parceler.IdentityCollection()));
        }

        public Language$$Parcelable[] newArray(int size) {
            return new Language$$Parcelable[size] ;
        }

    }
    ;

    public Language$$Parcelable(com.etsy.android.lib.models.apiv3.Language language$$4) {
        language$$0 = language$$4;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$43, int flags) {
        write(language$$0, parcel$$43, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.etsy.android.lib.models.apiv3.Language language$$1, android.os.Parcel parcel$$44, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey yields -1 for an object not yet written; any other key means the fields are
        // already in the parcel, so only the key goes out.
        int identity$$0 = identityMap$$0 .getKey(language$$1);
        if (identity$$0 != (-1))
        {
            parcel$$44 .writeInt(identity$$0);
            return ;
        }
        identityMap$$0 .put(language$$1);
        parcel$$44 .writeInt(identityMap$$0 .getKey(language$$1));
        parcel$$44 .writeString(language$$1.mCode);
        parcel$$44 .writeString(language$$1.mName);
        // trackingName is declared on BaseModel rather than here, so it is read through
        // InjectionUtil by name instead of by field access.
        parcel$$44 .writeString(org.parceler.InjectionUtil.getField(java.lang.String.class, com.etsy.android.lib.models.BaseModel.class, language$$1, "trackingName"));
    }

    public static com.etsy.android.lib.models.apiv3.Language read(android.os.Parcel parcel$$45, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$45 .readInt();
        Boolean _isIdentified$$3 = identityMap$$1 .containsKey(identity$$1);
        if (_isIdentified$$3)
        {
            // A key that is reserved but not yet resolved belongs to an object still being built,
            // so meeting it again is a loop and reading stops with an exception.
            if (identityMap$$1 .isReserved(identity$$1))
            {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.etsy.android.lib.models.apiv3.Language)identityMap$$1 .get(identity$$1);
        }
        com.etsy.android.lib.models.apiv3.Language language$$2;
        // The key is reserved and the empty instance registered before any field is read, so a
        // nested reference to it can be detected.
        int id$$4 = identityMap$$1 .reserve();
        language$$2 = new com.etsy.android.lib.models.apiv3.Language ();
        identityMap$$1 .put(id$$4, language$$2);
        language$$2.mCode = parcel$$45 .readString();
        language$$2.mName = parcel$$45 .readString();
        org.parceler.InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, language$$2, "trackingName", parcel$$45 .readString());
        com.etsy.android.lib.models.apiv3.Language language$$3 = language$$2;
        // The key taken from the parcel is mapped to the finished instance, so later occurrences
        // of that key return this object.
        identityMap$$1 .put(identity$$1, language$$3);
        return language$$3;
    }

    @Override
    public com.etsy.android.lib.models.apiv3.Language getParcel() {
        return language$$0;
    }

}
