package app.card;

import androidx.fragment.app.FragmentActivity;

import app.log.AnalyticsTracker;

/**
 * Bind the data in the Element with the work to be done.
 */
public abstract class ElementBinder<Element> {
    public final FragmentActivity context;
    public final AnalyticsTracker tracker;

    /**
     * Either argument may be null; ListingBinder and ShopPoliciesBinder pass null for both.
     */
    public ElementBinder(FragmentActivity context, AnalyticsTracker tracker) {
        this.context = context;
        this.tracker = tracker;
    }

    public abstract void bind(Element element);

}
