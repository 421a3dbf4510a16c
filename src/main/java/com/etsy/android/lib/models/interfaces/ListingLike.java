package com.etsy.android.lib.models.interfaces;

import com.etsy.android.lib.models.datatypes.EtsyId;

/**
 * A listing as the shop home and share screens see it: its id and title, and the member's own
 * favorite and collection marks, which the state manager restores.
 */
public interface ListingLike {

    EtsyId getListingId();

    String getTitle();

    void setIsFavorite(boolean isFavorite);

    void setHasCollections(boolean hasCollections);
}
