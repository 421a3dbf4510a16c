package app.toolbar

import app.config.AppConfig
import com.etsy.android.lib.toolbar.AdminToolbarNetworkResponse
import java.util.LinkedList
import java.util.Queue

/**
 * The admin toolbar's state: the latest network responses it shows, oldest first. The toolbar is
 * on only for admin members.
 */
class AdminToolbarManager {

    val responses: Queue<AdminToolbarNetworkResponse> = LinkedList()

    companion object {
        /** The toolbar of this process; made when it is first needed. */
        @JvmStatic
        var instance: AdminToolbarManager? = null
            get() {
                if (field == null && isEnabled()) {
                    field = AdminToolbarManager()
                }
                return field
            }

        @JvmStatic
        fun isEnabled(): Boolean = AppConfig.getInstance().isAdmin
    }
}
