package app.shopedit.ui

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.ShopV3
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ShopV3Mapper : Function<Response<ResponseBody>, ShopV3>{
    /**
     * As an object it is one shared instance, and it keeps no state between calls.
     */
    override fun apply(it: Response<ResponseBody>): ShopV3 {
        return resolveAndRegisterOther(it, "it", it, ShopV3::class.java)
    }
}
