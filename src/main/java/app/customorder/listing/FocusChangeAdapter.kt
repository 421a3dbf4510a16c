/*
 * Adapts a Kotlin lambda to View.OnFocusChangeListener, passing each view and focus flag straight
 * through.
 */
package app.customorder.listing

import android.view.View

class FocusChangeAdapter(private val callback: (View, Boolean) -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, state: Boolean) = callback(view, state)
}
