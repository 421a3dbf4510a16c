package com.etsy.android.lib.braze

import app.network.util.ResultSource
import p.d.c0
import p.d.n0.c

class BrazeInitAndEnableAsync(private val source: ResultSource,
                              private val brazeDebug: Boolean,
                              private val endpoint: String,
                              private val handleDeepLinks: Boolean,
                              private val notificationIcon: String
                              ) : () -> c0 {

    /**
     * Synchronized so concurrent calls on one instance run one at a time.
     */
    @Synchronized
    override fun invoke(): c0 {
        // c.n(2) is called only when brazeDebug is set.
        if(brazeDebug) {
            c.n(2)
        }

        throw NullPointerException()
    }
}
