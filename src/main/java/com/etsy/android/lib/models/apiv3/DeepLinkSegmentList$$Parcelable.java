/*
 * Wraps a DeepLinkSegmentList so it can travel through an Android Parcel, flattening its row
 * count, title, segment list and inherited trackingName in a fixed order. The static write and
 * read methods share one IdentityCollection for a whole pass, so an object met twice is stored
 * once and afterwards referenced only by its integer key. Segments go through Segment$$Parcelable
 * with the same collection, which keeps shared instances shared across the nested objects. CREATOR
 * rebuilds the wrapper from a fresh collection, and getParcel hands back the wrapped model.
 */
package com.etsy.android.lib.models.apiv3;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class DeepLinkSegmentList$$Parcelable implements Parcelable, ParcelWrapper<DeepLinkSegmentList> {
    /**
     * Android finds this static field by name when unparceling; each createFromParcel starts a new
     * identity map, so references are only shared within one parcel pass.
     */
    public static final Creator<DeepLinkSegmentList$$Parcelable> CREATOR = new Creator<DeepLinkSegmentList$$Parcelable>() {
        public DeepLinkSegmentList$$Parcelable createFromParcel(Parcel parcel) {
            return new DeepLinkSegmentList$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public DeepLinkSegmentList$$Parcelable[] newArray(int i) {
            return new DeepLinkSegmentList$$Parcelable[i];
        }
    };
    public DeepLinkSegmentList deepLinkSegmentList$$0;

    public DeepLinkSegmentList$$Parcelable(DeepLinkSegmentList deepLinkSegmentList) {
        this.deepLinkSegmentList$$0 = deepLinkSegmentList;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags value i is passed unchanged to every nested segment write.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(this.deepLinkSegmentList$$0, parcel, i, new IdentityCollection());
    }

    public static void write(DeepLinkSegmentList deepLinkSegmentList, Parcel parcel, int i, IdentityCollection parcelIdentityMap) {
        // getKey gives -1 for an object not yet written; for one already written only its key goes
        // out, and read resolves that key to the earlier instance.
        int c = parcelIdentityMap.getKey(deepLinkSegmentList);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        parcelIdentityMap.put(deepLinkSegmentList);
        // The key is written before the fields so read can register the rebuilt instance under the
        // same number.
        parcel.writeInt(parcelIdentityMap.getKey(deepLinkSegmentList));
        parcel.writeInt(deepLinkSegmentList.numberOfRows);
        parcel.writeString(deepLinkSegmentList.title);
        // A null list is marked with -1 and an empty one with 0, so read can tell the two apart.
        if (deepLinkSegmentList.segments == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(deepLinkSegmentList.segments.size());
            for (Segment write : deepLinkSegmentList.segments) {
                Segment$$Parcelable.write(write, parcel, i, parcelIdentityMap);
            }
        }
        // trackingName is declared on BaseModel and read reflectively
        parcel.writeString(InjectionUtil.getField(String.class, BaseModel.class, deepLinkSegmentList, "trackingName"));
    }

    /**
     * Fields must be read in exactly the order write emitted them: key, numberOfRows, title,
     * segment count, segments, trackingName.
     */
    public static DeepLinkSegmentList read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        if (parcelIdentityMap.containsKey(identity)) {
            // A key that is still only reserved belongs to an object being built further up the
            // stack, so returning it would hand back an unfinished value.
            if (!parcelIdentityMap.isReserved(identity)) {
                return (DeepLinkSegmentList) parcelIdentityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            int reservation = parcelIdentityMap.reserve();
            DeepLinkSegmentList deepLinkSegmentList = new DeepLinkSegmentList();
            // Registering the new object before its segments are read lets nested reads that point
            // back to this object get this instance.
            parcelIdentityMap.put(reservation, deepLinkSegmentList);
            deepLinkSegmentList.numberOfRows = parcel.readInt();
            deepLinkSegmentList.title = parcel.readString();
            int i = 0;
            int readInt = parcel.readInt();
            ArrayList<Segment> arrayList;
            // Any negative count, such as the -1 from write, restores a null list.
            if (readInt < 0) {
                arrayList = null;
            } else {
                arrayList = new ArrayList<>(readInt);
                while (i < readInt) {
                    arrayList.add(Segment$$Parcelable.read(parcel, parcelIdentityMap));
                    i++;
                }
            }
            deepLinkSegmentList.segments = arrayList;
            // trackingName is declared on BaseModel and set reflectively
            InjectionUtil.setField(BaseModel.class, deepLinkSegmentList, "trackingName", parcel.readString());
            // Stores the finished object under the key read from the parcel; if that key was 3, a
            // later 3 in the same pass returns this instance.
            parcelIdentityMap.put(identity, deepLinkSegmentList);
            return deepLinkSegmentList;
        }
    }

    @Override
    public DeepLinkSegmentList getParcel() {
        return this.deepLinkSegmentList$$0;
    }
}
