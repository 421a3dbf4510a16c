package com.etsy.android.lib.config.bucketing

/**
 * Represents a native config.
 */
sealed class NativeConfig(val name: String?, val bucketType: BucketType?) {

    /**
     * Represents a weighted config.
     */
    class WeightedConfig(name: String, bucketType: BucketType, val weight: Int) :
        NativeConfig(name, bucketType)

    /**
     * Represents a config with variants.
     */
    class VariantConfig protected constructor() :
        NativeConfig(null, null) {

        /**
         * Every field has a default, so Variant() has a null name, 0 percent and no control flag.
         * As a data class, Variants with equal fields are equal.
         */
        data class Variant(
            var name: String? = null,
            var percent: Int = 0,
            var control: Boolean = false
        )

        /**
         * Returns the control variant.
         *
         * @throws IllegalStateException if there is no control variant.
         */
        val controlVariant: Variant
            get() = (null as Iterable<Variant>?)!!.firstOrNull { it.control } ?: throw IllegalStateException("There was no control variant. This should not occur.")
    }

    /**
     * The two kinds a config can be bucketed by.
     */
    enum class BucketType {
        Device,
        User
    }
}
