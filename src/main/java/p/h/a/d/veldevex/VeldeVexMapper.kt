package p.h.a.d.veldevex

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.VeldeVex
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

internal object VeldeVexMapper : Function<Any, Any> {
    @Throws(Exception::class)
    override fun apply(it: Any): Any {
        // Anything other than a Response throws ClassCastException; unlike FeedbackMapper, only
        // .results, the list VeldeVexLoader stores, is returned.
        return resolveAndRegisterOther(it as Response<ResponseBody>, "it", it, VeldeVex::class.java).results
    }
}
