/*
 * Wraps one ListingEditConstants value in a read-only property.
 */
package app.customorder.listing

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants

class ListingConstantsHolder(val constants: ListingEditConstants)
