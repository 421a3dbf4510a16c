/*
 * Unchecked exception that keeps the URL and reports "Result for <url> was null."
 */
package com.etsy.android.lib.core.http.handlers

class NullResultException(val url: String) : RuntimeException("Result for $url was null.")
