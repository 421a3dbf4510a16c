package app.log

import com.etsy.android.lib.util.ExternalAccountUtil.SignInFlow
import p.h.a.d.p0.y.timing.GraphiteClient

/**
 * Counts completed sign-ins and registrations, one counter per sign-in flow
 * ("signin.login.regular", "signin.registration.external_sign_in", ...).
 */
object SignInMetrics {
    @JvmStatic
    var graphite: GraphiteClient = GraphiteClient()

    @JvmStatic
    fun trackLogin(flow: SignInFlow) {
        graphite.increment("signin.login." + flow.name.lowercase())
    }

    @JvmStatic
    fun trackRegistration(flow: SignInFlow) {
        graphite.increment("signin.registration." + flow.name.lowercase())
    }
}
