/*
 * Selects a spinner position with its trigger tag set to false, so SpinnerSelectionListener skips
 * that callback.
 */
package app.tour.overlay

import android.widget.Spinner
import com.etsy.android.soe.R

class SetSpinnerPositionRunnable(private val spinner: Spinner, val position: Int) : Runnable {
    override fun run() {
        spinner.setTag(R.id.tag_should_trigger_item_selected, false)
        spinner.setSelection(position)
    }
}
