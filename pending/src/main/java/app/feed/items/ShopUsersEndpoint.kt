package app.feed.items

import a0.f0.f
import a0.f0.s_2
import a0.f0.t_2
import a0.f0.u_2
import a0.x_2
import com.etsy.android.lib.models.datatypes.EtsyId
import s.b.v_2
import w.h0

/**
 * getUser takes an EtsyId, while getFavoriteUsers takes the user id as a String.
 */
interface ShopUsersEndpoint {
    @f("/v2/apps/users/{userId}")
    fun getUser(@s_2("userId") userId: EtsyId, @t_2("fields") fields: String, @t_2("includes") includes: String): v_2<x_2<h0>>
    /**
     * Every query parameter comes in params, as queryParams in ShopUsersRepository supplies.
     */
    @f("/v2/apps/users/{userId}/favorites/users")
    fun getFavoriteUsers(@s_2("userId") userId: String, @u_2 params: Map<String, String>): v_2<x_2<h0>>
}
