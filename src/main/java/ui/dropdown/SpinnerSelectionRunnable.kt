package ui.dropdown

import android.widget.Spinner

/**
 * Selects the given position on the spinner when run; a position outside the adapter is ignored.
 */
class SpinnerSelectionRunnable(private val spinner: Spinner, private val position: Int) : Runnable {
    override fun run() {
        val count = spinner.adapter?.count ?: 0
        if (position in 0 until count) {
            spinner.setSelection(position)
        }
    }
}
