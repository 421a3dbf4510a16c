/*
 * An ElementBinder built from an activity and a tracker that also keeps the AdapterCallbacks it is
 * given as clickHandler.
 */
package app.shophome.sections;

import androidx.fragment.app.FragmentActivity;

import app.card.AdapterCallbacks;
import app.card.ElementBinder;
import app.log.AnalyticsTracker;

public class ShopActionListener extends ElementBinder {
    public final AdapterCallbacks clickHandler;

    public ShopActionListener(FragmentActivity context, AnalyticsTracker tracker, AdapterCallbacks clickHandler) {
        super(context, tracker);
        this.clickHandler = clickHandler;
    }

    @Override
    public void bind(Object item) {
    }
}
