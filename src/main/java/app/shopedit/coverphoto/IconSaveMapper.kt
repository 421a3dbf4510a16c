/*
 * Passes the raw icon upload response to resolveAndRegisterOther with ShopIconV3 as the target
 * class and returns the result untyped.
 */
package app.shopedit.coverphoto

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.ShopIconV3
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object IconSaveMapper : Function<Response<ResponseBody>, Any> {

    override fun apply(it: Response<ResponseBody>): Any {
        return resolveAndRegisterOther(it, "it", it, ShopIconV3::class.java)
    }
}
