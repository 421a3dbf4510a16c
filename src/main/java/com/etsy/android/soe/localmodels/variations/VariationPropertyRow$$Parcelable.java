/*
 * Lets a VariationPropertyRow be written to and read from an Android Parcel. The layout is an
 * identity int, then the taxonomy property, then the view type, and writeToParcel and CREATOR must
 * keep that order. Both sides track instances in an IdentityCollection, so a row already present
 * is stored as its identity and restored as the same object.
 */
package com.etsy.android.soe.localmodels.variations;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.TaxonomyProperty$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VariationPropertyRow$$Parcelable implements Parcelable, ParcelWrapper<VariationPropertyRow> {

	public VariationPropertyRow row;

	public static final Parcelable.Creator<VariationPropertyRow$$Parcelable> CREATOR = new Parcelable.Creator<VariationPropertyRow$$Parcelable>() {
		@Override public VariationPropertyRow$$Parcelable createFromParcel(Parcel parcel) {
			IdentityCollection identityCollection = new IdentityCollection();
			int identity = parcel.readInt();
			VariationPropertyRow result;
			if (identityCollection.containsKey(identity)) {
				// Hitting an identity that is reserved but not yet filled means the row is
				// referenced again before it was built, so reading stops with an exception.
				if(identityCollection.isReserved(identity)) {
					throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
				}
				result = (VariationPropertyRow)identityCollection.get(identity);
			} else {
				// The reservation is taken before the nested property is read, so a reference from
				// the property back to this row is detected as a loop.
				int reservation = identityCollection.reserve();
				TaxonomyProperty taxonomyProperty;
				taxonomyProperty = TaxonomyProperty$$Parcelable.read(parcel, identityCollection);
				VariationPropertyRow propertyRow = new VariationPropertyRow(taxonomyProperty);
				identityCollection.put(reservation, propertyRow);
				// mViewType
				propertyRow.mViewType = parcel.readInt();
				// Stores the finished row under the identity read from the parcel, so later
				// references to that number return this instance.
				identityCollection.put(identity, propertyRow);
				result = propertyRow;
			}
			return new VariationPropertyRow$$Parcelable(result);
		}

		@Override public VariationPropertyRow$$Parcelable[] newArray(int size) {
			return new VariationPropertyRow$$Parcelable[size];
		}
	};

	public VariationPropertyRow$$Parcelable(VariationPropertyRow row) {
		this.row = row;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		VariationPropertyRow value = row;
		IdentityCollection identityCollection = new IdentityCollection();
		int identity = identityCollection.getKey(value);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(value));
			// Only the property and the view type are written. No row text is stored because
			// getRowText derives it from the property.
			TaxonomyProperty$$Parcelable.write(value.mTaxonomyProperty, parcel, flags, identityCollection);
			parcel.writeInt(value.mViewType);
		}
	}

	public int describeContents() {
		return 0;
	}

	public VariationPropertyRow getParcel() {
		return row;
	}

}
