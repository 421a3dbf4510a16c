/*
 * Wraps a view in a RecyclerView holder with no binding logic.
 */
package app.dashboard.tellero

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BasicViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view)
