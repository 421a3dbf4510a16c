/*
 * Wraps a VariationPossibleOptionRow so it can travel through an Android Parcel. writeToParcel
 * writes an identity int, then the option, the scale format, the row text and the view type.
 * CREATOR reads the same values in the same order and rebuilds the row through its two-argument
 * constructor. Both sides keep an IdentityCollection that maps identity ints to instances, so a
 * row already present is written as its identity alone and read back as the stored instance.
 */
package com.etsy.android.soe.localmodels.variations;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.variations.VariationOption;
import com.etsy.android.lib.models.variations.VariationOption$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VariationPossibleOptionRow$$Parcelable implements Parcelable, ParcelWrapper<VariationPossibleOptionRow> {

	public VariationPossibleOptionRow row;

	public static final Parcelable.Creator<VariationPossibleOptionRow$$Parcelable> CREATOR = new Parcelable.Creator<VariationPossibleOptionRow$$Parcelable>() {
		@Override public VariationPossibleOptionRow$$Parcelable createFromParcel(Parcel parcel) {
			IdentityCollection identityCollection = new IdentityCollection();
			int identity = parcel.readInt();
			VariationPossibleOptionRow result;
			if (identityCollection.containsKey(identity)) {
				// A reserved identity has a slot but no finished object yet. Meeting it again
				// means the row refers back to itself while it is still being built, which this
				// path cannot resolve.
				if(identityCollection.isReserved(identity)) {
					throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
				}
				result = (VariationPossibleOptionRow)identityCollection.get(identity);
			} else {
				// The slot is reserved before the nested option is read, so a reference from the
				// option back to this row is caught by the check above instead of recursing.
				int reservation = identityCollection.reserve();
				VariationOption variationOption;
				variationOption = VariationOption$$Parcelable.read(parcel, identityCollection);
				String scaleFormat;
				scaleFormat = parcel.readString();
				
				// The constructor computes its own row text from the scale format. The read below
				// replaces it with the exact text that was written, so a format that now fails or
				// differs cannot change the restored text.
				VariationPossibleOptionRow optionRow = new VariationPossibleOptionRow(variationOption,scaleFormat);
				identityCollection.put(reservation, optionRow);
				// mRowText
				optionRow.mRowText = parcel.readString();
				// mViewType
				optionRow.mViewType = parcel.readInt();
				
				// Registers the finished row under the identity read from the parcel, so later
				// references to that number resolve to this same instance.
				identityCollection.put(identity, optionRow);
				result = optionRow;
			}
			VariationPossibleOptionRow$$Parcelable wrapper = new VariationPossibleOptionRow$$Parcelable(result);
			return wrapper;
		}

		@Override public VariationPossibleOptionRow$$Parcelable[] newArray(int size) {
			return new VariationPossibleOptionRow$$Parcelable[size];
		}
	};

	public VariationPossibleOptionRow$$Parcelable(VariationPossibleOptionRow row) {
		this.row = row;
	}

	/**
	 * The write order here must match the read order in CREATOR exactly. A new field has to be
	 * added at the same position on both sides, or every later read will pick up the wrong value.
	 */
	@Override public void writeToParcel(Parcel parcel, int flags) {
		VariationPossibleOptionRow value = row;
		IdentityCollection identityCollection = new IdentityCollection();
		int identity = identityCollection.getKey(value);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(value));
			VariationOption$$Parcelable.write(value.mVariationOption, parcel, flags, identityCollection);
			parcel.writeString(value.mScaleFormat);
			
			// mRowText
			parcel.writeString(value.mRowText);
			// mViewType
			parcel.writeInt(value.mViewType);
			
		}
	}

	@Override public int describeContents() {
		return 0;
	}

	@Override public VariationPossibleOptionRow getParcel() {
		return row;
	}

}
