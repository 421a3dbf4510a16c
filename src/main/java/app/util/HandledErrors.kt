@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

import app.etsy.request.base.RequestBase
import com.etsy.android.lib.core.http.handlers.SingleEmitterEtsyApiV3Exception

/**
 * An API error becomes a SizedRequest named by the server's message (shown to the user); any
 * other throwable becomes a NamedRequest named by its message or class.
 */
fun Throwable.toHandledError(): RequestBase =
    if (this is SingleEmitterEtsyApiV3Exception && message != null) {
        RequestBase.SizedRequest(message!!, code)
    } else {
        RequestBase.NamedRequest(message ?: javaClass.simpleName)
    }
