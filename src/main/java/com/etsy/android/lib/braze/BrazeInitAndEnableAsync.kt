/*
 * Acts as a no-argument function typed to return an Appboy instance, built from a result source,
 * debug flag, endpoint, deep-link flag and notification icon supplied at construction.
 */
package com.etsy.android.lib.braze

import app.network.util.ResultSource
import com.appboy.Appboy
import com.appboy.support.AppboyLogger

class BrazeInitAndEnableAsync(private val source: ResultSource<*>,
                              private val brazeDebug: Boolean,
                              private val endpoint: String,
                              private val handleDeepLinks: Boolean,
                              private val notificationIcon: String
                              ) : () -> Appboy {

    /**
     * Synchronized, so concurrent invocations on one instance run one at a time.
     */
    @Synchronized
    override fun invoke(): Appboy {
        // The verbose log level (2) is set only when brazeDebug is set.
        if(brazeDebug) {
            AppboyLogger.setLogLevel(2)
        }

        throw NullPointerException()
    }
}
