package app.login

import com.etsy.android.lib.models.ExternalAccountResult
import io.reactivex.functions.Function
import retrofit2.Response

internal object ExternalAccountResultMapper : Function<Response<*>, ExternalAccountResult?> {

    /**
     * May return null, so callers must handle a missing result.
     */
    override fun apply(it: Response<*>): ExternalAccountResult? {
        return it.resolveAndRegister(ExternalAccountResult::class.java)
    }
}
