/*
 * Holds event data parsed by a generated Moshi adapter from snake_case keys; all fields have
 * defaults, which gives the no-argument constructor the parcel reader uses.
 */
package com.etsy.android.lib.models.apiv3.sdl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SdlEvent(
    @Json(name = "client_event_name")
    override var clientEventName: String = "",
    @Json(name = "client_event_trigger")
    override var clientEventTrigger: String = "",
    @Json(name = "client_event_properties")
    override var clientEventProperties: Map<String, Any>? = emptyMap()
) : ISdlEvent
