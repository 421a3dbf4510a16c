/*
 * Builds menu items whose form depends on config or stored preferences. The social content creator
 * entry leaves out its drawable when its flag is enabled. The Square sync entry takes its subtitle
 * from the caller or from the last stored sync date.
 */
package app.dashboard.menu

import androidx.annotation.StringRes
import com.etsy.android.soe.R
import app.config.ConfigKeys
import app.config.ConfigMap
import app.account.ShopPreferenceStore
import app.dashboard.DashboardDestination

class MenuItemFactory(private val config: ConfigMap) {

    /**
     * Reads the flag from the configMap argument; the config given to the constructor is not
     * consulted here.
     */
    fun createMenuItem(configMap: ConfigMap): StatsFilterBase {
        return if (configMap.isEnabled(ConfigKeys.SOCIAL_CONTENT_CREATOR_MENU)) {
            StatsFilterBase(R.string.menu_scc, DashboardDestination.SocialContentCreator)
        } else {
            StatsFilterBase(R.string.menu_scc, R.drawable.ic_social_content_creator_icon, DashboardDestination.SocialContentCreator)
        }
    }

    fun buildSquareSyncItem(showLoading: Boolean,
                            showDone: Boolean,
                            subtitle: String?,
                            @StringRes subtitleRes: Int?,
                            shopPreferenceStore: ShopPreferenceStore): SquareSyncMenuItem {
        // Precedence: a non-null subtitle wins, then the stored sync date, then an empty string
        // when the preferences or the key are missing. For example, a null subtitle with no
        // preferences gives "".
        val syncedDate = subtitle ?: shopPreferenceStore.getPreferences()?.getString("square_last_synced_date", "") ?: ""
        return SquareSyncMenuItem(R.string.square_sync_listings, syncedDate, subtitleRes, showLoading, showDone, DashboardDestination.AccountDestination.SyncWithSquare)
    }
}
