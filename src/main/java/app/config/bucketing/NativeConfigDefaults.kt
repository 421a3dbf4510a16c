/*
 * Declares two device-bucketed weighted configs as shared companion values and lists both, each
 * mapped to true, in a map built fresh for every instance.
 */
package app.config.bucketing

import com.etsy.android.lib.config.bucketing.NativeConfig

class NativeConfigDefaults {
    companion object {
        val multiBackStacksConfig = NativeConfig.WeightedConfig("BOEMultiBackStacks_wip",
            NativeConfig.BucketType.Device, 0)
        val showLanguageSettingsConfig = NativeConfig.WeightedConfig(
            "BOEShowLanguageSettingsDeviceBucketed", NativeConfig.BucketType.Device, 100
        )
    }

    val bucketedConfigs = mapOf<NativeConfig, Boolean>(
        multiBackStacksConfig to true,
        showLanguageSettingsConfig to true,
    )
}
