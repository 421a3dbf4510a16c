/*
 * Increments a fixed counter through owner.graphite on each successful config result, ignoring the
 * payload.
 */
package app.config

import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Consumer

class ConfigSuccessConsumer<T>(private val owner: ConfigDependencies) : Consumer<ApiResult<T>> {
    /**
     * The ApiResult argument is never read.
     */
    override fun accept(it: ApiResult<T>) {
        owner.graphite.increment("network_modernization.success.RetrofitConfig")
    }
}
