/*
 * Runs when the custom date range dialog closes. It re-emits the date range selection from the
 * view model's latest successful state into selectionSubject.
 */
package app.tellero.adapter

import android.content.DialogInterface
import app.dashboard.tellero.TelleroDataState
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment

class DateRangeDialogDismissListener(val owner: DateRangeSelectionListener<*>) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface?) {
        val model = owner.fragment.viewModel
        val viewState = model.viewState.value
        // Returns quietly if the state is not Success, the result is null or there is no date
        // range selection.
        if (viewState !is TelleroDataState.Success) return

        val data = viewState.result
        if (data == null) return

        val selection = data.dateRangeSelection
        if (selection == null) return
        model.selectionSubject.onNext(selection)
    }
}
