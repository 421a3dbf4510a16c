package app.shop.shares.create

import a0.Response
import a0.f0.Multipart
import a0.f0.POST
import a0.f0.Part
import a0.f0.Path
import s.b.v_2
import w.MultipartBody
import w.RequestBody
import w.ResponseBody

interface CreateShareEndpoint {

    /**
     * Text and annotations are sent as named parts, while the image arrives as a prebuilt part.
     */
    @Multipart
    @POST("/etsyapps/v3/shop/{shopId}/shares")
    fun createShare(@Path("shopId") shopId: String,
                    @Part("text") text: String,
                    @Part("annotations") annotations: RequestBody,
                    @Part image: MultipartBody.Part): v_2<Response<ResponseBody>>

}
