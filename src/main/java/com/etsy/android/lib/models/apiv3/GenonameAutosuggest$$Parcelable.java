/*
 * Converts a GenonameAutosuggest to and from an Android Parcel and wraps one instance for passing
 * through Android APIs. write puts an identity int first; the first time an object is seen, its
 * fields follow in a fixed order: country, geonamesid, countrycode, placename, region, country_id
 * and trackingName. read must consume them in exactly that order. One IdentityCollection is passed
 * down to the nested EtsyId reads and writes, so an object referenced twice in the same parcel is
 * written once and restored as a single shared instance.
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

public class GenonameAutosuggest$$Parcelable implements Parcelable, ParcelWrapper<GenonameAutosuggest> {
    public GenonameAutosuggest genonameAutosuggest$$0;
    /**
     * Each unparcel starts with an empty IdentityCollection, so identity keys never carry over
     * between separate parcels.
     */
    public static final Creator<GenonameAutosuggest$$Parcelable> CREATOR = new Creator<GenonameAutosuggest$$Parcelable>() {
        @Override
        public GenonameAutosuggest$$Parcelable createFromParcel(Parcel parcel) {
            return new GenonameAutosuggest$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
        public GenonameAutosuggest$$Parcelable[] newArray(int size) {
            return new GenonameAutosuggest$$Parcelable[size];
        }
    };

    public GenonameAutosuggest$$Parcelable(GenonameAutosuggest genonameAutosuggest$$0) {
        this.genonameAutosuggest$$0 = genonameAutosuggest$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh map per top-level write means this object gets the first key, and only
        // references inside this parcel are shared.
        write(genonameAutosuggest$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(GenonameAutosuggest genonameAutosuggest$$0, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means the object has not been written yet; a repeated reference writes only
        // its existing key, with no fields after it.
        int identity = identityMap.getKey(genonameAutosuggest$$0);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(genonameAutosuggest$$0);
            // The key goes ahead of the fields so that read can register the instance before it
            // reads any nested values.
            parcel.writeInt(identityMap.getKey(genonameAutosuggest$$0));
            parcel.writeString(genonameAutosuggest$$0.country);
            // The same identityMap is passed on, so if geonamesid and country_id are one EtsyId
            // object, the second write emits only that object's key.
            EtsyId$$Parcelable.write(genonameAutosuggest$$0.geonamesid, parcel, flags, identityMap);
            parcel.writeString(genonameAutosuggest$$0.countrycode);
            parcel.writeString(genonameAutosuggest$$0.placename);
            parcel.writeString(genonameAutosuggest$$0.region);
            EtsyId$$Parcelable.write(genonameAutosuggest$$0.country_id, parcel, flags, identityMap);
            // trackingName is read from BaseModel through InjectionUtil rather than by direct
            // field access; its position here must match the setField call in read.
            parcel.writeString(InjectionUtil.getField(String.class, BaseModel.class, genonameAutosuggest$$0, "trackingName"));
        }
    }

    public static GenonameAutosuggest read(Parcel parcel, IdentityCollection identityMap) {
        // This is the int that write() put first. When identityMap.containsKey(identity) holds, no field
        // data follows it and the stored object is returned.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled refers to an object that is still being
            // read, so returning it would hand back a half-built instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GenonameAutosuggest)identityMap.get(identity);
        }
        int reservedIdentity = identityMap.reserve();
        GenonameAutosuggest genonameAutosuggest$$0 = new GenonameAutosuggest();
        // The new instance is placed under the reserved key before its fields are read, then under
        // the key taken from the parcel once it is complete.
        identityMap.put(reservedIdentity, genonameAutosuggest$$0);
        // Each read matches the order used in write; moving any one of them shifts every later
        // value onto the wrong field.
        genonameAutosuggest$$0.country = parcel.readString();
        genonameAutosuggest$$0.geonamesid = EtsyId$$Parcelable.read(parcel, identityMap);
        genonameAutosuggest$$0.countrycode = parcel.readString();
        genonameAutosuggest$$0.placename = parcel.readString();
        genonameAutosuggest$$0.region = parcel.readString();
        genonameAutosuggest$$0.country_id = EtsyId$$Parcelable.read(parcel, identityMap);
        InjectionUtil.setField(BaseModel.class, genonameAutosuggest$$0, "trackingName", parcel.readString());
        identityMap.put(identity, genonameAutosuggest$$0);
        return genonameAutosuggest$$0;
    }

    @Override
    public GenonameAutosuggest getParcel() {
        return this.genonameAutosuggest$$0;
    }
}
