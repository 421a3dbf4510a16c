/*
 * Converts a ListingPromotion to and from an Android Parcel. write() emits an identity key, then
 * the minimum-condition flag as an int, the nested FormattedMoney through its own writer, three
 * strings and BaseModel's trackingName, and read() consumes the same values in the same order. An
 * IdentityCollection shared across one pass lets an instance already seen be written as just its
 * key and read back as that same object. The two orders must stay in step, or each later field is
 * read from the wrong slot.
 */
package com.etsy.android.lib.models;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.FormattedMoney$$Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;

public class ListingPromotion$$Parcelable implements Parcelable, ParcelWrapper<ListingPromotion> {

	public ListingPromotion listingPromotion$$0;

	public ListingPromotion$$Parcelable(ListingPromotion listingPromotion$$2) {
		listingPromotion$$0 = listingPromotion$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		// A new IdentityCollection() is passed for each top-level write, and read() likewise gets its own, so the
		// two sides start from matching state.
		write(listingPromotion$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(ListingPromotion listingPromotion$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		// getKey gives -1 for an object not yet recorded, and any other value means it was already
		// written, so only that key goes out.
		int identity = identityMap$$0.getKey(listingPromotion$$1);
		if (identity != -1) {
			parcel$$1.writeInt(identity);
		} else {
			// Registering before the nested fields are written lets a reference back to this
			// promotion from inside FormattedMoney resolve to its key instead of recursing.
			identityMap$$0.put(listingPromotion$$1);
			parcel$$1.writeInt(identityMap$$0.getKey(listingPromotion$$1));
			// The flag is stored as 1 or 0, and read() treats only 1 as true.
			if (listingPromotion$$1.mHasMinimumCondition) {
				parcel$$1.writeInt(1);
			} else {
				parcel$$1.writeInt(0);
			}
			FormattedMoney$$Parcelable.write(listingPromotion$$1.mDiscountDescripton, parcel$$1, flags, identityMap$$0);
			parcel$$1.writeString(listingPromotion$$1.mSellerDescription);
			parcel$$1.writeString(listingPromotion$$1.mDescription);
			parcel$$1.writeString(listingPromotion$$1.mDisclaimer);
			// trackingName is pulled from BaseModel by reflection instead of through an accessor,
			// and read() sets it back the same way.
			parcel$$1.writeString(InjectionUtil.getField(String.class, BaseModel.class, listingPromotion$$1, "trackingName"));
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ListingPromotion getParcel() {
		return listingPromotion$$0;
	}

	public static final Creator<ListingPromotion$$Parcelable> CREATOR = new Creator<ListingPromotion$$Parcelable>() {
		@Override
		public ListingPromotion$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new ListingPromotion$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public ListingPromotion$$Parcelable[] newArray(int size) {
			return new ListingPromotion$$Parcelable[size];
		}
	};

	public static ListingPromotion read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
		int identity = parcel$$3.readInt();
		ListingPromotion listingPromotion;
		// A known key, such as the second reference to an object already built, returns the
		// earlier instance; a key that is still only reserved means that object is still being
		// built.
		if (identityMap$$1.containsKey(identity)) {
			if (identityMap$$1.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was " + "detected whild building Parcelable and deseralization cannot " + "continue.  This error is most likely due to using " + "@ParcelConstructor or @ParcelFactory.");
			}
			return (ListingPromotion) identityMap$$1.get(identity);
		} else {
			// The new instance is stored under a reservation before nested reads, so a
			// back-reference inside FormattedMoney can find it.
			int reservation = identityMap$$1.reserve();
			listingPromotion = new ListingPromotion();
			identityMap$$1.put(reservation, listingPromotion);
			listingPromotion.mHasMinimumCondition = parcel$$3.readInt() == 1;
			listingPromotion.mDiscountDescripton = FormattedMoney$$Parcelable.read(parcel$$3, identityMap$$1);
			listingPromotion.mSellerDescription = parcel$$3.readString();
			listingPromotion.mDescription = parcel$$3.readString();
			listingPromotion.mDisclaimer = parcel$$3.readString();
			InjectionUtil.setField(BaseModel.class, listingPromotion, "trackingName", parcel$$3.readString());
			identityMap$$1.put(identity, listingPromotion);
			return listingPromotion;
		}
	}

}
