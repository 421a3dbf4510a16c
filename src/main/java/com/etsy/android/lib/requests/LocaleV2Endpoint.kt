package com.etsy.android.lib.requests

/**
 * The v2 locale endpoint, built on the configured v2 Retrofit.
 */
interface LocaleV2Endpoint
