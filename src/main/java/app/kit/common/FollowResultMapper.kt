package app.kit.common

import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

/**
 * The follow state after a follow or unfollow request: the state asked for when the request
 * succeeded. A failed request becomes an error, so the state shown before stays.
 */
class FollowResultMapper<T>(private val specs: FollowSpec) : Function<Response<T>, Boolean> {
    override fun apply(response: Response<T>): Boolean {
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return specs.toFollow
    }
}
