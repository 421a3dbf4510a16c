/*
 * Stateless singleton that parses a raw response body into a SquareLocationList through
 * resolveValue, so it can be passed straight to an Rx map.
 */
package app.signup.square

import retrofit2.Response
import app.util.resolveValue
import com.etsy.android.lib.models.apiv3.square.SquareLocationList
import io.reactivex.functions.Function
import okhttp3.ResponseBody

object SquareLocationListMapper : Function<Response<ResponseBody>, SquareLocationList> {
    override fun apply(response: Response<ResponseBody>): SquareLocationList {
            return response.resolveValue(SquareLocationList::class.java)
    }
}
