package app.config

import com.etsy.android.lib.config.ConfigException
import com.etsy.android.lib.util.CrashUtil
import io.reactivex.functions.Consumer

/** Reports a failed config load to crash reporting and records it in graphite. */
class ConfigErrorConsumer<T : Throwable?>(private val dependencies: ConfigDependencies) : Consumer<T> {
    /**
     * Runs as the Rx error callback of a config load; it reports the failure and logs it.
     */
    override fun accept(error: T) {
        // A null error throws NullPointerException here, so nothing is reported or logged.
        CrashUtil.getInstance().report(ConfigException(error!!))
        dependencies.graphite.logEvent("network_modernization.error.RetrofitConfig")
    }
}
