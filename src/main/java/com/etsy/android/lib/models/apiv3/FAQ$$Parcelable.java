/*
 * Lets a FAQ travel in an Android Parcel through the Parceler library. write stores an instance
 * key, then the question, answer and id, and read rebuilds a FAQ from that same sequence. The
 * IdentityCollection passed to both maps instances to integer keys, so a FAQ written twice in one
 * parcel is stored once and read back as one object. CREATOR is the static entry point Android
 * uses to unparcel the wrapper.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import com.etsy.android.lib.models.datatypes.EtsyId;

/**
 * Parcelable wrapper for FAQ: its question, answer and id.
 */
public class FAQ$$Parcelable implements Parcelable, ParcelWrapper<FAQ> {
    public FAQ value;

    public FAQ$$Parcelable(FAQ value) {
        this.value = value;
    }

    public static final Parcelable.Creator<FAQ$$Parcelable> CREATOR = new Creator<FAQ$$Parcelable>() {
        @Override
        public FAQ$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with an empty IdentityCollection, as writeToParcel does, so
            // keys only have meaning within one parcel.
            return new FAQ$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FAQ$$Parcelable[] newArray(int size) {
            return new FAQ$$Parcelable[size];
        }
    };

    public static FAQ read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A known key means this FAQ was written earlier in the parcel as its key alone, so the
        // instance already built is returned.
        if (identityMap.containsKey(key)) {
            // A key still reserved belongs to a FAQ whose read has not finished, which would mean
            // it refers back to itself.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FAQ) identityMap.get(key);
        }
        // The new FAQ is registered before its fields are read, so a reference back to it during
        // the read is caught by the check above.
        int id = identityMap.reserve();
        FAQ value = new FAQ();
        identityMap.put(id, value);
        // Read in the order write() wrote them.
        value.question = parcel.readString();
        value.answer = parcel.readString();
        value.faqId = (EtsyId) parcel.readSerializable();
        identityMap.put(key, value);
        return value;
    }

    public static void write(FAQ value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(value);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put gives this FAQ the next key, which is written ahead of the fields; any later
            // write of the same instance writes only that key.
            parcel.writeInt(identityMap.put(value));
            parcel.writeString(value.question);
            parcel.writeString(value.answer);
            // The id goes through Java serialization, so EtsyId has to remain Serializable.
            parcel.writeSerializable(value.faqId);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(value, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public FAQ getParcel() {
        return value;
    }
}
