/*
 * Clickable span that, when tapped, wraps the banner module's action in a StatsActionHolder and
 * hands it to the listeners registered on the hosting context, which must be a ListenerHolder. A
 * module without an action makes the tap do nothing.
 */
package app.shop.stats.charts.viewholders;

import android.text.style.ClickableSpan;
import android.view.View;

import com.etsy.android.lib.models.stats.Modules;

import app.listeners.ListenerHolder;
import app.listeners.stats.StatsActionHolder;

public class ActionLinkSpan extends ClickableSpan {
    public final Modules modules;

    public ActionLinkSpan(BannerViewHolder bannerHolder, Modules modules) {
        super();
        this.modules = modules;
    }

    @Override
    public void onClick(View widget) {
        if (modules.getAction() != null) {
            ListenerHolder holder = (ListenerHolder) widget.getContext();
            holder.getListenerRegistry().notifyAll(new StatsActionHolder(modules.getAction()));
        }
    }
}
