package com.etsy.android.lib.requests.apiv3.timezone

/**
 * The v3 time-zone endpoint, built by the V3 Moshi Retrofit; its calls are added with their users.
 */
interface TimeZoneEndpoint
