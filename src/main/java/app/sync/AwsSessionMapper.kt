package app.sync

import app.util2.resolveAndRegisterOther
import retrofit2.Response
import com.etsy.android.lib.models.apiv3.AWSSession
import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * The result is Any? and has to be cast to AWSSession by whoever uses it.
 */
object AwsSessionMapper : Function<Response<ResponseBody>, Any?> {
    override fun apply(it: Response<ResponseBody>): Any? {
        return resolveAndRegisterOther(it, "it", it, AWSSession::class.java)
    }
}
