package com.etsy.android.lib.config

/**
 * Exception for config failures.
 */
class ConfigException(t: Throwable) : RuntimeException(t)
