/*
 * Unchecked exception with neither a message nor a cause.
 */
package com.etsy.android.lib.core.http

class CreateMultipartRequestException : RuntimeException()
