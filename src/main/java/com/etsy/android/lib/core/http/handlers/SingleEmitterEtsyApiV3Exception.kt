/*
 * Unchecked exception pairing an optional message with an integer code.
 */
package com.etsy.android.lib.core.http.handlers

class SingleEmitterEtsyApiV3Exception (
    message: String?,
    val code: Int
) : RuntimeException(message)
