/*
 * Renders each ResultState from the view model into the listings fragment. Success appends the
 * page of listings and sets up the header dropdowns: the date spinner is wired here, and the other
 * three go through configureSpinners. The date adapter is created once and cached on the fragment
 * as spinnerKeys. Its background, layout listener and initial position are installed only while
 * the spinner isn't yet using that adapter, so later Success states just refresh the shown label.
 * Loading shows the loading view, Empty ends loading and shows the no-connection view, and Failure
 * turns on the swipe-refresh indicator.
 */
package app.tellero.listings.di

import android.graphics.drawable.InsetDrawable
import android.widget.Spinner
import androidx.lifecycle.Observer
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings.ListingTypeSelection as ListingTypeSpinnerListener
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings.SortDirectionSelection as SortDirectionSpinnerListener
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings.SortPropertySelection as SortSpinnerListener
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings.TelleroListingsFragment
import app.dashboard.tellero.ResultState.Empty
import app.dashboard.tellero.ResultState.Failure
import app.dashboard.tellero.ResultState.Loading
import app.dashboard.tellero.ResultState.Success
import app.dashboard.tellero.DropdownAdapter as TelleroSpinnerAdapter
import app.tour.overlay.SetSpinnerPositionRunnable
import app.tour.overlay.SpinnerSelectionListener
import ui.dropdown.DropdownViewFactory
import ui.dropdown.SpinnerUnderlineDrawable

class StateObserver<T>(val fragment: TelleroListingsFragment) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(state: T?) {
        when (state) {
            is Success -> {
                val (listingData, options) = state
                TelleroListingsFragment.appendItems(fragment, listingData.listings,
                        listingData.pagination.totalCount)
                val (tabItems, currentlySelected, specialSelectedDisplayName) = options.dateRange
                // The position is found by matching keys. It is -1 when the current selection
                // isn't among the tab items, and that value reaches the posted runnable unchanged.
                val selectedPosition = tabItems.indexOfFirst { currentlySelected.key == it.key }
                fragment.view
                        ?.findViewById<Spinner>(R.id.tellero_listings_header_spnDate)
                        ?.let { dateSpinner ->
                            val adapter = fragment.spinnerKeys ?: TelleroSpinnerAdapter(dateSpinner,
                                    tabItems.map { it.getDisplayName(dateSpinner.context) }.toTypedArray(),
                                    DropdownViewFactory())
                                    .also { fragment.spinnerKeys = it }

                            // This guards one-time setup. On later Success states the spinner
                            // already holds the cached adapter, so no further layout listeners or
                            // backgrounds are added for each page.
                            if (dateSpinner.adapter != adapter) {
                                // The listener is built from this state's options.dateRange and
                                // resolves picked positions against that list.
                                val listener = DateRangeSpinnerListener<Any>(fragment, options.dateRange)
                                // This is the index set of the "custom" option, or an empty set
                                // when no option has that key. For example, "custom" at index 4
                                // gives setOf(4).
                                val reColorIndex = tabItems
                                        .indexOfFirst { it.key == "custom" }
                                        .takeUnless { it == -1 }
                                        ?.let { setOf(it) }
                                        ?: emptySet()

                                // The underline drawable is inset on its right side only, by the
                                // clg_space_8 dimension.
                                dateSpinner.background = InsetDrawable(
                                        SpinnerUnderlineDrawable(dateSpinner.context, false),
                                        0,
                                        0,
                                        dateSpinner.resources.getDimensionPixelSize(R.dimen.clg_space_8),
                                        0)
                                dateSpinner.adapter = adapter

                                dateSpinner.addOnLayoutChangeListener(
                                        SpinnerSelectionListener(dateSpinner, reColorIndex, listener, adapter))

                                // The initial position is posted to the spinner's queue rather
                                // than applied inline, so it runs after this call returns.
                                dateSpinner?.post(SetSpinnerPositionRunnable(dateSpinner, selectedPosition))
                            }

                            // The selection's special display name, when present, takes the place
                            // of the selected option's own name.
                            adapter.selectedItem = specialSelectedDisplayName
                                    ?: currentlySelected.getDisplayName(dateSpinner.context)
                            // The label was changed on an adapter that is already attached, so the
                            // adapter is told its data changed.
                            adapter.notifyDataSetChanged()
                        }

                // The other three dropdowns are reconfigured on every Success, each with a newly
                // created listener.
                fragment.configureSpinners(R.id.tellero_listings_header_listingType_spinner,
                        options.listingType, ListingTypeSpinnerListener(fragment))
                fragment.configureSpinners(R.id.tellero_listings_header_spnDirection,
                        options.sortDirection, SortDirectionSpinnerListener(fragment))
                fragment.configureSpinners(R.id.tellero_listings_header_spnSort,
                        options.sortByProperty, SortSpinnerListener(fragment))
            }
            is Loading -> fragment.showLoadingView()
            is Empty -> {
                // Empty is what loadPage posts when the request fails. Loading is finished before
                // the no-connection view is shown.
                TelleroListingsFragment.finishLoading(fragment)
                fragment.showNoInternet()
            }
            is Failure -> {
                // Failure is what loadPage posts when page 0 is reloaded over existing state. Here
                // it shows the pull-to-refresh indicator and marks the fragment as refreshing.
                fragment.swipeRefreshLayout?.isRefreshing = true
                fragment.refreshing = true
                fragment.swipeRefreshLayout?.isRefreshing = true
            }
        }
    }
}
