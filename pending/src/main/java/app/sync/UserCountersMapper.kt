package app.sync

import app.util.throwIfFailed
import a0.x_2
import app.etsy.di.toWrapper
import com.etsy.android.lib.models.UserCounters
import s.b.d0.g
import w.h0

/**
 * Unlike the other mappers, this one throws on a failed response instead of returning it.
 */
private object UserCountersMapper : g<x_2<h0>, UserCounters> {
    override fun apply(it: x_2<h0>): UserCounters {
        val wrapper = toWrapper(it, UserCounters::class.java)
        // Must run before the cast below, so a failed wrapper never reaches it.
        wrapper.throwIfFailed()
        return wrapper.getData() as UserCounters
    }
}
