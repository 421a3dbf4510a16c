/*
 * Holds the bucketing outcome for one native config and reports it as a trackable whose key embeds
 * the config name and whose state is on or off.
 */
package app.config.bucketing

import app.log.ApiTracking
import com.etsy.android.lib.config.bucketing.NativeConfig

data class NativeConfigBucketingResult(
    val nativeConfig: NativeConfig,
    val isBucketed: Boolean,
    val variant: NativeConfig.VariantConfig.Variant? = null,
    val trackResult: Boolean = true,
) : ApiTracking.Trackable {

    /**
     * Empty and typed read-only, so no child trackers are reported.
     */
    private val trackerList: List<ApiTracking.Trackable> = ArrayList()

    override fun getTrackingKey(): String = "native_bucketing.android.${nativeConfig.name}"
    override fun getState(): String = if (isBucketed) "on" else "off"
    override fun getType(): String = "w"
    override fun getTrackers(): List<ApiTracking.Trackable> = trackerList
}
