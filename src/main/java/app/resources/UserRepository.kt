/*
 * Fetches the current user through UserEndpoint and maps the raw response into ApiResult<User>
 * with a shared, stateless mapper.
 */
package app.resources

import app.util2.resolveAndRegister
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.User
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

class UserRepository(private val endpoint: UserEndpoint) {
    /**
     * SelfUserSpec declares includes first, but the endpoint takes fields first, so arguments are
     * passed by name here.
     */
    fun getUser(specs: SelfUserSpec) = endpoint
            .getSelfUser(specs.fields, specs.includes)
            .map(UserResultMapper.instance)

    private class UserResultMapper : Function<Response<ResponseBody>, ApiResult<User>> {
        override fun apply(it: Response<ResponseBody>) = resolveAndRegister(it, "it", it, User::class.java)

        companion object {
            // Reused for every getUser call.
            val instance = UserResultMapper()
        }
    }
}
