/*
 * Finds the date picker spinner in the given view and sends it a focus accessibility event; it
 * does nothing if the spinner is not found.
 */
package app.tellero.adapter

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Spinner
import com.etsy.android.soe.R

class SpinnerAccessibilityRunnable(val view: View) : Runnable {

    override fun run() {
        val spinner = view.findViewById<Spinner>(R.id.tellero_date_picker_spinner)
        spinner?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
