/*
 * Row holder for a Square location. It holds a listener that the adapter assigns at each bind and
 * toggles the row's progress spinner.
 */
package app.signup.square

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.user.session.ViewIds
import com.etsy.android.lib.models.apiv3.square.SquareLocation

class SquareLocationViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
    public interface OnLocationSelectedListener {
        public fun onLocationSelected(location: SquareLocation): Unit
    }

    internal var listener: OnLocationSelectedListener? = null

    /**
     * Showing progress also disables the row, but clearing it only hides the spinner; re-enabling
     * is left to the adapter's bind, which sets enabled before calling this.
     */
    fun setInProgress(inProgress: Boolean) {
        if (inProgress) {
            itemView.findViewById<ProgressBar>(ViewIds.progress_spinner).visibility = View.VISIBLE
            itemView.setEnabled(false)
            itemView.setClickable(false)
            itemView.setFocusable(false)
        } else {
            itemView.findViewById<ProgressBar>(ViewIds.progress_spinner).visibility = View.GONE
        }
    }

}
