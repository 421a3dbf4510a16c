package com.etsy.android.lib.models.apiv3.sdl

/**
 * A client analytics event that a server-driven layout asks the app to log.
 */
interface ISdlEvent {
    var clientEventName: String
    var clientEventTrigger: String
    var clientEventProperties: Map<String, Any>?
}
