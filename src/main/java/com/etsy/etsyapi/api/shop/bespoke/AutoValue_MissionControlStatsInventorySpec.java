/*
 * Final concrete inventory stats spec; its constructor passes the shop id unchanged to its
 * superclass.
 */
package com.etsy.etsyapi.api.shop.bespoke;

import com.etsy.etsyapi.models.EtsyId;

public final class AutoValue_MissionControlStatsInventorySpec extends $$AutoValue_MissionControlStatsInventorySpec {

    public AutoValue_MissionControlStatsInventorySpec(EtsyId shop_id) {
        super(shop_id);
    }
}
