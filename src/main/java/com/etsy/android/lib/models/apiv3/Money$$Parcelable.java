/*
 * Lets a Money travel through an Android Parcel by writing and reading its private fields by name
 * with Parceler's InjectionUtil. An IdentityCollection records each Money already handled.
 * writeToParcel and CREATOR each start a fresh collection, while the static write and read accept
 * one from the caller. Within one parcel, a Money reached twice is therefore written once and read
 * back as the same instance.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around Money. write and read handle the same values in the same order:
 * identity int, amount, divisor, currencyCode, the three formatted texts, then trackingName.
 */
public class Money$$Parcelable implements Parcelable, ParcelWrapper<Money> {

    public Money money$$0;

    public Money$$Parcelable(Money money$$2) {
        money$$0 = money$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh collection for each top-level write, so identities start over in every parcel.
        write(money$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Money money$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this Money is not yet in the collection. Any other key means it was written
        // earlier, so only that key is written and read returns the earlier instance.
        int identity$$0 = identityMap$$0.getKey(money$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // Registering before the fields are written gives the instance its key, which is
            // written first and which read uses to find it again.
            identityMap$$0.put(money$$1);
            parcel$$1.writeInt(identityMap$$0.getKey(money$$1));
            parcel$$1.writeString(InjectionUtil.getField(String.class, Money.class, money$$1, "amount"));
            parcel$$1.writeInt(InjectionUtil.getField(int.class, Money.class, money$$1, "divisor"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, Money.class, money$$1, "currencyCode"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, Money.class, money$$1, "currencyFormattedShort"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, Money.class, money$$1, "currencyFormattedLong"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, Money.class, money$$1, "currencyFormattedRaw"));
            // trackingName is declared on BaseModel, so the lookup names that class rather than
            // Money.
            parcel$$1.writeString(InjectionUtil.getField(String.class, BaseModel.class, money$$1, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Money getParcel() {
        return money$$0;
    }

    public static final Creator<Money$$Parcelable> CREATOR = new Creator<Money$$Parcelable>() {

        @Override
        public Money$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Money$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Money$$Parcelable[] newArray(int size) {
            return new Money$$Parcelable[size];
        }
    };

    public static Money read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known identity returns the instance already built, so references that were shared stay
        // shared after reading.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved identity means that object is still being built, so returning it would
            // hand out a half-read Money.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Money) identityMap$$1.get(identity$$1);
        }
        // The Money is registered under a reservation before its fields are read.
        int reservation$$0 = identityMap$$1.reserve();
        Money money$$3 = new Money();
        identityMap$$1.put(reservation$$0, money$$3);
        InjectionUtil.setField(Money.class, money$$3, "amount", parcel$$3.readString());
        InjectionUtil.setField(Money.class, money$$3, "divisor", parcel$$3.readInt());
        InjectionUtil.setField(Money.class, money$$3, "currencyCode", parcel$$3.readString());
        InjectionUtil.setField(Money.class, money$$3, "currencyFormattedShort", parcel$$3.readString());
        InjectionUtil.setField(Money.class, money$$3, "currencyFormattedLong", parcel$$3.readString());
        InjectionUtil.setField(Money.class, money$$3, "currencyFormattedRaw", parcel$$3.readString());
        InjectionUtil.setField(BaseModel.class, money$$3, "trackingName", parcel$$3.readString());
        // Records the instance under the identity read from the parcel, which any later reference
        // to it will carry.
        identityMap$$1.put(identity$$1, money$$3);
        return money$$3;
    }
}
