/*
 * When the custom date dialog is dismissed, the date-range selection held in the current Success
 * state is pushed into the view model's selectionSubject. Nothing is emitted if the state is
 * anything but Success.
 */
package app.tellero.listings.di

import android.content.DialogInterface
import app.dashboard.tellero.ResultState.Success
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings.TelleroListingsFragment

class DateDismissListener(val listener: DateRangeSpinnerListener<*>) :
        DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {

        val viewModel = TelleroListingsFragment.getViewModelOf(listener.fragment)
        val options = (viewModel.state.value as? Success)?.options
        val dateRange = options?.dateRange
        dateRange?.let { viewModel.selectionSubject.onNext(it) }
    }

}
