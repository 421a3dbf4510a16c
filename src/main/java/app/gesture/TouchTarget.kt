/*
 * Mutable holder for one optional View, which is null until assigned.
 */
package app.gesture

import android.view.View

class TouchTarget {
    var view: View? = null
}
