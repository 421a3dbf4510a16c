/*
 * Final concrete dashboard spec; the constructor hands the shop id to its superclass.
 */
package com.etsy.etsyapi.api.shop.bespoke;

import com.etsy.etsyapi.models.EtsyId;

public final class AutoValue_SellerDashboardGetSpec extends $$AutoValue_SellerDashboardGetSpec {

    public AutoValue_SellerDashboardGetSpec(EtsyId shop_id) {
        super(shop_id);
    }
}
