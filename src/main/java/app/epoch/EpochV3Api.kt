package app.epoch

import retrofit2.http.GET
import com.etsy.android.lib.models.loggers.EpochV3
import io.reactivex.Single

/**
 * Returns Single, while EpochApi returns Observable for the v2 path.
 */
interface EpochV3Api {
    @GET("/etsyapps/v3/public/server/epoch")
    fun getEpochV3(): Single<EpochV3>
}
