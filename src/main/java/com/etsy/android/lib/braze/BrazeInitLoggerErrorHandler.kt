/*
 * Error callback that forwards each throwable to the injected Logger.
 */
package com.etsy.android.lib.braze

import app.log.Logger

class BrazeInitLoggerErrorHandler(private val logger: Logger) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        logger.error(e)
    }
}
