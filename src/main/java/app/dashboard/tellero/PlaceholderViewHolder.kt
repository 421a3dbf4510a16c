/*
 * Bare view holder that only wraps its view and adds no fields.
 */
package app.dashboard.tellero

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
