/*
 * Unchecked exception that carries only a message string.
 */
package com.etsy.android.lib.core

class EtsyMoneyException(message: String) : RuntimeException(message)
