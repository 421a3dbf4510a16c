/*
 * Adapts a lambda to SafeClickListener, passing each clicked view to it.
 */
package app.ui

import android.view.View
import app.ui.listeners.SafeClickListener

class ClickActionListener(private val action: (View) -> Unit) : SafeClickListener() {

    override fun onClick(view: View) {
        action(view)
    }
}
