/*
 * Moves the date range spinner in the fragment's title view to match a selection emitted on an Rx
 * stream, and flags the change as not coming from the user.
 */
package app.tellero.adapter

import android.widget.Spinner
import app.dashboard.tellero.TelleroSelection
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment
import io.reactivex.functions.Consumer

class DatePickerSelectionConsumer<T>(val fragment: TelleroFragment) :
    Consumer<Any> {

    override fun accept(o: Any) {
        val selection = o as TelleroSelection
        val options = selection.options
        // The position of the first option whose key equals the current selection's key, or -1
        // when no key matches.
        val index = options.indexOfFirst { identifiable -> identifiable.key == selection.currentlySelected.key }
        val titleView = fragment.titleView
        // Does nothing if the title view or the spinner in it is missing.
        if (titleView != null) {
            val telleroDateRangeSpinner =
                titleView.findViewById<Spinner>(R.id.tellero_date_picker_spinner)
            if (telleroDateRangeSpinner != null) {
                // The tag is set to false just before the programmatic setSelection, so an
                // item-selected handler that reads it can tell this change apart from a user pick.
                telleroDateRangeSpinner.setTag(
                    R.id.tag_should_trigger_item_selected,
                    false
                )
                telleroDateRangeSpinner.setSelection(index)
            }
        }
    }
}
