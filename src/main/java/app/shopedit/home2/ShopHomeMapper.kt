/*
 * Passes the raw home page response to resolveAndRegisterOther with ShopHomePage as the target
 * class and returns the result untyped.
 */
package app.shopedit.home2

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.ShopHomePage
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ShopHomeMapper : Function<Response<ResponseBody>, Any> {

    override fun apply(it: Response<ResponseBody>): Any {
        return resolveAndRegisterOther(it, "it", it, ShopHomePage::class.java)
    }
}
