package app.epoch

import retrofit2.http.GET
import com.etsy.android.lib.models.loggers.Epoch
import io.reactivex.Observable

/**
 * Returns Observable, while EpochV3Api returns Single for its path.
 */
interface EpochApi {
    @GET("/v2/apps/server/epoch")
    fun getEpoch(): Observable<Epoch>
}
