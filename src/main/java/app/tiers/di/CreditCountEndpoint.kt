/*
 * Retrofit interface that fetches a shop's seller credit listing count as a Single, with the shop
 * id placed in the path.
 */
package app.tiers.di

import com.etsy.android.soe.ui.tiers.CreditCount
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface CreditCountEndpoint {
    @GET("/marketapps/v3/shop/{shop_id}/seller-credit/listing/count")
    fun fetchCount(@Path("shop_id") shopId: String): Single<CreditCount>
}
