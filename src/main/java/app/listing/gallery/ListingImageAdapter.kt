package app.listing.gallery

import com.etsy.android.lib.models.ListingImage

/**
 * An [ImagePagerAdapter] for [ListingImage]s.
 */
open class ListingImageAdapter protected constructor() : ImagePagerAdapter<ListingImage>(null, null)
