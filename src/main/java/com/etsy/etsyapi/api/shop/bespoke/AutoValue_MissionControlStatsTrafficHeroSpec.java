/*
 * Final concrete traffic hero spec; its constructor passes the shop id unchanged to its
 * superclass.
 */
package com.etsy.etsyapi.api.shop.bespoke;

import com.etsy.etsyapi.models.EtsyId;

public final class AutoValue_MissionControlStatsTrafficHeroSpec extends $$AutoValue_MissionControlStatsTrafficHeroSpec {

    public AutoValue_MissionControlStatsTrafficHeroSpec(EtsyId shop_id) {
        super(shop_id);
    }
}
