/*
 * A Retrofit declaration that fetches one shipping template as a raw response. The template id
 * goes into both the path and a shipping_template_id query parameter, next to includes.
 */
package app.customorder.listing

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ShippingTemplateApi {

    @GET("/v2/apps/shipping/templates/{shipping_template_id}")
    fun getShippingTemplate(
            @Path("shipping_template_id") shippingTemplateId: String,
            @Query("shipping_template_id") shippingTemplateIdQuery: String,
            @Query("includes") includes: String): Single<Response<ResponseBody>>
}
