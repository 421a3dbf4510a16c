/*
 * Logs any failure through the injected Logger at error level and does nothing else.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import app.log.Logger

class CreateListingErrorReference(
        private val logger: Logger,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = logger.error(e)
}
