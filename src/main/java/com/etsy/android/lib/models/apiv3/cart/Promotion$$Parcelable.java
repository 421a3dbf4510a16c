/*
 * Flattens a Promotion into an Android Parcel and rebuilds it from one. write and read must handle
 * the fields in the same order: price through Money's wrapper, then code, then description, then a
 * presence flag with the seconds value, then the trackingName held by BaseModel. One
 * IdentityCollection is shared across a single pass, so an object that appears again is written as
 * only its integer key.
 */
package com.etsy.android.lib.models.apiv3.cart;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.apiv3.Money$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Promotion$$Parcelable implements Parcelable, ParcelWrapper<Promotion> {

	public Promotion promotion$$0;

	public Promotion$$Parcelable(Promotion promotion$$0) {
		this.promotion$$0 = promotion$$0;
	}

	/**
	 * Each parcel gets a fresh IdentityCollection, so identity keys only have meaning within that
	 * one parcel.
	 */
	public static final Parcelable.Creator<Promotion$$Parcelable> CREATOR = new Parcelable.Creator<Promotion$$Parcelable>() {
		@Override public Promotion$$Parcelable createFromParcel(Parcel parcel) {
			return new Promotion$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override public Promotion$$Parcelable[] newArray(int size) {
			return new Promotion$$Parcelable[size];
		}
	};

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(promotion$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(Promotion promotion, Parcel parcel, int flags, IdentityCollection identityMap) {
		// A key other than -1 means this promotion was already written in this pass. Only its key
		// goes out, and the fields are skipped.
		int identity = identityMap.getKey(promotion);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			identityMap.put(promotion);
			int mapSize = identityMap.getKey(promotion);
			parcel.writeInt(mapSize);
			// The price shares identityMap, so a Money instance seen earlier is written as a
			// back-reference.
			Money$$Parcelable.write(promotion.mPrice, parcel, flags, identityMap);
			parcel.writeString(promotion.mCode);
			parcel.writeString(promotion.mDescription);
			// A leading -1 marks a null secondsUntilEnd. Otherwise a 1 comes before the value, so
			// 30 is written as 1 then 30.
			if (promotion.secondsUntilEnd == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(promotion.secondsUntilEnd);
			}
			// trackingName is a BaseModel field that is reached by reflection, not a Promotion
			// member.
			parcel.writeString(InjectionUtil.getField(String.class, BaseModel.class, promotion, "trackingName"));
		}
	}

	public static Promotion read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known key means a back-reference. If that key is still only reserved, its object is
		// still being built, so an exception is thrown instead of returning a partial instance.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Promotion) identityMap.get(identity);
		}
		// The promotion is registered before its fields are read, so nested reads that refer back
		// to it find this same instance.
		int id = identityMap.reserve();
		Promotion promotion = new Promotion();
		identityMap.put(id, promotion);
		promotion.mPrice = Money$$Parcelable.read(parcel, identityMap);
		promotion.mCode = parcel.readString();
		promotion.mDescription = parcel.readString();
		// The flag is read first. Only a non-negative flag triggers the second readInt for the
		// value, which mirrors write.
		promotion.secondsUntilEnd = parcel.readInt() < 0 ? null : parcel.readInt();
		InjectionUtil.setField(BaseModel.class, promotion, "trackingName", parcel.readString());
		// Stores the instance under the key read from the parcel, so later back-references to that
		// key resolve to it.
		identityMap.put(identity, promotion);
		return promotion;
	}

	@Override
	public Promotion getParcel() {
		return promotion$$0;
	}

}
