/*
 * Handles a pick in the currency dropdown. It takes the currency code at the chosen position,
 * stores it in the view model's data params, reloads the data and records an analytics event named
 * after that code.
 */
package app.tellero.adapter

import app.dashboard.tellero.TelleroDataUI
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment
import ui.dropdown.SelectionCallback
class CurrencySelectionListener<T>(val fragment: TelleroFragment, options: TelleroDataUI) : SelectionCallback<String> {

    val options: TelleroDataUI = options

    public override fun onSelected(identifier: String, i: Int) {
        val model = fragment.viewModel
        // The position indexes the currency filter's options directly; the !! throws if the filter
        // is null.
        val currencyCode = options.currencyFilter!!.options[i]
        // copy replaces only the currency and keeps the other params; it must be set before
        // loadTellero so the reload uses it.
        model.dataParams = model.dataParams.copy(currencyKey = currencyCode)
        model.loadTellero()
        fragment.analyticsTracker.trackEvent(StringBuilder("shop_analytics_currency_selected_").append(options.currencyFilter!!.options[i]).toString(), null)
    }
}
