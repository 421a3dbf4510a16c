package app.shop.shares.manage

import a0.Response
import a0.f0.DELETE
import a0.f0.FieldMap
import a0.f0.FormUrlEncoded
import a0.f0.GET
import a0.f0.PUT
import a0.f0.Path
import s.b.v_2
import w.ResponseBody

interface ShareDetailEndpoint {

    /**
     * Reading uses the public shops path, while update and delete below use the shop path.
     */
    @GET("/etsyapps/v3/public/shops/{shopId}/shares/{shareId}")
    fun getShare(@Path("shopId") shopId: String,
                 @Path("shareId") shareId: String): v_2<Response<ResponseBody>>

    /**
     * Each map entry is sent as one form field, so an empty map sends none.
     */
    @FormUrlEncoded
    @PUT("/etsyapps/v3/shop/{shopId}/shares/{shareId}")
    fun updateShare(@Path("shopId") shopId: String,
                    @Path("shareId") shareId: String,
                    @FieldMap fields: Map<String, String>): v_2<Response<ResponseBody>>

    @DELETE("/etsyapps/v3/shop/{shopId}/shares/{shareId}")
    fun deleteShare(@Path("shopId") shopId: String,
                    @Path("shareId") shareId: String): v_2<Response<ResponseBody>>

}
