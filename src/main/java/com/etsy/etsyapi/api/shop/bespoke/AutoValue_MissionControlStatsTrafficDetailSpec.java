/*
 * Final concrete traffic detail spec; its constructor passes the shop id unchanged to its
 * superclass.
 */
package com.etsy.etsyapi.api.shop.bespoke;

import com.etsy.etsyapi.models.EtsyId;

public final class AutoValue_MissionControlStatsTrafficDetailSpec extends $$AutoValue_MissionControlStatsTrafficDetailSpec {

    public AutoValue_MissionControlStatsTrafficDetailSpec(EtsyId shop_id) {
        super(shop_id);
    }
}
