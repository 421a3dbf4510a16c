package app.shop.shares.manage

import retrofit2.Response
import app.util2.TextHelpers
import com.etsy.android.lib.models.EmptyResult
import io.reactivex.functions.Function

/**
 * For responses that carry no model; the result is parsed as EmptyResult.
 */
object ShareManageEmptyMapper : Function<Response<*>, Any> {

    override fun apply(response: Response<*>): Any {
        return TextHelpers.toResult(response, "it", response, EmptyResult::class.java)
    }
}
