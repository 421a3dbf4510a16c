package app.auth

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * What the requests tell the server about this device.
 */
class DeviceInfo(context: Context) {
    val manufacturer: String = Build.MANUFACTURER
    val model: String = Build.MODEL
    val osVersion: Int = Build.VERSION.SDK_INT
    @Suppress("HardwareIds")
    val androidId: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
