/*
 * Reveals a pending banner the first time a scroll leaves its card both loaded and within the
 * visible range, then unregisters itself so the animation is shown only once.
 */
package app.card.view;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.Banner;

public class BannerScrollListener extends RecyclerView.OnScrollListener {

    public final BannerCardViewHolder holder;
    public final Banner banner;

    public BannerScrollListener(BannerCardViewHolder holder, Banner banner) {
        this.holder = holder;
        this.banner = banner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // display banner if the banner is visible, loaded, and this is invoked as a result of scrolling
        if (BannerCardViewHolder.isItemVisible(holder, recyclerView) && holder.bannerLoaded) {
            BannerCardViewHolder.showBanner(holder, banner);
            // Removing the listener inside the callback stops the visibility check from running on
            // every later scroll frame.
            recyclerView.removeOnScrollListener(this);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
