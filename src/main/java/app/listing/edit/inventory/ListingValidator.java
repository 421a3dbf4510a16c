/*
 * Contract for a validator that builds a ValidationRunner from the edit constants and a context,
 * and exposes two strings.
 */
package app.listing.edit.inventory;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;

import app.data.validation.ValidationRunner;

public interface ListingValidator {

    ValidationRunner getValidationRunner(
            ListingEditConstants listingEditConstants,
            Context context
    );

    String getError();

    String getEditContent();
}
