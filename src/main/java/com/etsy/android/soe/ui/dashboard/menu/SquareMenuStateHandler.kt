/*
 * Rebuilds the more menu when a tier update reports the Empty state, but only while the sheet is
 * hidden, and ignores every other state.
 */
package com.etsy.android.soe.ui.dashboard.menu

import app.dashboard.menu.SquareMenuState

class SquareMenuStateHandler(private val presenter: MoreMenuPresenter) :
    (SquareMenuState) -> Unit {
    override fun invoke(state: SquareMenuState) {
        when (state) {
            is SquareMenuState.Empty -> {
                // rebuild main menu on empty state
                if (presenter.isCollapsed()) {
                    presenter.rebuildMenu()
                }
            }
        }
    }
}
