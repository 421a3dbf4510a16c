package app.shopedit.ui

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.ShopPolicy
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ShopPolicyMapper : Function<Response<ResponseBody>, ShopPolicy> {
    /**
     * If this throws, RxJava's map() sends the exception to the subscriber's onError.
     */
    override fun apply(it: Response<ResponseBody>): ShopPolicy {
        return resolveAndRegisterOther(it, "it", it, ShopPolicy::class.java)
    }
}
