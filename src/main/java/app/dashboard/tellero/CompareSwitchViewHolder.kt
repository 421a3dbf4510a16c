/*
 * Holds the switch view found once in the item layout, so a RecyclerView can rebind it without
 * repeated lookups.
 */
package app.dashboard.tellero

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.R
import com.etsy.android.landeria.views.CollageSwitch

internal class CompareSwitchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  val compareSwitch: CollageSwitch = view.findViewById(R.id.compare_switch)
}
