/*
 * Handles a pick in the date-range dropdown. The option keyed "custom" opens a custom date-range
 * dialog, and DateDismissListener runs when that dialog is dismissed. Any other option resets
 * paging and reloads the first page with the picked range.
 */
package app.tellero.listings.di

import app.dashboard.tellero.TelleroSelection
import app.ui.nav.Navigator
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings.TelleroListingsFragment
import ui.dropdown.SelectionCallback
class DateRangeSpinnerListener<T>(val fragment: TelleroListingsFragment,
                                  val selection: TelleroSelection) : SelectionCallback<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onSelected(key: T, position: Int) {
        val keyString = key as String?
        if (selection.options[position].key == "custom") {
            Navigator.createFromFragment(fragment).createDialog().apply {
                dismissListener = DateDismissListener(
                        this@DateRangeSpinnerListener as DateRangeSpinnerListener<Any?>)
            }.createCustomDateRangeDialog(false)
                    .setTargetFragment(fragment, 0)
        } else {
            // Paging starts over: the offset returns to zero and hasMore is cleared before page 0
            // of the new range is requested.
            fragment.offset = 0
            TelleroListingsFragment.setHasMore(fragment, false)
            fragment.viewModel.run {
                // Clearing customDateRange stops loadPage from sending explicit start and end
                // dates along with a preset range key.
                filter = filter.copy(dateRangeKey = selection.options[position].key, customDateRange = null)
                loadPage(0)
            }
        }
    }
}
