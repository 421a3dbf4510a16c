/*
 * Waits for the spinner's next layout, then replaces its item-selected listener with one that
 * passes the chosen adapter item to callback. A selection is passed on when its position differs
 * from the last call, or when it repeats a position listed in ignoredPositions. It is passed on
 * only if the trigger tag is not false, and every call then resets the tag to true.
 */
package app.tour.overlay

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.etsy.android.soe.R
import ui.dropdown.DropdownAdapter
import ui.dropdown.SelectionCallback

class SpinnerSelectionListener(
    private val spinner: Spinner,
    private val ignoredPositions: Set<Int>,
    private val callback: SelectionCallback<Any>,
    private val adapter: DropdownAdapter<out Any>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first means the selection listener is installed once, on the first
        // layout change only.
        spinner.removeOnLayoutChangeListener(this)

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Starts at -1 so that the first real selection, for example position 0, counts as a
            // change and is passed on.
            var previousPosition = -1

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val shouldNotify = spinner.getTag(R.id.tag_should_trigger_item_selected) as? Boolean ?: true
                val notify = previousPosition == position && position !in ignoredPositions
                if (position >= 0 && !notify && shouldNotify) {
                    callback.onSelected(adapter.getItem(position), position)
                }
                previousPosition = position
                spinner.setTag(R.id.tag_should_trigger_item_selected, true)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
