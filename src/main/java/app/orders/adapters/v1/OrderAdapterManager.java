/*
 * Builds the order list adapter by registering four delegates on the inherited page source. They
 * cover order rows, the processing banner, and two loading row types.
 */
package app.orders.adapters.v1;

import app.etsy.image.ImageLoaderHelper;
import app.log.AnalyticsTracker2;
import app.listing.gallery.ItemListAdapter;
import app.listing.gallery.OrderProcessingBannerAdapter;
import androidx.fragment.app.FragmentActivity;
import app.ui.fragment.ResultCallback;

public class OrderAdapterManager extends ItemListAdapter {

    /** Told of the order the list shows as selected. */
    public ResultCallback resultCallback;

    public OrderAdapterManager(FragmentActivity activity, ImageLoaderHelper imageLoader,
            OrderItemDelegate.OrderActionListener listener, AnalyticsTracker2 tracker) {
        super(activity, imageLoader);

        // Order rows get the action listener and the analytics tracker. The banner needs only the
        // activity.
        this.pageSource.addDelegate(new OrderItemDelegate(activity, imageLoader, listener, tracker));
        this.pageSource.addDelegate(new OrderProcessingBannerAdapter(activity));
        // Adding the two loaders
        this.pageSource.addDelegate(502, false, new LoadingAdapter(activity));
        // This is the second loader view type. It gets its own LoadingAdapter instance, and both
        // loader types share the list_item_loading layout.
        this.pageSource.addDelegate(503, false, new LoadingAdapter(activity));
    }
}
