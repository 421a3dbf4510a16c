/*
 * Wraps the value class in the parent's parcel wrapper unchanged, so it is written and read
 * exactly like `TaxonomyPropertyAndAttribute`.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.shared;

public class AutoValue_TaxonomyPropertyAndAttribute$$Parcelable extends TaxonomyPropertyAndAttribute$$Parcelable {
	public AutoValue_TaxonomyPropertyAndAttribute$$Parcelable(AutoValue_TaxonomyPropertyAndAttribute input) {
		super(input);
	}
}
