/*
 * Bridges bottom sheet callbacks to the presenter. Every slide step is forwarded as a SlideOffset
 * event. Hiding the sheet emits DismissedClick and then resets the menu state. The reset collapses
 * open dropdowns and may scroll the list back. It then either clears a pending menu update or
 * fetches tier meta, and finally resets the square synchronizer.
 */
package app.dashboard.menu

import android.view.View
import com.etsy.android.soe.ui.dashboard.menu.MoreMenuLayoutManager
import com.etsy.android.soe.ui.dashboard.menu.MoreMenuPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MenuBottomSheetCallback(private val presenter: MoreMenuPresenter) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        presenter.clickSubject.onNext(MenuClickType.SlideOffset(slideOffset))
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Any other state, such as expanded or collapsed, is ignored here.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            presenter.clickSubject.onNext(MenuClickType.DismissedClick)
            // Collapse the sub items in the menu when the sheet is dismissed and scroll to 0.
            presenter.adapter?.let { adapter ->
                adapter.items.filterIsInstance<StatsFilterDropdown>().forEach { dropdown ->
                    adapter.toggleSubItems(dropdown, false)
                }
            }
            (presenter.recyclerView?.layoutManager as? MoreMenuLayoutManager)?.apply {
                if (notAtEnd) scrollToPosition(0)
            }
            presenter.tierUpdater.run {
                // A pending update is consumed once. The Empty state is pushed and the flag is
                // stored as false, so the next hide fetches tier meta instead unless the flag is
                // set again.
                if (tiersRepository.hasPendingMenuUpdate()) {
                    updates.onNext(SquareMenuState.Empty)
                    tiersRepository.tierPersistence.shopExtraPersistence.putValue("pending_menu_update", false)
                } else {
                    fetchTierMeta(false)
                }
            }
            presenter.squareSynchronizer.reset()
        }
    }
}
