/*
 * Retrofit service returning the raw template response as a Single, for a later mapper to parse.
 */
package app.shipping.editor

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Retrofit API for the current user's shipping templates. */
interface ShippingTemplatesApi {

    /**
     * The query map carries any extra request parameters, and the key is sent separately as the
     * api_key query value.
     */
    @GET("/v2/apps/users/__SELF__/shipping/templates")
    fun fetchShippingTemplates(
            @QueryMap params: Map<String, String>,
            @Query("api_key") key: String
    ): Single<Response<ResponseBody>>
}
