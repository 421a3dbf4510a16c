/*
 * Click handler for the currency switch: on click it wraps the tab data's currency filter in a
 * StatsFilterHolder and broadcasts it through the listener registry of the view's context, but
 * only when that context is a ListenerHolder.
 */
package app.shop.stats.charts.viewholders;

import android.view.View;

import com.etsy.android.lib.models.stats.TabsViewData;

import app.ui.listeners.SafeClickListener;
import app.listeners.ListenerHolder;
import app.listeners.stats.StatsFilterHolder;

public class CurrencyFilterClickListener extends SafeClickListener {
    public final TabsViewData tabsViewData;

    public CurrencyFilterClickListener(TabsViewHolder tabsViewHolder, TabsViewData tabsViewData) {
        this.tabsViewData = tabsViewData;
    }

    @Override
    public void onClick(View view) {
        if (view.getContext() instanceof ListenerHolder) {
            ((ListenerHolder) view.getContext()).getListenerRegistry().notifyAll(new StatsFilterHolder(this.tabsViewData.getCurrencyFilter()));
        }
    }
}
