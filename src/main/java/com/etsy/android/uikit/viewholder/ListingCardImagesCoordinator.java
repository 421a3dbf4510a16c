package com.etsy.android.uikit.viewholder;

import com.etsy.android.lib.models.apiv3.ListingCard;

/**
 * A listing card's image gallery: the card and the pager adapter that shows its images. The
 * card's further images, once fetched, go into the adapter (ListingImagesLoadedHandler).
 */
public class ListingCardImagesCoordinator {
    public final ListingCard listingCard;
    public final ListingCardImagePagerAdapter imageAdapter;

    public ListingCardImagesCoordinator(ListingCard listingCard, ListingCardImagePagerAdapter imageAdapter) {
        this.listingCard = listingCard;
        this.imageAdapter = imageAdapter;
    }
}
