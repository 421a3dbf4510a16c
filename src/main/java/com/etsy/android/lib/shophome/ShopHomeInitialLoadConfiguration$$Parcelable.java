/*
 * Wraps a ShopHomeInitialLoadConfiguration so it can be passed through an Android Parcel.
 * writeToParcel writes an identity key, the config type int, and then the payload map as a size
 * followed by key/value string pairs. CREATOR's createFromParcel reads the same fields back in the
 * same order, so any change on one side must be mirrored on the other. On each side an identity
 * collection tracks the instances met during one pass, so that a repeated object is linked to its
 * key.
 */
package com.etsy.android.lib.shophome;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelerRuntimeException;

import kotlin.collections.MapsKt;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShopHomeInitialLoadConfiguration$$Parcelable implements Parcelable, ParcelWrapper {

    /**
     * Public field that getParcel returns, so callers can unwrap the configuration.
     */
    public ShopHomeInitialLoadConfiguration configuration;

    public ShopHomeInitialLoadConfiguration$$Parcelable(ShopHomeInitialLoadConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public Object getParcel() {
        return configuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        ShopHomeInitialLoadConfiguration configuration = this.configuration;
        // A new collection is made on each call, so identities are matched only within this one
        // write.
        IdentityCollection identityMap = new IdentityCollection();
        int identity = identityMap.getKey(configuration);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(configuration);
            parcel.writeInt(identityMap.getKey(configuration));
            // The fields follow the key, and the reader expects configType first and then the
            // size.
            parcel.writeInt(configuration.mConfigType);
            if (configuration.mPayloads == null) {
                // -1 marks a null map. The reader turns any negative size back into null, so a
                // null map and an empty map stay distinct.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(configuration.mPayloads.size());

                // Each pair is written key first, then value. Entry order follows the map's
                // iteration and is lost once the pairs are read into a HashMap.
                for (Map.Entry<String, String> entry : configuration.mPayloads.entrySet()) {
                    parcel.writeString(entry.getKey());
                    parcel.writeString(entry.getValue());
                }

            }

        }
    }

    public static final Parcelable.Creator<ShopHomeInitialLoadConfiguration$$Parcelable> CREATOR = new Parcelable.Creator<ShopHomeInitialLoadConfiguration$$Parcelable>() {
        @Override
        public ShopHomeInitialLoadConfiguration$$Parcelable createFromParcel(android.os.Parcel parcel) {
            IdentityCollection identityMap = new IdentityCollection();
            int identity = parcel.readInt();
            ShopHomeInitialLoadConfiguration configuration;
            // An id already present means the object was read earlier. A reserved id that is not
            // yet filled signals an instance loop, and reading stops with an exception.
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                configuration = (ShopHomeInitialLoadConfiguration)identityMap.get(identity);
            } else {
                // reserve claims a slot before the fields are read, so a nested reference back to
                // this object would be found as reserved.
                int reservedId = identityMap.reserve();
                configuration = new ShopHomeInitialLoadConfiguration();
                identityMap.put(reservedId,configuration);
                int configType = parcel.readInt();
                int size = parcel.readInt();
                HashMap<String,String> payloads;
                if (size < 0) {
                    payloads = null;
                } else {
                    // mapCapacity sizes the HashMap so that size entries fit without resizing.
                    payloads = new HashMap<String, String>(MapsKt.mapCapacity(size));

                    for (int i = 0; i < size; i++) {
                        payloads.put(parcel.readString(), parcel.readString());
                    }

                }

                configuration.mConfigType = configType;
                configuration.mPayloads = payloads;
                // Registers the finished object under the id read from the parcel, in addition to
                // reservedId.
                identityMap.put(identity, configuration);
            }
            return new ShopHomeInitialLoadConfiguration$$Parcelable(configuration);
        }

        @Override
        public ShopHomeInitialLoadConfiguration$$Parcelable[] newArray(int size) {
            return new ShopHomeInitialLoadConfiguration$$Parcelable[size];
        }
    };
}
