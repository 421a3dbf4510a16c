/*
 * Maps a raw Retrofit response to an ApiResult of MissionControlDashboardPage for RxJava chains.
 * It passes the response twice, the label "it" and the target class to resolveAndRegister, and
 * returns that result unchanged.
 */
package app.dashboard

import app.util2.resolveAndRegister
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.soe.ui.dashboard.marketingtools.MissionControlDashboardPage
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object MissionControlMapper : Function<Response<ResponseBody>, ApiResult<MissionControlDashboardPage>> {
    override fun apply(response: Response<ResponseBody>): ApiResult<MissionControlDashboardPage> {
        val missionControl = resolveAndRegister(
            response, "it", response, MissionControlDashboardPage::class.java
        )
        return missionControl
    }
}
