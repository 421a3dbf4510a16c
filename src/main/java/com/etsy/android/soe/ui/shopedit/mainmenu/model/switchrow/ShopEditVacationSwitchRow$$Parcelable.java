/*
 * Writes a ShopEditVacationSwitchRow into a Parcel and rebuilds it: an identity key from
 * Parceler's table, then the title as a CharSequence and the switch state as an int. Reading
 * follows the same order, and a key already seen in the same pass returns the instance built
 * earlier instead of a copy.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.switchrow;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ShopEditVacationSwitchRow: its title and switch state.
 */
public class ShopEditVacationSwitchRow$$Parcelable implements Parcelable, ParcelWrapper<ShopEditVacationSwitchRow> {
    public ShopEditVacationSwitchRow value;

    public ShopEditVacationSwitchRow$$Parcelable(ShopEditVacationSwitchRow value) {
        this.value = value;
    }

    public static final Parcelable.Creator<ShopEditVacationSwitchRow$$Parcelable> CREATOR = new Creator<ShopEditVacationSwitchRow$$Parcelable>() {
        @Override
        public ShopEditVacationSwitchRow$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh identity table, so keys match only within this
            // parcel.
            return new ShopEditVacationSwitchRow$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopEditVacationSwitchRow$$Parcelable[] newArray(int size) {
            return new ShopEditVacationSwitchRow$$Parcelable[size];
        }
    };

    public static ShopEditVacationSwitchRow read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A reserved key belongs to a row still being built; meeting it again means a loop.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopEditVacationSwitchRow) identityMap.get(key);
        }
        int id = identityMap.reserve();
        // Built empty and registered under a reserved id before its fields are read.
        ShopEditVacationSwitchRow value = new ShopEditVacationSwitchRow();
        identityMap.put(id, value);
        // Read in the order write() wrote them.
        value.mTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Only 1 reads as on, matching the 1 written for a switch that is on.
        value.mToggledOn = parcel.readInt() == 1;
        identityMap.put(key, value);
        return value;
    }

    public static void write(ShopEditVacationSwitchRow value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(value);
        // Already written in this pass, so only its key is stored.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put returns the new key, which goes out before the title and switch state.
            parcel.writeInt(identityMap.put(value));
            TextUtils.writeToParcel(value.mTitle, parcel, 0);
            parcel.writeInt(value.mToggledOn ? 1 : 0);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity table per top-level write.
        write(value, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShopEditVacationSwitchRow getParcel() {
        return value;
    }
}
