/*
 * Declares a listing card, its display formats and its card size as mutable, nullable properties
 * that are read and set together.
 */
package com.etsy.android.lib.models.interfaces

import com.etsy.android.lib.models.ListingCardSize
import com.etsy.android.lib.models.apiv3.ListingCard
import com.etsy.android.lib.models.apiv3.vespa.FormattedListingCard

interface IFormattedListingCard {
    var card: ListingCard?
    var formats: List<FormattedListingCard.Format>?
    var listingCardSize: ListingCardSize?
}
