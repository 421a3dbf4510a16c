package com.etsy.android.lib.models.apiv3.vespa

/**
 * The size name a SizeableText is shown at, as the server sends it.
 */
class SizeableTextSize(
    var value: String = ""
)
