/*
 * RxJava mapping function that passes each Retrofit response to newResponseFrom with the
 * ShopListingsSearchResult type; callers receive the result typed as Any.
 */
package shop.home.api

import com.etsy.android.lib.models.apiv3.ShopListingsSearchResult
import io.reactivex.functions.Function
import retrofit2.Response

object ShopListingsSearchResultMapper :
    Function<Response<*>, Any> {

    override fun apply(t: Response<*>): Any {
        return t.newResponseFrom(ShopListingsSearchResult::class.java)
    }
}
