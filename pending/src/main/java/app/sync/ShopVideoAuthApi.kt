package app.sync

import a0.f0.f
import a0.f0.s_2
import a0.x_2
import com.etsy.android.lib.models.datatypes.EtsyId
import s.b.v_2
import w.h0

/**
 * The shop id is typed as EtsyId here, not String.
 */
interface ShopVideoAuthApi {
    @f("/etsyapps/v3/shop/{shopId}/about/videos/auth")
    fun fetchVideoAuthorization(
        @s_2("shopId") shopId: EtsyId,
    ): v_2<x_2<h0>>
}
