package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import y.a.a;
import y.a.f;

/**
 * Parcel form of GenonameAutosuggest. write and read must keep the same field order.
 */
public class GenonameAutosuggest$$Parcelable implements Parcelable, f<GenonameAutosuggest> {
    public GenonameAutosuggest genonameAutosuggest$$0;
    public static final Creator<GenonameAutosuggest$$Parcelable> CREATOR = new Creator<GenonameAutosuggest$$Parcelable>() {
        @Override
        public GenonameAutosuggest$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with a new identity map, so identities apply within one
            // parcel only.
            return new GenonameAutosuggest$$Parcelable(read(parcel, new a()));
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
        write(genonameAutosuggest$$0, parcel, flags, new a());
    }

    /**
     * Always writes one int first. The fields follow only when c returns -1; otherwise that int is
     * written alone.
     */
    public static void write(GenonameAutosuggest genonameAutosuggest$$0, Parcel parcel, int flags, a identityMap) {
        int identity = identityMap.c(genonameAutosuggest$$0);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.a.add(genonameAutosuggest$$0);
            // The int written is the index of the entry just appended, e.g. 0 for the first
            // object.
            parcel.writeInt(identityMap.a.size() - 1);
            // Order: country, geonamesid, countrycode, placename, region, country_id,
            // trackingName. read() consumes them in this order, so changing one side alone shifts
            // every later value.
            parcel.writeString(genonameAutosuggest$$0.country);
            EtsyId$$Parcelable.write(genonameAutosuggest$$0.geonamesid, parcel, flags, identityMap);
            parcel.writeString(genonameAutosuggest$$0.countrycode);
            parcel.writeString(genonameAutosuggest$$0.placename);
            parcel.writeString(genonameAutosuggest$$0.region);
            EtsyId$$Parcelable.write(genonameAutosuggest$$0.country_id, parcel, flags, identityMap);
            parcel.writeString(s.b.g0.a.K(String.class, BaseModel.class, genonameAutosuggest$$0, "trackingName"));
        }
    }

    public static GenonameAutosuggest read(Parcel parcel, a identityMap) {
        // This is the int that write() put first. When identityMap.a(identity) holds, no field
        // data follows it and the stored object is returned.
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GenonameAutosuggest)identityMap.b(identity);
        }
        // The new instance goes into the map before its fields are read, and again under the
        // parcel's identity once complete.
        int reservedIdentity = identityMap.g();
        GenonameAutosuggest genonameAutosuggest$$0 = new GenonameAutosuggest();
        identityMap.f(reservedIdentity, genonameAutosuggest$$0);
        genonameAutosuggest$$0.country = parcel.readString();
        genonameAutosuggest$$0.geonamesid = EtsyId$$Parcelable.read(parcel, identityMap);
        genonameAutosuggest$$0.countrycode = parcel.readString();
        genonameAutosuggest$$0.placename = parcel.readString();
        genonameAutosuggest$$0.region = parcel.readString();
        genonameAutosuggest$$0.country_id = EtsyId$$Parcelable.read(parcel, identityMap);
        s.b.g0.a.v0(BaseModel.class, genonameAutosuggest$$0, "trackingName", parcel.readString());
        identityMap.f(identity, genonameAutosuggest$$0);
        return genonameAutosuggest$$0;
    }

    @Override
    public GenonameAutosuggest getParcel() {
        return this.genonameAutosuggest$$0;
    }
}
