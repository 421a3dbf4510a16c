/*
 * Error callback for a failed initialization: it increments the analytics counter
 * "braze.init_exception" for each throwable, then logs it as an error.
 */
package com.etsy.android.lib.braze

import app.etsy.di.BaseApplication
import app.network.util.ResponseHelper
import com.etsy.android.lib.logger.logCat

class BrazeInitErrorHandler(private val errorHelper: ResponseHelper) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {

        BaseApplication.getInstance().analyticsTracker.increment("braze.init_exception")

        logCat().error(throwable)
    }
}
