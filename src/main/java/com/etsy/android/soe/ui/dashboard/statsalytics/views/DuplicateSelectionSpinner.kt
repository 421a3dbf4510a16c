/*
 * Extends the AppCompat spinner so that choosing the current item again still reaches the
 * listener. Any other position is passed unchanged to the base spinner's selection.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class DuplicateSelectionSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {
    // Re-dispatches the selection callback when the already selected position is chosen again
    override fun setSelection(position: Int) {
        if (position == getSelectedItemPosition()) {
            val sel = selectedView
            // The id is taken from the adapter, so the listener gets the same arguments a normal
            // selection would.
            val id = getAdapter().getItemId(position)
            if (onItemSelectedListener != null) {
                getOnItemSelectedListener()?.onItemSelected(this, sel, position, id)
            }
        } else {
            super.setSelection(position)
        }
    }
}
