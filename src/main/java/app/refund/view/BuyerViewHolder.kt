/*
 * Holds a RecyclerView row view and declares a listener with separate primary and secondary click
 * callbacks, each given the clicked view.
 */
package app.refund.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BuyerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    interface ClickListener {
        fun onPrimaryClick(view: View)
        fun onSecondaryClick(view: View)
    }
}
