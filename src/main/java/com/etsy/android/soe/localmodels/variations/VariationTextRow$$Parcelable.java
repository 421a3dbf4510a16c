/*
 * Moves a VariationTextRow through an Android Parcel. The layout is an identity int, then text
 * gravity, view type and title, with the title written through TextUtils so any CharSequence, not
 * only a String, can be stored. CREATOR builds an empty row with the no-argument constructor and
 * fills the public fields in that same order, so writing and reading must change together.
 */
package com.etsy.android.soe.localmodels.variations;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VariationTextRow$$Parcelable implements Parcelable, ParcelWrapper<VariationTextRow> {

	public VariationTextRow row;

	public static final Parcelable.Creator<VariationTextRow$$Parcelable> CREATOR = new Parcelable.Creator<VariationTextRow$$Parcelable>() {
		@Override public VariationTextRow$$Parcelable createFromParcel(Parcel parcel) {
			IdentityCollection identityCollection = new IdentityCollection();
			int identity = parcel.readInt();
			VariationTextRow result;
			if (identityCollection.containsKey(identity)) {
				// A reserved identity without a finished object means the row refers back to
				// itself during reading, so an exception is thrown.
				if(identityCollection.isReserved(identity)) {
					throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
				}
				result = (VariationTextRow)identityCollection.get(identity);
			} else {
				int reservation = identityCollection.reserve();
				// This row needs no constructor arguments. The instance therefore exists and is
				// registered under the reservation before any field is read.
				VariationTextRow textRow = new VariationTextRow();
				identityCollection.put(reservation, textRow);
				// mTextGravity
				textRow.mTextGravity = parcel.readInt();
				// mViewType
				textRow.mViewType = parcel.readInt();
				
				// mTitle
				textRow.mTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
				identityCollection.put(identity, textRow);
				result = textRow;
			}
			return new VariationTextRow$$Parcelable(result);
		}

		@Override public VariationTextRow$$Parcelable[] newArray(int size) {
			return new VariationTextRow$$Parcelable[size];
		}
	};

	public VariationTextRow$$Parcelable(VariationTextRow row) {
		this.row = row;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		VariationTextRow value = row;
		IdentityCollection identityCollection = new IdentityCollection();
		int identity = identityCollection.getKey(value);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(value));
			// mTextGravity
			parcel.writeInt(value.mTextGravity);
			// mViewType
			parcel.writeInt(value.mViewType);
			
			// mTitle
			TextUtils.writeToParcel(value.mTitle, parcel, 0);
		}
	}

	public int describeContents() {
		return 0;
	}

	public VariationTextRow getParcel() {
		return row;
	}

}
