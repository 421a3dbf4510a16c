/*
 * Final concrete class that passes the shop id and listing id, in that order, unchanged to its
 * superclass.
 */
package com.etsy.etsyapi.api.shop.bespoke;

import com.etsy.etsyapi.models.EtsyId;

public final class AutoValue_MissionControlStatsDashboardListingSpec extends $$AutoValue_MissionControlStatsDashboardListingSpec {

    public AutoValue_MissionControlStatsDashboardListingSpec(EtsyId shop_id, EtsyId listing_id) {
        super(shop_id, listing_id);
    }
}
