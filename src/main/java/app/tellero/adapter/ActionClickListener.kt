package app.tellero.adapter

import android.view.View
import app.dashboard.tellero.TelleroNormeTroStepUI
import app.log.AnalyticsTracker2

/**
 * Runs a tour step's primary action (button 0) or its secondary action (any other button) and
 * records the action's event, when it has one.
 */
class ActionClickListener(
    private val button: Int,
    private val step: TelleroNormeTroStepUI,
    private val analyticsTracker: AnalyticsTracker2
) : View.OnClickListener {
    override fun onClick(v: View) {
        val action = if (button == 0) step.primaryAction else step.secondaryAction ?: return
        action.eventName?.let { analyticsTracker.trackEvent(it, null) }
        action.callback?.invoke()
    }
}
