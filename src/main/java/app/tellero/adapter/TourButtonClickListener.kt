package app.tellero.adapter

import android.view.View
import app.dashboard.tellero.StatsScrollItem
import app.dashboard.tellero.TourViewHolder

/**
 * Runs the tour banner's primary action (button 0) or its secondary action (any other button).
 */
class TourButtonClickListener(
    private val button: Int,
    private val viewHolder: TourViewHolder,
    private val item: StatsScrollItem.NormeTroBanner
) : View.OnClickListener {
    override fun onClick(v: View) {
        val action = if (button == 0) item.primaryAction else item.secondaryAction
        action.callback?.invoke()
    }
}
