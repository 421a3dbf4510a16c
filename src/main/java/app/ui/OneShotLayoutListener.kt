/*
 * Global-layout listener that runs its callback on the first layout pass only.
 */
package app.ui

import android.view.View
import android.view.ViewTreeObserver

class OneShotLayoutListener(private val view: View, private val callback: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed before calling back, so a layout triggered inside the callback cannot run it
        // again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        callback()
    }
}
