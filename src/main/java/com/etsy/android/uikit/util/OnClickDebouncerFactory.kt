/*
 * Builds OnClickDebouncer instances from a metrics client, a time source and two config values.
 * Each config value is read once per factory and then shared by every debouncer it creates.
 */
package com.etsy.android.uikit.util

import app.config.ConfigKeys
import app.config.ConfigMap
import app.data.util.ShippingEmpty
import p.h.a.d.p0.y.timing.GraphiteClient
import app.shared.core.ui.click.OnClickDebouncer

class OnClickDebouncerFactory(
    val graphite: GraphiteClient,
    val configMap: ConfigMap,
    val systemTime: ShippingEmpty
) {
    companion object {
        @JvmField
        var instance: OnClickDebouncerFactory? = null

        private const val DEFAULT_DEBOUNCE_THRESHOLD_MILLIS = 1000L
    }

    private val enableDebouncing: Boolean by lazy {
        configMap.getBoolean(ConfigKeys.ON_CLICK_DEBOUNCING_ENABLED)
    }

    private val debounceThresholdMillis: Long by lazy {
        // A value of 0 or below falls back to 1000 ms, so 0 gives 1000 and 250 stays 250.
        val fromConfig = configMap.getLong(ConfigKeys.ON_CLICK_DEBOUNCE_THRESHOLD_MILLIS)
        // Default to 1 second if the config value is invalid
        if (fromConfig > 0) fromConfig else DEFAULT_DEBOUNCE_THRESHOLD_MILLIS
    }

    fun createDebouncer(): OnClickDebouncer =
        OnClickDebouncer(graphite, systemTime, enableDebouncing, debounceThresholdMillis)
}
