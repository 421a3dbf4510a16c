/*
 * Declares a Retrofit GET that fetches a shop's home page by shop id and returns the raw response
 * in a Single.
 */
package app.shopedit.home2

import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ShopEditRequestEndpoint
{
  @GET("/etsyapps/v3/bespoke/shop/{shopId}/home")
  fun fetchHomePage(
    @Path("shopId") shopId: EtsyId
  ): Single<Response<ResponseBody>>
}
