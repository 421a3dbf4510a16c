/*
 * Moves a ShopHomeSortOption through an Android Parcel using Parceler's identity scheme.
 * writeToParcel starts a fresh IdentityCollection and calls write, which puts an int index for the
 * option and, only on its first appearance, its three fields. CREATOR calls read with a fresh
 * collection; read takes the index and either returns the option already built for it or builds a
 * new one, reading the fields in the same order. write and read must stay in step field by field,
 * or every later value is read from the wrong place.
 */
package com.etsy.android.lib.models.datatypes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Fields go out in this order: option id, label, display label. The labels keep their styling
 * (TextUtils char sequence form). A null option is written as the index of null.
 */
public class ShopHomeSortOption$$Parcelable implements Parcelable, ParcelWrapper<ShopHomeSortOption> {
    public ShopHomeSortOption shopHomeSortOption$$0;

    public ShopHomeSortOption$$Parcelable(ShopHomeSortOption shopHomeSortOption$$2) {
        shopHomeSortOption$$0 = shopHomeSortOption$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shopHomeSortOption$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ShopHomeSortOption shopHomeSortOption$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an option not yet in this collection; a known option is written as
        // its index alone, so one shared instance is never written twice.
        int identity$$1 = identityMap$$1.getKey(shopHomeSortOption$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // The option is registered before its fields go out, so it has an index that read will
            // meet first.
            identityMap$$1.put(shopHomeSortOption$$1);
            parcel$$1.writeInt(identityMap$$1.getKey(shopHomeSortOption$$1));
            parcel$$1.writeString(shopHomeSortOption$$1.mOptionId);
            writeCharSequence(shopHomeSortOption$$1.mLabel, parcel$$1, flags$$1);
            writeCharSequence(shopHomeSortOption$$1.mDisplayLabel, parcel$$1, flags$$1);
        }
    }

    /** -1 marks a null text; otherwise 1 and the text. */
    public static void writeCharSequence(CharSequence text, Parcel parcel, int flags) {
        if (text == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            TextUtils.writeToParcel(text, parcel, flags);
        }
    }

    public static CharSequence readCharSequence(Parcel parcel) {
        // Any negative marker means null; writeCharSequence writes -1 for null and 1 before a
        // text.
        if (parcel.readInt() < 0) {
            return null;
        }
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        // Nothing such as a file descriptor is flattened here, so no content flags are reported.
        return 0;
    }

    @Override
    public ShopHomeSortOption getParcel() {
        return shopHomeSortOption$$0;
    }

    public static final Parcelable.Creator<ShopHomeSortOption$$Parcelable> CREATOR = new Creator<ShopHomeSortOption$$Parcelable>() {
        @Override
        public ShopHomeSortOption$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ShopHomeSortOption$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ShopHomeSortOption$$Parcelable[] newArray(int size) {
            return new ShopHomeSortOption$$Parcelable[size];
        }
    };

    /**
     * Reads the index the writer produced, followed by the fields for a first occurrence.
     */
    public static ShopHomeSortOption read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$4.readInt();
        // An index already in the map is either reserved, meaning its object is still being built
        // and a reference back to it cannot be resolved, or a finished option that is returned as
        // is.
        if (identityMap$$3.containsKey(identity$$3)) {
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopHomeSortOption) identityMap$$3.get(identity$$3);
        }
        // A slot is reserved and the new option stored under it before any field is read, then
        // stored again under the written index once complete, so later indexes that point to it
        // find the same instance.
        int key$$0 = identityMap$$3.reserve();
        ShopHomeSortOption shopHomeSortOption$$3 = new ShopHomeSortOption();
        identityMap$$3.put(key$$0, shopHomeSortOption$$3);
        shopHomeSortOption$$3.mOptionId = parcel$$4.readString();
        shopHomeSortOption$$3.mLabel = readCharSequence(parcel$$4);
        shopHomeSortOption$$3.mDisplayLabel = readCharSequence(parcel$$4);
        identityMap$$3.put(identity$$3, shopHomeSortOption$$3);
        return shopHomeSortOption$$3;
    }
}
