/*
 * Retrofit interface that POSTs one multipart file part and emits the raw response as an RxJava
 * Single.
 */
package app.network.endpoints

import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AvatarUploadApi {

    @Multipart
    @POST("/v2/apps/users/__SELF__/avatar")
    fun uploadAvatar(@Part file: MultipartBody.Part): Single<Response<ResponseBody>>

}
