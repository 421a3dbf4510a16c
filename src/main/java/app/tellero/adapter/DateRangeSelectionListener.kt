/*
 * Handles a pick in the date range dropdown. The "custom" key opens the custom range dialog, with
 * a dismiss listener that republishes the current selection. Any other key becomes the new date
 * range, then the data is reloaded and the choice is tracked.
 */
package app.tellero.adapter

import app.dashboard.tellero.TelleroSelection
import app.ui.nav.Navigator
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment
import ui.dropdown.SelectionCallback
class DateRangeSelectionListener<T>(val fragment: TelleroFragment, val options: TelleroSelection) : SelectionCallback<Any> {
    override fun onSelected(identifier: Any, position: Int) {
        if (options.options[position].key == "custom") {
            val dialogBuilder = Navigator.createFromFragment(fragment).createDialog()
            // The listener goes on the builder before the dialog is created from it.
            dialogBuilder.dismissListener = DateRangeDialogDismissListener(this)
            // Registers the fragment as the dialog's target with request code 0.
            dialogBuilder.createCustomDateRangeDialog(false).setTargetFragment(fragment, 0)
        } else {
            val model = fragment.viewModel
            val dateRangeKey = options.options[position].key
            // Picking a preset range also clears any custom range
            model.dataParams = model.dataParams.copy(dateRangeKey = dateRangeKey, customDateRange = null)
            model.loadTellero()
            // The event name is a fixed prefix plus the option key; a key of "week" gives
            // shop_analytics_date_selected_week.
            fragment.analyticsTracker.trackEvent(StringBuilder("shop_analytics_date_selected_").append(options.options[position].key).toString(), null)
        }
    }
}
