/*
 * Moves the date spinner to the position of the currently selected option in an emitted
 * TelleroSelection. The spinner is tagged with tag_should_trigger_item_selected set to false
 * before its selection is changed.
 */
package app.tellero.listings.di

import android.widget.Spinner
import app.dashboard.tellero.TelleroSelection
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings.TelleroListingsFragment
import io.reactivex.functions.Consumer

class SpinnerSelectionConsumer<T>(val fragment: TelleroListingsFragment) : Consumer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(selection: T?) {
        // Throws ClassCastException unless the emitted value is a TelleroSelection.
        val (tabItems, currentlySelected) = selection as TelleroSelection
        // Options are matched by key. If nothing matches, indexOfFirst returns -1, and that value
        // is passed to setSelection as it is.
        val selectedPosition = tabItems.indexOfFirst { currentlySelected.key == it.key }
        // Nothing happens when the fragment has no view or the view has no date spinner.
        fragment.view
                ?.findViewById<Spinner>(R.id.tellero_listings_header_spnDate)
                ?.let { dateSpinner ->
                    dateSpinner.setTag(R.id.tag_should_trigger_item_selected, false)
                    dateSpinner.setSelection(selectedPosition)
                }
    }

}
