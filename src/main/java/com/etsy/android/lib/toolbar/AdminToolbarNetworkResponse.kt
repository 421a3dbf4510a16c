package com.etsy.android.lib.toolbar

import okhttp3.Headers

/**
 * One network response as the admin toolbar lists it: the url asked for, the status code, the
 * headers and the body (null when the response had none).
 */
class AdminToolbarNetworkResponse(
        val url: String,
        val code: Int,
        val headers: Headers,
        val body: ByteArray?
)
