/*
 * Passes each re-sync failure to the logger; no action is dispatched.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import app.log.Logger

class ReSyncListingErrorHandler(private val logger: Logger) : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        logger.error(e)
    }
}
