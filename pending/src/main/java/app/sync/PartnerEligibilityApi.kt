package app.sync

import a0.f0.f
import a0.f0.s_2
import a0.x_2
import s.b.v_2
import w.h0

/**
 * The shopId here is a plain String, while ShopVideoAuthApi takes an EtsyId.
 */
interface PartnerEligibilityApi {
    @f("/etsyapps/v3/shop/{shopId}/listings/production-partner-eligibility-matrix")
    fun fetchPartnerEligibilityMatrix(
        @s_2("shopId") shopId: String,
    ): v_2<x_2<h0>>
}
