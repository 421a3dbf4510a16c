package app.address.factory

import app.config.InstallInfo
import com.etsy.android.lib.config.EtsyBuild

/**
 * What the sign-in request says about this install. guestCartId is null: the seller app keeps no
 * guest cart.
 */
class AuthConfig(
    val build: EtsyBuild?,
    val deviceUdid: String?,
    val deviceVersion: String?,
    val guestCartId: String?,
    val appIdentifier: String?
) {
    companion object {
        @JvmStatic
        fun from(installInfo: InstallInfo) = AuthConfig(
            installInfo.build,
            installInfo.uuid,
            android.os.Build.VERSION.RELEASE,
            null,
            installInfo.packageName
        )
    }
}
