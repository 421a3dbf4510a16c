package com.etsy.android.lib.logger

import android.util.Log
import app.log.Logger

private const val TAG = "SellerApp"

/**
 * The logger behind Logger.DEFAULT: every call goes to the Android log under one tag, at the
 * level its name gives.
 */
fun logCat(): Logger = LogCatLogger

private object LogCatLogger : Logger {
    override fun logInfo(info: String) {
        Log.i(TAG, info)
    }

    override fun logWarning(warning: String) {
        Log.w(TAG, warning)
    }

    override fun logWarningWithCause(description: String, throwable: Throwable?) {
        Log.w(TAG, description, throwable)
    }

    override fun logDebug(debug: String) {
        Log.d(TAG, debug)
    }

    override fun logErrorWithCause(description: String?, throwable: Throwable?) {
        Log.e(TAG, description ?: "", throwable)
    }

    override fun error(throwable: Throwable?) {
        Log.e(TAG, throwable?.message ?: "", throwable)
    }

    override fun logVerbose(verbose: String) {
        Log.v(TAG, verbose)
    }

    override fun logMessage(message: String) {
        Log.i(TAG, message)
    }
}
