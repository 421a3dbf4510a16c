/*
 * Moves a ShopSection across an Android Parcel. Its fields are private, so write and read reach
 * them by name through InjectionUtil. The instance methods start each pass with a new
 * IdentityCollection, which lets a section repeated in one pass travel as its identity int and
 * come back as the same object. Only the id, title, active listing count and listings are carried.
 * A section read back has rank 0 and a null display label, so getDisplayLabel falls back to the
 * title.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.datatypes.EtsyId;
import java.io.Serializable;
import java.util.List;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around ShopSection. write and read handle the same values in the same order:
 * identity int, then shopSectionId, title, listingActiveCount, listings.
 */
public class ShopSection$$Parcelable implements Parcelable, ParcelWrapper<ShopSection> {

    public ShopSection shopSection$$0;

    public ShopSection$$Parcelable(ShopSection shopSection) {
        shopSection$$0 = shopSection;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shopSection$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ShopSection shopSection, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(shopSection);
        // -1 from getKey marks a section not yet written in this pass; any other key is written
        // alone.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(shopSection);
            parcel.writeInt(identityMap.getKey(shopSection));
            // The field is looked up by its name string at run time, so renaming shopSectionId,
            // title, listingActiveCount or listings in ShopSection means changing these strings
            // too. The compiler does not check them.
            parcel.writeSerializable(InjectionUtil.getField(EtsyId.class, ShopSection.class, shopSection, "shopSectionId"));
            parcel.writeString(InjectionUtil.getField(String.class, ShopSection.class, shopSection, "title"));
            parcel.writeInt(InjectionUtil.getField(int.class, ShopSection.class, shopSection, "listingActiveCount"));
            // The whole list goes through Java serialization, so the list and each of its elements
            // must be serializable for the write to succeed.
            parcel.writeSerializable((Serializable) InjectionUtil.getField(List.class, ShopSection.class, shopSection, "listings"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShopSection getParcel() {
        return shopSection$$0;
    }

    public static final Creator<ShopSection$$Parcelable> CREATOR = new Creator<ShopSection$$Parcelable>() {

        @Override
        public ShopSection$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopSection$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopSection$$Parcelable[] newArray(int size) {
            return new ShopSection$$Parcelable[size];
        }
    };

    public static ShopSection read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopSection) identityMap.get(identity);
        }
        // The new section is stored under a reserved key before its fields are set, so a section
        // reached again while still being built trips the isReserved check above.
        int reservation = identityMap.reserve();
        // The no-argument constructor supplies default values, which the setField calls below
        // overwrite. The rank and display label are never set here, so they keep their defaults.
        ShopSection shopSection = new ShopSection();
        identityMap.put(reservation, shopSection);
        InjectionUtil.setField(ShopSection.class, shopSection, "shopSectionId", (EtsyId) parcel.readSerializable());
        InjectionUtil.setField(ShopSection.class, shopSection, "title", parcel.readString());
        InjectionUtil.setField(ShopSection.class, shopSection, "listingActiveCount", parcel.readInt());
        // The list comes back as whatever list object Java serialization rebuilds, assigned
        // through a raw List cast.
        InjectionUtil.setField(ShopSection.class, shopSection, "listings", (List) parcel.readSerializable());
        // Registers the finished section under its identity for later identity-only references in
        // the same parcel.
        identityMap.put(identity, shopSection);
        return shopSection;
    }
}
