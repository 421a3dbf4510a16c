package app.sync

import a0.x_2
import app.etsy.di.ApiResult
import app.util2.TextHelpers
import com.etsy.android.lib.models.User
import s.b.d0.g
import w.h0

object UserResponseMapper : g<x_2<h0>, ApiResult<User>> {
    override fun apply(it: x_2<h0>): ApiResult<User> {
        // Returns an ApiResult and does not throw on failure. The caller checks isSuccess().
        return TextHelpers.resolveAndRegister(it, "it", it, User::class.java)
    }
}
