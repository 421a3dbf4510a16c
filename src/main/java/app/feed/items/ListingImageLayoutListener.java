/*
 * Pairs a listing card holder with the image it shows, so the image loader created in
 * bindContentItem can reach both; declares no methods of its own.
 */
package app.feed.items;

import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.landeria.views.ListingCardView;

public class ListingImageLayoutListener implements ListingCardView.ImageLoadListener {

    public final FavoriteListingsAdapter.ListingViewHolder holder;
    public final ListingImage image;

    public ListingImageLayoutListener(FavoriteListingsAdapter.ListingViewHolder holder, ListingImage image) {
        this.holder = holder;
        this.image = image;
    }
}
