package com.etsy.android.lib.core.http.handlers

/**
 * A failed v2 API request, named by the first error the server reported (or its general error
 * message). The message may be null.
 */
class EtsyV2RequestJobException(message: String?) : RuntimeException(message)
