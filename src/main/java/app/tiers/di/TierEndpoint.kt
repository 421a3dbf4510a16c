/*
 * Retrofit interface that fetches a shop's current tier as an Observable, with the shop id placed
 * in the path.
 */
package app.tiers.di

import com.etsy.android.soe.ui.tiers.TierMeta
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface TierEndpoint {
    @GET("/marketapps/v3/shop/{shop_id}/tier/current")
    fun fetchTier(@Path("shop_id") shopId: String): Observable<TierMeta>
}
