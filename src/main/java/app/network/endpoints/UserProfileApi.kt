/*
 * Retrofit interface that sends a form-encoded POST, despite its get name, to a user's profile
 * path with the user id in the path, and emits the raw response as a Single.
 */
package app.network.endpoints

import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface UserProfileApi {

    @FormUrlEncoded
    @POST("/etsyapps/v3/member/users/{userId}/profile")
    fun getUserProfile(@Path("userId") userId: EtsyId, @FieldMap params: Map<String, String>): Single<Response<ResponseBody>>
}
