package app.push

import android.content.Context
import com.etsy.android.lib.push.registration.PushRegistration

/**
 * Registers this install for pushes through the push registration.
 */
class PushRegistrar(val context: Context, val registration: PushRegistration) {
    fun register() {
        registration.register()
    }
}
