/*
 * Applies Square sync actions to the more menu through its presenter. Dismiss always emits
 * ExpandedState, and Refresh emits CollapsedState only while the sheet is hidden. An update builds
 * a fresh sync item and patches it into the existing Square submenu, or falls back to a full
 * rebuild when that submenu is absent.
 */
package com.etsy.android.soe.ui.dashboard.menu

import app.dashboard.menu.MenuClickType
import app.dashboard.menu.ShopSubMenuItems
import app.dashboard.menu.SquareMenuAction
import app.dashboard.menu.SquareSyncMenuItem
import app.ui.item.Item

class SquareMenuActionHandler(private val presenter: MoreMenuPresenter) :
    (SquareMenuAction) -> Unit {

    override fun invoke(action: SquareMenuAction) {
        when (action) {
            is SquareMenuAction.Dismiss -> {
                presenter.clickSubject.onNext(MenuClickType.ExpandedState)
            }
            is SquareMenuAction.Refresh -> {
                if (presenter.isCollapsed()) {
                    presenter.clickSubject.onNext(MenuClickType.CollapsedState)
                }
            }
            is SquareMenuAction.UpdateSquareMenuItems -> {
                // This throws if the presenter was never attached. attach sets adapter before
                // subscribing this handler, so any update that arrives after attach finds it set.
                val adapter = presenter.adapter!!
                val squareSyncItem = presenter.itemProvider.buildSquareSyncItem(
                    action.showLoading,
                    action.showDone,
                    action.lastSync,
                    action.lastSyncRes,
                    presenter.shopExtraPersistence
                )
                adapter.items.let { items ->
                    val isDashboardEntryPointAvailable = items.any { it is SquareSyncMenuItem }
                    if (items.any { it is ShopSubMenuItems }) {
                        val locationIndex = items.indexOfFirst { it is ShopSubMenuItems }
                        // syncIndex is -1 when there is no top-level sync item, but it is used
                        // only when one exists.
                        val syncIndex = items.indexOfFirst { it is SquareSyncMenuItem }
                        ((items[locationIndex] as ShopSubMenuItems).options as MutableList<Item>).let { subItems ->
                            subItems[subItems.indexOfFirst { it is SquareSyncMenuItem }] = squareSyncItem
                            // The submenu object is set again at the same index because only its
                            // options list changed in place.
                            adapter.replaceItem(locationIndex, items[locationIndex])
                            if (isDashboardEntryPointAvailable) {
                                adapter.replaceItem(syncIndex, squareSyncItem)
                            }
                        }
                    } else {
                        // Without the Square submenu there is nothing to patch, so a rebuild
                        // re-reads the preferences and adds the submenu if the shop is now
                        // connected.
                        presenter.rebuildMenu()
                    }
                }
            }
        }
    }
}
