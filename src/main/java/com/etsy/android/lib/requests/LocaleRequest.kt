package com.etsy.android.lib.requests

import java.util.Locale

/**
 * The signed-in member's locale, taken from the device.
 */
object LocaleRequest {
    /** The locale last set for the member; null until setUserLocale() runs. */
    @JvmStatic
    var userLocale: Locale? = null

    /** Takes the device's current locale as the member's locale. */
    @JvmStatic
    fun setUserLocale() {
        userLocale = Locale.getDefault()
    }
}
