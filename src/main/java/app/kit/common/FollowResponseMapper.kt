package app.kit.common

import app.util2.toEtsyResult
import com.etsy.android.lib.models.User
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Whether the signed-in member follows the member asked about: true when the answer is
 * successful and holds that member.
 */
object FollowResponseMapper : Function<Response<ResponseBody>, Boolean> {
    override fun apply(response: Response<ResponseBody>): Boolean {
        if (!response.isSuccessful) {
            return false
        }
        val result = response.toEtsyResult<User>()
        return result.isSuccessful && result.hasResults()
    }
}
