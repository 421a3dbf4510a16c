/*
 * Callback given the tapped view, invoked by TapGestureListener after a confirmed single tap.
 */
package app.gesture

import android.view.View

interface OnViewTapListener {
    fun onViewTap(view: View)
}
