/*
 * Defers a banner's entrance animation until its card is both attached to a list and loaded. On
 * attach it shows the banner at once if the card is inside the visible range and its image has
 * arrived; otherwise it registers the shared scroll listener. On detach it unregisters that
 * listener, so a recycled card leaves no listener behind on the list.
 */
package app.card.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.Banner;

public class BannerAttachListener
        implements View.OnAttachStateChangeListener {

    public final BannerCardViewHolder holder;
    public final Banner banner;
    public final RecyclerView.OnScrollListener scrollListener;

    public BannerAttachListener(BannerCardViewHolder holder, Banner banner,
            RecyclerView.OnScrollListener scrollListener) {
        this.holder = holder;
        this.banner = banner;
        this.scrollListener = scrollListener;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Null when the item view's parent is not a RecyclerView, and then attach does nothing.
        RecyclerView recyclerView = BannerCardViewHolder.getRecyclerView(holder);
        if (recyclerView != null) {
            // show if visible and already loaded, else add scroll listener
            if (BannerCardViewHolder.isItemVisible(holder, recyclerView) && holder.bannerLoaded) {
                BannerCardViewHolder.showBanner(holder, banner);
            } else {
                // The scroll listener removes itself once it has shown the banner, so it is
                // registered only while the reveal is still pending.
                recyclerView.addOnScrollListener(scrollListener);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        RecyclerView recyclerView = BannerCardViewHolder.getRecyclerView(holder);
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }
}
