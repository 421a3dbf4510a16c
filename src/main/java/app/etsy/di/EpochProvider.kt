package app.etsy.di

import com.etsy.android.lib.models.IntWrapper
import app.util.getApiKey
import app.util.throwIfFailed
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/*
 * Fetches the server epoch time; the API key is only sent when no one is logged in.
 */
internal class EpochProvider(private val epochRequestEndpoint: EpochEndpoint) {

    fun getEpoch(): Single<Long> {
        // When logged in, the argument is null and Retrofit leaves api_key off the request.
        val api = if (Session.getInstance().isLoggedIn()) {
            null
        } else {
            getApiKey()
        }
        return epochRequestEndpoint.fetchEpoch(api).map(EpochMapper)
    }

    /**
     * Maps the response of the epoch endpoint to a Long
     */
    object EpochMapper : Function<Response<ResponseBody>, Long> {
        override fun apply(response: Response<ResponseBody>): Long {
            // Error responses also reach this mapping, because toWrapper wraps their error body.
            val wrapper = toWrapper(response, IntWrapper::class.java)
            wrapper.throwIfFailed()
            // The cast fails if the wrapped result is not an IntWrapper.
            return (wrapper.result as IntWrapper).value
        }
    }
}
