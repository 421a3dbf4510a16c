/*
 * Passes the raw cover photo save response to resolveAndRegisterOther with
 * ShopCoverPhotoSaveResult as the target class and returns the result untyped.
 */
package app.shopedit.coverphoto

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.ShopCoverPhotoSaveResult
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object CoverPhotoSaveMapper : Function<Response<ResponseBody>, Any> {

    override fun apply(it: Response<ResponseBody>): Any {
        return resolveAndRegisterOther(it, "it", it, ShopCoverPhotoSaveResult::class.java)
    }
}
