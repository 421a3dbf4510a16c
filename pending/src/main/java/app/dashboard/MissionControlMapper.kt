package app.dashboard

import app.util2.resolveAndRegister
import com.etsy.android.soe.ui.dashboard.marketingtools.MissionControlDashboardPage
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Stateless singleton, usable directly in map on a Single of raw dashboard responses.
 */
object MissionControlMapper : Function<Response<ResponseBody>, MissionControlDashboardPage> {
    override fun apply(response: Response<ResponseBody>): MissionControlDashboardPage {
        val missionControl = resolveAndRegister(
            response, "it", response, MissionControlDashboardPage::class.java
        )
        return missionControl
    }
}
