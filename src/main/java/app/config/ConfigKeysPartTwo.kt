package app.config

import com.etsy.android.lib.config.EtsyConfigKey

/**
 * Config keys listed in configKeys; each key string is its owner prefix and name ("ConfigKeysPartTwo.KEY_1").
 */
object ConfigKeysPartTwo {
    @JvmField
    val KEY_1 = EtsyConfigKey("ConfigKeysPartTwo.KEY_1")
    @JvmField
    val KEY_2 = EtsyConfigKey("ConfigKeysPartTwo.KEY_2")
    @JvmField
    val KEY_3 = EtsyConfigKey("ConfigKeysPartTwo.KEY_3")
}
