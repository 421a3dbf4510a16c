package app.sync

import app.util2.resolveAndRegisterOther
import a0.x_2
import com.etsy.android.lib.models.apiv3.AWSSession
import s.b.d0.g
import w.h0

/**
 * Private to this file. The result is Any? and has to be cast to AWSSession by whoever uses it.
 */
private object AwsSessionMapper : g<x_2<h0>, Any?> {
    override fun apply(it: x_2<h0>): Any? {
        return resolveAndRegisterOther(it, "it", it, AWSSession::class.java)
    }
}
