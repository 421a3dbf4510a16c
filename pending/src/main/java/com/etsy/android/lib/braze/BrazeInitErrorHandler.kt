package com.etsy.android.lib.braze

import app.core.android.lib.analytics.Analytics
import app.network.util.ResponseHelper
import com.etsy.android.lib.logger.logCat

class BrazeInitErrorHandler(private val errorHelper: ResponseHelper) : (Throwable) -> Unit {

    /**
     * Each failure increments the braze.init_exception counter, then logs the throwable.
     */
    override fun invoke(throwable: Throwable) {

        Analytics.graphite.increment("braze.init_exception")

        logCat().error(throwable)
    }
}
