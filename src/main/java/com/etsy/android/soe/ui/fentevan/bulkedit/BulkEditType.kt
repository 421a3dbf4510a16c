/*
 * Lists the bulk listing actions, each with its lowercase event name.
 */
package com.etsy.android.soe.ui.fentevan.bulkedit

enum class BulkEditType(val eventName: String) {
    PUBLISH("publish"),
    RENEW("renew"),
    ACTIVATE("activate"),
    DEACTIVATE("deactivate"),
    DELETE("delete")
}
