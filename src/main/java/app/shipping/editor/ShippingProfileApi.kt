package app.shipping.editor

import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

/** Retrofit API for creating and updating a shop's shipping profiles. */
interface ShippingProfileApi {
    /** Create a new template. */
    @POST("/etsyapps/v3/shop/{shopId}/shipping/profiles")
    fun createShippingTemplate(
            @Path("shopId") shopId: EtsyId, @Body body: RequestBody
    ): Single<Response<ResponseBody>>

    /** Update an existing template. */
    @PUT("/etsyapps/v3/shop/{shopId}/shipping/profiles/{shippingTemplateId}")
    fun updateShippingTemplate(
            @Path("shopId") shopId: EtsyId,
            @Path("shippingTemplateId") templateId: EtsyId,
            @Body body: RequestBody
    ): Single<Response<ResponseBody>>

    /** Public endpoint returning the available shipping processing times. */
    @GET("/etsyapps/v3/public/shipping/processing-times")
    fun fetchProcessingTimes(): Single<Response<ResponseBody>>
}
