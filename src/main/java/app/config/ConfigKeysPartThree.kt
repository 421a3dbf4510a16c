package app.config

import com.etsy.android.lib.config.EtsyConfigKey

/**
 * Config keys listed in configKeys; each key string is its owner prefix and name ("ConfigKeysPartThree.KEY_1").
 */
object ConfigKeysPartThree {
    @JvmField
    val KEY_1 = EtsyConfigKey("ConfigKeysPartThree.KEY_1")
    @JvmField
    val KEY_2 = EtsyConfigKey("ConfigKeysPartThree.KEY_2")
}
