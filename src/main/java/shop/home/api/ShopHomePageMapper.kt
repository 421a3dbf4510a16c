/*
 * RxJava mapping function that passes each Retrofit response to newResponseFrom with the
 * ShopHomePage type.
 */
package shop.home.api

import com.etsy.android.lib.models.apiv3.ShopHomePage
import io.reactivex.functions.Function
import retrofit2.Response

object ShopHomePageMapper : Function<Response<*>, Any> {

    override fun apply(it: Response<*>): Any {
        return it.newResponseFrom(ShopHomePage::class.java)
    }
}
