package com.etsy.android.lib.models

/**
 * The size a listing card is shown at (see
 * com.etsy.android.lib.models.interfaces.IFormattedListingCard).
 */
class ListingCardSize
