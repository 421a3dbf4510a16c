/*
 * Final class that read builds; it hands the id on to $AutoValue_MissionControlStatsDashboardSpec.
 */
package com.etsy.etsyapi.api.shop.bespoke;

import com.etsy.etsyapi.models.EtsyId;

public final class AutoValue_MissionControlStatsDashboardSpec extends $AutoValue_MissionControlStatsDashboardSpec {
    public AutoValue_MissionControlStatsDashboardSpec(EtsyId shop_id) {
        super(shop_id);
    }
}
