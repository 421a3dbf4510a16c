package app.network.endpoints

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.UserProfile
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Maps a raw response into a result parsed as [UserProfile].
 */
object UserProfileMapper : Function<Response<ResponseBody>, Any> {
    /**
     * The result is typed Any, so later operators must cast it to the type they expect.
     */
    override fun apply(it: Response<ResponseBody>): Any {
        return resolveAndRegisterOther(it, "it", it, UserProfile::class.java)
    }
}
