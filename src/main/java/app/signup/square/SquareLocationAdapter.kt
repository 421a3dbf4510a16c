/*
 * Shows a fixed list of Square locations and checkmarks the one whose id equals a location id read
 * once from shop preferences. Selected and inProgress flags live on the location objects
 * themselves. Each bind derives selection, sets the row state and then applies progress. Row
 * clicks reach the supplied listener through the holder.
 */
package app.signup.square

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.user.session.ViewIds
import app.account.ShopPreferenceStore
import com.etsy.android.lib.models.apiv3.square.SquareLocation
import com.etsy.android.soe.R
import app.util.hideView
import app.util.hideViewInvisible
import app.util.inflate
import app.util.showView
import app.util.trackingClick

class SquareLocationAdapter(val locations: List<SquareLocation>,
                            shopExtraPersistence: ShopPreferenceStore,
                            private val clickListener: SquareLocationViewHolder.OnLocationSelectedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedLocationId: String?
    init {
        // stored id of the chosen location, read as a String
        val preferences = shopExtraPersistence.getPreferences()
        // Read only at construction, so later preference changes need a new adapter; without a
        // preferences object the id is null.
        selectedLocationId = if (preferences != null) {
            when (String::class) {
                String::class -> preferences.getString("square_location_id", "")
                Int::class -> preferences.getInt("square_location_id", 0) as String
                Boolean::class -> preferences.getBoolean("square_location_id", false) as String
                Long::class -> preferences.getLong("square_location_id", 0L) as String
                Float::class -> preferences.getFloat("square_location_id", 0.0f) as String
                else -> throw UnsupportedOperationException("ShopExtraPersistence only supports saving values of type String, Int, Boolean, Long, or Float")
            }
        } else {
            null
        }
    }

    /**
     * Clears every progress flag and rebinds all rows, which hides each spinner and re-enables the
     * unselected rows.
     */
    public fun clearInProgress() {
        for (location in locations) {
            location.inProgress = false
        }
        notifyDataSetChanged()
    }

    override public fun getItemCount(): Int {
        return locations.size
    }

    override public fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = holder as SquareLocationViewHolder
        val location = locations.get(i)
        // Recomputed at each bind, so changing selectedLocationId and then notifying the adapter
        // moves the checkmark.
        location.selected = location.id == selectedLocationId
        viewHolder.itemView.findViewById<TextView>(ViewIds.textview_square_location).text = location.name
        // The lambda reads viewHolder.listener at click time, so the assignment at the end of this
        // method is the one used.
        viewHolder.itemView.trackingClick {
            viewHolder.listener?.onLocationSelected(location)
        }
        // The current location's row is disabled so it can't be picked again; the others are
        // re-enabled because a recycled holder may still be disabled.
        if (location.selected) {
            showView(viewHolder.itemView.findViewById<ImageView>(ViewIds.checkmark))
            hideView(viewHolder.itemView.findViewById<ProgressBar>(ViewIds.progress_spinner))
            viewHolder.itemView.setEnabled(false)
            viewHolder.itemView.setClickable(false)
            viewHolder.itemView.setFocusable(false)
        } else {
            hideViewInvisible(viewHolder.itemView.findViewById<ImageView>(ViewIds.checkmark))
            hideView(viewHolder.itemView.findViewById<ProgressBar>(ViewIds.progress_spinner))
            viewHolder.itemView.setEnabled(true)
            viewHolder.itemView.setClickable(true)
            viewHolder.itemView.setFocusable(true)
        }
        // Runs after the enable block, so an in-progress row ends up disabled with its spinner
        // showing.
        viewHolder.setInProgress(location.inProgress)
        viewHolder.listener = clickListener
    }

    override public fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return SquareLocationViewHolder(parent.inflate(R.layout.list_item_square_location))
    }
}
