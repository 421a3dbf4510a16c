/*
 * Final class built by read and Builder.build; its superclass constructor rejects a null shop id.
 */
package com.etsy.etsyapi.api.shop.bespoke;

import com.etsy.etsyapi.models.EtsyId;

public final class AutoValue_SellerDashboardSDLSpec extends $$AutoValue_SellerDashboardSDLSpec {

    public AutoValue_SellerDashboardSDLSpec(EtsyId shop_id) {
        super(shop_id);
    }
}
