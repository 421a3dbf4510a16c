/*
 * Applies a chosen sort property key to the view model's filter, keeps its other fields, and
 * reloads from page 0.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings

class SortPropertySelection(private val fragment: TelleroListingsFragment) : Function1<String, Unit> {

    override fun invoke(key: String) {
        val viewModel = fragment.viewModel
        viewModel.filter = viewModel.filter.copy(sortByPropertyKey = key)
        viewModel.loadPage(0)
    }
}
