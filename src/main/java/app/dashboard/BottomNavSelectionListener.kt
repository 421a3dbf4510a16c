/*
 * Routes bottom navigation taps to MainActivity. The Convos, Dashboard, Orders and Stats tabs call
 * activity.showContent with a DashboardDestination, and the More tab opens or closes the more-menu
 * bottom sheet through activity.moreMenuPresenter. Every tap then clears the scrim's foreground
 * alpha and returns true, so the tapped item is accepted as selected.
 */
package app.dashboard

import android.view.MenuItem
import app.config.ConfigKeys2
import app.config.AppConfig
import app.dashboard.menu.SquareMenuState
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomNavSelectionListener(val activity: MainActivity) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.tab_convos -> activity.showContent(DashboardDestination.Convos)
            R.id.tab_dashboard -> activity.showContent(DashboardDestination.Dashboard)
            R.id.tab_more -> {
                // While the menu is open, refresh the navigation selection
                if (!activity.moreMenuPresenter.isCollapsed()) {
                    // Posting delays updateTabSelection until after this handler returns and the
                    // view applies the selection from the returned true. The open-state check runs
                    // before the collapse in the else branch, so both see the same state.
                    activity.moreMenuContainer?.post {
                        activity.updateTabSelection()
                    }
                }

                // Expand the menu when it is collapsed, otherwise collapse it
                val menuPresenter = activity.moreMenuPresenter
                if (menuPresenter.isCollapsed()) {
                    val tierUpdater = menuPresenter.tierUpdater
                    // A pending update first pushes SquareMenuState.Empty into updates, then
                    // resets the stored pending_menu_update flag, so later expands skip this step.
                    if (tierUpdater.tiersRepository.hasPendingMenuUpdate()) {
                        tierUpdater.updates.onNext(SquareMenuState.Empty)
                        tierUpdater.tiersRepository.tierPersistence.shopExtraPersistence.putValue("pending_menu_update", false)
                    }
                    activity.supportActionBar?.run {
                        // Saves the current title, subtitle and display options into
                        // activity.barUnderMore before the More title replaces them. Nothing here
                        // runs when supportActionBar is null.
                        activity.barUnderMore = Triple(title, subtitle, displayOptions)
                        setDisplayHomeAsUpEnabled(false)
                    }
                    activity.appBarHelper.setTitleRes(R.string.dashboard_more_tab)
                    // A null bottomSheetBehavior means no expansion, even though the title has
                    // already changed.
                    menuPresenter.bottomSheetBehavior?.setState(
                        BottomSheetBehavior.STATE_EXPANDED
                    )
                } else {
                    menuPresenter.collapse()
                }
            }
            R.id.tab_orders -> activity.showContent(DashboardDestination.Orders)
            R.id.tab_stats -> {
                // The config flag chooses the stats screen. Tellero opens with no offsite ads
                // URL.
                if (AppConfig.getInstance().configMap.isEnabled(ConfigKeys2.TELLERO_ENABLED)) {
                    activity.showContent(DashboardDestination.Tellero())
                } else {
                    activity.showContent(DashboardDestination.Stats)
                }
            }
        }
        // Runs for every tab, including a More tap that collapses the menu. It is skipped if the
        // scrim or its foreground is null.
        activity.moreMenuScrim?.foreground?.alpha = 0
        return true
    }
}
