/*
 * An RxJava Function that passes a raw Retrofit response to resolveAndRegisterOther with
 * MissionControlDashboardPage as the target class. A shared instance is kept in the companion
 * object.
 */
package app.shop.dashboard

import app.util2.resolveAndRegisterOther
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardPage
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

class DashboardMapper : Function<Any, Any> {
    override fun apply(response: Any): Any {
        @Suppress("UNCHECKED_CAST")
        val castedResponse = response as Response<ResponseBody>
        return resolveAndRegisterOther(
            castedResponse,
            "",
            castedResponse,
            MissionControlDashboardPage::class.java,
        )
    }

    companion object {
        val instance: DashboardMapper = DashboardMapper()
    }
}
