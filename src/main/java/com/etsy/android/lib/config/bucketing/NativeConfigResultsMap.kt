/*
 * Process-wide lookup from each native config to its bucketing result, shared through the
 * companion object.
 */
package com.etsy.android.lib.config.bucketing

import app.config.bucketing.NativeConfigBucketingResult

/**
 * Lookup map of existing results for configs.
 */
class NativeConfigResultsMap {
    companion object {
        /**
         * Built once on first access of value, then the same map is reused.
         */
        val results: Lazy<MutableMap<NativeConfig, NativeConfigBucketingResult>> = lazy {
            mutableMapOf<NativeConfig, NativeConfigBucketingResult>()
        }
    }
}
