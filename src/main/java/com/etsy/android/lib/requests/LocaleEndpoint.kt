package com.etsy.android.lib.requests

/**
 * The v3 locale endpoint, built on the configured v3 Retrofit.
 */
interface LocaleEndpoint
