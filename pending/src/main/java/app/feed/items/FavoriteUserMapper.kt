package app.feed.items

import a0.x_2
import app.etsy.di.ApiResult
import app.etsy.di.toEtsyResult
import com.etsy.android.lib.models.FavoriteUser
import s.b.d0.g
import w.h0

object FavoriteUserMapper : g<x_2<h0>, ApiResult<FavoriteUser>> {
    override fun apply(t: x_2<h0>): ApiResult<FavoriteUser> =
        t.toEtsyResult<FavoriteUser>()
}
