package com.etsy.android.uikit.viewholder

import com.etsy.android.lib.logger.logCat

/** Just log the error and continue.  */
object ImagesLoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Failures are only logged and never rethrown.
        logCat().logErrorWithCause("Failed to load more images for listing card", it)
    }
}
