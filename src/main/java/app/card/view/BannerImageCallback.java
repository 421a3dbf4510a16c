/*
 * Image-load callback for a banner card. After the base class handles the bitmap, it marks the
 * holder as loaded. If an animation is still pending, it keeps the image hidden and reveals it at
 * once when the card already lies within the list's visible range. Otherwise the attach or scroll
 * listener reveals it later.
 */
package app.card.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.Banner;

import app.etsy.image.ImageLoadCallback;

public class BannerImageCallback extends ImageLoadCallback {

    public final BannerCardViewHolder holder;
    public final Banner banner;

    public BannerImageCallback(BannerCardViewHolder holder, ImageView view, Banner banner) {
        super(view);
        this.holder = holder;
        this.banner = banner;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, boolean fetched) {
        super.onBitmapLoaded(bitmap, fetched);
        holder.bannerLoaded = true;
        // display banner if animation should be played and the banner is visible
        if (!"none".equals(banner.getAnimation())) {
            holder.bannerImage.setVisibility(View.INVISIBLE);
            RecyclerView recyclerView = BannerCardViewHolder.getRecyclerView(holder);
            if (recyclerView != null
                    && BannerCardViewHolder.isItemVisible(holder, recyclerView)) {
                BannerCardViewHolder.showBanner(holder, banner);
            }
        }
    }
}
