/*
 * Parceler wrapper that flattens a TaxonomyPropertyAndAttribute into a Parcel and rebuilds it.
 * Each object is tracked in an IdentityCollection. On write, an object already seen costs only its
 * index; a new one writes a fresh index followed by its property, attribute and flag. On read, an
 * index seen before returns the cached object; otherwise the fields are read back in the same
 * order and the object is rebuilt through create. create runs the builder checks, so a parcel with
 * mismatched property ids fails when it is read.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.TaxonomyProperty$$Parcelable;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class TaxonomyPropertyAndAttribute$$Parcelable implements Parcelable, ParcelWrapper<TaxonomyPropertyAndAttribute> {
	/**
	 * The wrapped value that getParcel returns; it is also the value written by writeToParcel.
	 */
	public TaxonomyPropertyAndAttribute taxonomyPropertyAndAttribute;

	public TaxonomyPropertyAndAttribute$$Parcelable(TaxonomyPropertyAndAttribute input) {
		taxonomyPropertyAndAttribute = input;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Uses a new identity map for each top-level write, so indices count from the start of
		// this parcel only.
		write(taxonomyPropertyAndAttribute, parcel, flags, new IdentityCollection());
	}

	public static void write(TaxonomyPropertyAndAttribute input, Parcel parcel, int flags, IdentityCollection identityMap) {
		// -1 means this instance has not been written into this parcel yet.
		int index = identityMap.getKey(input);
		if (index != -1) {
			parcel.writeInt(index);
		} else {
			// The new index goes out before the fields, so the reader can tell a first occurrence
			// apart from a back-reference.
			parcel.writeInt(identityMap.put(input));
			TaxonomyProperty$$Parcelable.write(input.property(), parcel, flags, identityMap);
			EditableAttribute$$Parcelable.write(input.attribute(), parcel, flags, identityMap);
			// The flag is stored as 1 or 0 after the property and attribute; read consumes the
			// values in this same order, so the two methods must change together.
			parcel.writeInt(input.isVariation() ? 1 : 0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public TaxonomyPropertyAndAttribute getParcel() {
		return taxonomyPropertyAndAttribute;
	}

	public static final Parcelable.Creator<TaxonomyPropertyAndAttribute$$Parcelable> CREATOR = new Parcelable.Creator<TaxonomyPropertyAndAttribute$$Parcelable>() {
		@Override
		public TaxonomyPropertyAndAttribute$$Parcelable createFromParcel(Parcel parcel) {
			// Also starts a fresh identity map, to match the one used by writeToParcel.
			return new TaxonomyPropertyAndAttribute$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public TaxonomyPropertyAndAttribute$$Parcelable[] newArray(int size) {
			return new TaxonomyPropertyAndAttribute$$Parcelable[size];
		}
	};

	public static TaxonomyPropertyAndAttribute read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// The instance was already read earlier in this parcel
		if (identityMap.containsKey(identity)) {
			// A reserved but still empty slot means this instance is partway through its own read,
			// so a reference back to it cannot be resolved before create has all its values.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (TaxonomyPropertyAndAttribute) identityMap.get(identity);
		}

		// Claims a slot before the nested reads, so objects read inside them get different ids and
		// a loop back to this one is detected.
		int reservedId = identityMap.reserve();
		TaxonomyProperty property = TaxonomyProperty$$Parcelable.read(parcel, identityMap);
		EditableAttribute attribute = EditableAttribute$$Parcelable.read(parcel, identityMap);
		// Any stored int other than 1 reads back as false.
		boolean isVariation = parcel.readInt() == 1;
		// Builds through the validating builder, so a null part or unequal property ids throw here
		// instead of giving an invalid object.
		TaxonomyPropertyAndAttribute output = TaxonomyPropertyAndAttribute.create(property, attribute, isVariation);
		// The object is stored under both the reserved slot and the index read from the parcel, so
		// later back-references to either one find it.
		identityMap.put(reservedId, output);
		identityMap.put(identity, output);
		return output;
	}

}
