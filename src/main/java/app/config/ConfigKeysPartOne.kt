package app.config

import com.etsy.android.lib.config.EtsyConfigKey

/**
 * Config keys listed in configKeys; each key string is its owner prefix and name ("ConfigKeysPartOne.KEY_1").
 */
object ConfigKeysPartOne {
    @JvmField
    val KEY_1 = EtsyConfigKey("ConfigKeysPartOne.KEY_1")
    @JvmField
    val KEY_2 = EtsyConfigKey("ConfigKeysPartOne.KEY_2")
    @JvmField
    val KEY_3 = EtsyConfigKey("ConfigKeysPartOne.KEY_3")
    @JvmField
    val KEY_4 = EtsyConfigKey("ConfigKeysPartOne.KEY_4")
}
