package com.etsy.android.lib.config.bucketing

import app.config.bucketing.NativeBucketingResult

/**
 * Lookup map of existing results for configs.
 */
class NativeConfigResultsMap {
    companion object {
        /**
         * Built on first access and shared by all callers. Keys compare by identity, since
         * NativeConfig types don't override equals.
         */
        val results: Lazy<MutableMap<NativeConfig, NativeBucketingResult>> = lazy {
            mutableMapOf<NativeConfig, NativeBucketingResult>()
        }
    }
}
