/*
 * Error callback for user-id failures, taking an ErrorHelper at construction and a Throwable per
 * call.
 */
package com.etsy.android.lib.braze

import app.network.util.ErrorHelper

class BrazeUserIdErrorHandler(private val errorHelper: ErrorHelper) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        throw NullPointerException()
    }
}
