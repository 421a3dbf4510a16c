package p.h.a.d.p0.y.upload

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

internal interface UploadApi {
    /**
     * Create endpoint that uploads compressed logs
     *
     * @param body      request body
     * @param authToken API key, or null when the user has an OAuth token.
     * @return [Call] that represents uploading logs
     */
    @Multipart
    @POST("/v2/apps/analytics/uploadCompressedData/")
    fun uploadLogs(
        @Part body: MultipartBody.Part,
        @Query("api_key") authToken: String?
    ): Call<ResponseBody>
}
