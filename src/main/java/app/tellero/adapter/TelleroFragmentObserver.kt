package app.tellero.adapter

import app.dashboard.tellero.TelleroDataState
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment
import app.dashboard.tellero.StatsScrollItem
import com.etsy.android.uikit.BaseRecyclerViewListFragment
import androidx.lifecycle.Observer

/**
 * Applies view state updates to the [TelleroFragment]
 */
class TelleroFragmentObserver<T>(
    val fragment: TelleroFragment
) : Observer<T> {

    override fun onChanged(o: T) {
        // A null value reaches the empty else branch. A non-null value of another type throws
        // ClassCastException.
        when (val v = o as TelleroDataState?) {
            is TelleroDataState.Empty -> {
                fragment.hideLoading()
                fragment.showNoInternet()
            }
            is TelleroDataState.Failure -> {
                // On Failure the refresh indicator is turned off in both refresh layouts.
                fragment.swipeRefreshLayout?.let { it.isRefreshing = false }
                val listFragment: BaseRecyclerViewListFragment<StatsScrollItem> = fragment
                listFragment.refreshing = false
                listFragment.swipeRefreshLayout?.let { it.isRefreshing = false }
                // The loading view gives way to the error view and its retry.
                fragment.showNoInternet()
            }
            is TelleroDataState.Loading -> fragment.showLoadingView()
            is TelleroDataState.Success -> fragment.bindState(v.result)
            else -> {}
        }
    }
}
