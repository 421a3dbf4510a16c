/*
 * Converts a raw response to UserCounters by wrapping it, calling throwIfFailed on the wrapper,
 * then casting its result; being private, it is usable only in this file.
 */
package app.sync

import app.util.throwIfFailed
import retrofit2.Response
import app.etsy.di.toWrapper
import com.etsy.android.lib.models.UserCounters
import io.reactivex.functions.Function
import okhttp3.ResponseBody

private object UserCountersMapper : Function<Response<ResponseBody>, UserCounters> {
    override fun apply(it: Response<ResponseBody>): UserCounters {
        val wrapper = toWrapper(it, UserCounters::class.java)
        wrapper.throwIfFailed()
        return wrapper.result as UserCounters
    }
}
