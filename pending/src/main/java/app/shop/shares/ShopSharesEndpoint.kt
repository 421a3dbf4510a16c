package app.shop.shares

import a0.Response
import a0.f0.GET
import a0.f0.Path
import a0.f0.Query
import s.b.v_2
import w.ResponseBody

interface ShopSharesEndpoint {

    /**
     * Returns the raw body for later parsing; limit 20 with offset 40 asks for the third page of
     * 20.
     */
    @GET("/etsyapps/v3/bespoke/shop/{shopId}/shares")
    fun getShares(@Path("shopId") shopId: String,
                  @Query("limit") limit: Int,
                  @Query("offset") offset: Int): v_2<Response<ResponseBody>>

}
