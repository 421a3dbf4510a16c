package ui.dropdown

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

/**
 * Once the spinner has laid out, selects the saved position and from then on tells the callback of
 * each item the user picks. The saved position itself is not reported.
 */
class SpinnerSelectionListener<T>(
        private val spinner: Spinner,
        private val adapter: DropdownAdapter<T>,
        private val savedPosition: Int,
        private val callback: SelectionCallback<T>
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        spinner.removeOnLayoutChangeListener(this)
        val restored = savedPosition in 0 until adapter.count
        if (restored) {
            spinner.setSelection(savedPosition, false)
        }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The selection the spinner reports for the restored position is not the user's.
            var lastPosition = if (restored) savedPosition else -1

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position >= 0 && position != lastPosition) {
                    lastPosition = position
                    callback.onSelected(adapter.getItem(position), position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
