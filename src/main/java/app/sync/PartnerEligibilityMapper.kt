/*
 * Turns a raw Retrofit response into an untyped result by calling resolveAndRegisterOther with
 * PartnerEligibilityMatrix as the target class; callers must cast the result.
 */
package app.sync

import app.util2.resolveAndRegisterOther
import retrofit2.Response
import com.etsy.android.lib.models.apiv3.PartnerEligibilityMatrix
import io.reactivex.functions.Function
import okhttp3.ResponseBody

internal object PartnerEligibilityMapper : Function<Response<ResponseBody>, Any?> {
    override fun apply(it: Response<ResponseBody>): Any? {
        return resolveAndRegisterOther(
            it,
            "it",
            it,
            PartnerEligibilityMatrix::class.java
        )
    }
}
