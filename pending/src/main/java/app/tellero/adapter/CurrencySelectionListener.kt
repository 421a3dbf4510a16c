package app.tellero.adapter

import app.dashboard.tellero.TelleroDataUI
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment
import app.dashboard.tellero.DropdownAdapter
class CurrencySelectionListener<T>(val fragment: TelleroFragment, options: TelleroDataUI) : DropdownAdapter.SelectionCallback<Any> {

    val options: TelleroDataUI = options

    public override fun onItemSelected(identifier: Any?, i: Int) {
        val model = TelleroFragment.getViewModelOf(fragment)
        // The position indexes codes directly, so the dropdown must list codes in the same order.
        val currencyCode = options.currencyFilter.codes[i]
        model.dataParams = model.dataParams.copy(currencyKey = currencyCode)
        model.loadTellero()
        // With codes ["USD", "EUR"] and i = 1, the event is
        // "shop_analytics_currency_selected_EUR".
        fragment.analytics.analyticsContext.trackEvent(StringBuilder("shop_analytics_currency_selected_").append(options.currencyFilter.codes[i]).toString(), null)
    }
}
