/*
 * Tells a GridLayoutManager how many spans each shop-home row takes. It looks up the row's view
 * type in the adapter currently attached to the RecyclerView and picks the matching width from a
 * SpanConfig. Listing rows take wideSpan, and any type not listed takes the full row.
 */
package app.etsy.translations;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class ShopHomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SpanConfig spans;
    public final RecyclerView recyclerView;

    public ShopHomeSpanSizeLookup(SpanConfig spans, RecyclerView recyclerView) {
        this.spans = spans;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getSpanSize(int position) {
        SpanConfig config = spans;
        // The adapter is read again on every call, so it must already be attached, and a swapped
        // adapter takes effect at once.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int viewType = adapter.getItemViewType(position);
        if (viewType == ViewIds.view_type_shop_home_icon) {
            return config.iconSpan;
        } else if (viewType == ViewIds.view_type_shop_home_info) {
            return config.infoSpan;
        } else if (viewType == ViewIds.view_type_shop_home_featured_listing) {
            return config.featuredSpan;
        } else if (viewType == ViewIds.view_type_shop_home_announcement_content) {
            return config.mediumSpan;
        } else if (viewType == ViewIds.view_type_shop_home_announcement_info) {
            // Announcement info rows shrink to the small span only in compact layouts.
            if (config.isCompact) {
                return config.smallSpan;
            }
            return config.fullSpan;
        } else if (viewType == ViewIds.view_type_shop_home_listing) {
            return config.wideSpan;
        }
        return config.fullSpan;
    }
}
