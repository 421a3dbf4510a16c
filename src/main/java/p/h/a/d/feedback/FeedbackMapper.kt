/*
 * Serves as an RxJava Function that hands a raw Retrofit response and the Feedback class to
 * resolveAndRegisterOther.
 */
package p.h.a.d.feedback

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.Feedback
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

internal object FeedbackMapper : Function<Any, Any> {

    /**
     * Input that is not a Response throws ClassCastException.
     */
    @Throws(Exception::class)
    override fun apply(it: Any): Any = resolveAndRegisterOther(it as Response<ResponseBody>, "it", it, Feedback::class.java)
}
