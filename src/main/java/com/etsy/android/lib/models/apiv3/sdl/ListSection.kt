package com.etsy.android.lib.models.apiv3.sdl

import com.squareup.moshi.JsonClass

/**
 * One section of a [Page]'s "list". Its fields are not read anywhere yet, so none is kept.
 */
@JsonClass(generateAdapter = true)
class ListSection
