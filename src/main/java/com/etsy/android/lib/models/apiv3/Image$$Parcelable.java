/*
 * Carries an Image in an Android Parcel through the Parceler library. write emits an instance key,
 * the key and url strings, the sources, three optional colour floats and the tracking name, and
 * read restores them in the same order. Private fields are read and set by name through
 * InjectionUtil. Renaming mKey, mUrl, mSources, mHue, mSaturation, mBrightness or trackingName
 * therefore breaks parceling when it runs and not when it is built. The IdentityCollection maps
 * each Image to a key, so a repeated instance is stored once, with -1 for null.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

public class Image$$Parcelable implements Parcelable, ParcelWrapper<Image> {

    public Image image$$0;

    public Image$$Parcelable(Image image$$2) {
        image$$0 = image$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection per call means Image keys start over for each top-level
        // write.
        write(image$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Field order here must match read exactly. A null model is written as the id -1 alone; a
     * null colour part as the flag 0 alone.
     */
    public static void write(Image image$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        if (image$$1 == null) {
            parcel$$1.writeInt(-1);
            return;
        }
        int nextId$$0 = identityMap$$0.getKey(image$$1);
        if (nextId$$0 != -1) {
            // Already written in this parcel, so only its key goes out and read returns the
            // earlier Image.
            parcel$$1.writeInt(nextId$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(image$$1));
            parcel$$1.writeString(image$$1.getKey());
            parcel$$1.writeString(image$$1.getUrl());
            // Sources are written inline, without instance keys and without their trackingName, so
            // each comes back as a new Image.Source, even one that appeared twice.
            List<Image.Source> sources$$0 = image$$1.getSources();
            if (sources$$0 == null) {
                // -1 for a null list keeps it apart from an empty one, which writes 0; read
                // rebuilds null and an empty list respectively.
                parcel$$1.writeInt(-1);
            } else {
                // The size comes first so read knows how many url, width, height triples follow;
                // two sources write 2 and then six values.
                parcel$$1.writeInt(sources$$0.size());
                for (Image.Source source$$0 : sources$$0) {
                    parcel$$1.writeString(source$$0.getUrl());
                    parcel$$1.writeInt(source$$0.getWidth());
                    parcel$$1.writeInt(source$$0.getHeight());
                }
            }
            // The order hue, saturation, brightness must match the three readFloat calls in read.
            writeFloat(image$$1.getHue(), parcel$$1);
            writeFloat(image$$1.getSaturation(), parcel$$1);
            writeFloat(image$$1.getBrightness(), parcel$$1);
            // trackingName is declared on BaseModel, so it is looked up by reflection against that
            // class.
            parcel$$1.writeString(InjectionUtil.getField(String.class, com.etsy.android.lib.models.BaseModel.class, image$$1, "trackingName"));
        }
    }

    /**
     * Parcel has no nullable float, hence the leading flag; a hue of 0.5f writes 1 and then 0.5.
     */
    private static void writeFloat(Float value$$0, Parcel parcel$$4) {
        if (value$$0 == null) {
            parcel$$4.writeInt(0);
        } else {
            parcel$$4.writeInt(1);
            parcel$$4.writeFloat(value$$0);
        }
    }

    private static Float readFloat(Parcel parcel$$5) {
        // The float is read only after a flag of 1; any other flag consumes nothing more and gives
        // null.
        return parcel$$5.readInt() == 1 ? parcel$$5.readFloat() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Image getParcel() {
        return image$$0;
    }

    public static final Creator<Image$$Parcelable> CREATOR = new Creator<Image$$Parcelable>() {

        @Override
        public Image$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Image$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Image$$Parcelable[] newArray(int size) {
            return new Image$$Parcelable[size];
        }
    };

    public static Image read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int nextId$$1 = parcel$$3.readInt();
        // -1 stands for a null model.
        if (nextId$$1 == -1) {
            return null;
        }
        // A known key was written earlier as its key alone, unless it is still reserved, which
        // means the Image is mid-read and refers back to itself.
        if (identityMap$$1.containsKey(nextId$$1)) {
            if (identityMap$$1.isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Image) identityMap$$1.get(nextId$$1);
        }
        int nextId$$2 = identityMap$$1.reserve();
        Image image$$3 = new Image();
        // Registered before its fields are read so the reserved-key check can catch a loop.
        identityMap$$1.put(nextId$$2, image$$3);
        // Set by field name rather than through setters, so these strings must match Image's
        // declared fields.
        InjectionUtil.setField(Image.class, image$$3, "mKey", parcel$$3.readString());
        InjectionUtil.setField(Image.class, image$$3, "mUrl", parcel$$3.readString());
        ArrayList<Image.Source> sources$$1 = null;
        int sourceCount$$0 = parcel$$3.readInt();
        // A count of -1 leaves sources null, and 0 gives an empty list.
        if (sourceCount$$0 >= 0) {
            sources$$1 = new ArrayList<>(sourceCount$$0);
            for (int i$$0 = 0; i$$0 < sourceCount$$0; i$$0++) {
                Image.Source source$$1 = new Image.Source();
                InjectionUtil.setField(Image.Source.class, source$$1, "mUrl", parcel$$3.readString());
                InjectionUtil.setField(Image.Source.class, source$$1, "mWidth", parcel$$3.readInt());
                InjectionUtil.setField(Image.Source.class, source$$1, "mHeight", parcel$$3.readInt());
                sources$$1.add(source$$1);
            }
        }
        InjectionUtil.setField(Image.class, image$$3, "mSources", sources$$1);
        InjectionUtil.setField(Image.class, image$$3, "mHue", readFloat(parcel$$3));
        InjectionUtil.setField(Image.class, image$$3, "mSaturation", readFloat(parcel$$3));
        InjectionUtil.setField(Image.class, image$$3, "mBrightness", readFloat(parcel$$3));
        InjectionUtil.setField(com.etsy.android.lib.models.BaseModel.class, image$$3, "trackingName", parcel$$3.readString());
        // Registered under the parcel's key so later occurrences of that key return this Image.
        identityMap$$1.put(nextId$$1, image$$3);
        return image$$3;
    }
}
