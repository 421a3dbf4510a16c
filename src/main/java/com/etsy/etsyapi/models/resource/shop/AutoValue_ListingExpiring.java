/*
 * Concrete value class for ListingExpiring. The constructor hands the expiring listing ids and
 * image urls, the first expiring listing's title and formatted end date, and the total to the
 * generated superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;
import java.util.List;

public final class AutoValue_ListingExpiring extends $AutoValue_ListingExpiring {

    public AutoValue_ListingExpiring(List<EtsyId> expiring_listing_ids, List<String> expiring_listing_image_urls, String first_expiring_listing_title, String first_expiring_listing_formatted_ending_date, Integer total_expiring_listings) {
        super(expiring_listing_ids, expiring_listing_image_urls, first_expiring_listing_title, first_expiring_listing_formatted_ending_date, total_expiring_listings);
    }
}
