/*
 * RecyclerView adapter for a feed item of favorited listings in a staggered grid: leading rows are
 * user header views carrying the feed sentence, trailing rows are user footer views, and content
 * rows are listing cards. Header and footer both read the mutable user field, so setUser
 * re-notifies those ranges to rebind them. Header and footer are made to span every grid column,
 * while each listing card fills one column.
 */
package app.feed.items;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.etsy.android.lib.models.FavoriteListing;
import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.User;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.feed.FeedUserFooterView;
import com.etsy.android.soe.ui.dashboard.feed.FeedUserHeaderView;
import com.etsy.android.landeria.views.ListingCardView;

import androidx.fragment.app.FragmentActivity;

import app.listing.gallery.ContextBaseAdapter;
import app.ui.item.Item;
import app.resources.BoolRes;
import app.etsy.image.ImageLoaderHelper;
import app.log.ActionHandler;
import app.data.util.DeviceUtils;
import landeria.widgets.ListingImageLoader;
import app.util2.TextHelpers;

public class FavoriteListingsAdapter extends ContextBaseAdapter<FavoriteListing> {
    /**
     * Returned for every content position, so all listing cards share one view type and recycle
     * into each other.
     */
    final private static int VIEW_TYPE_LISTING = 679;

    /**
     * May be null; the header and footer binders then leave their user views untouched.
     */
    public User user;
    public final String sentence;

    public FavoriteListingsAdapter(FragmentActivity activity, ImageLoaderHelper imageLoader, User user, String sentence) {
        super(activity, imageLoader);
        this.user = user;
        this.sentence = sentence;
        if (!DeviceUtils.isTablet(activity)) {
            // The result is not used
            activity.getResources().getBoolean(BoolRes.width_600);
        }
    }

    /**
     * Rebinds only header and footer, not listings: with 1 leading, 10 data and 1 trailing item it
     * notifies position 0 and then position 11 (1 + 10).
     */
    public void setUser(User user) {
        this.user = user;

        // Update header and footer when user changes
        if (getLeadingCount() > 0) {
            notifyItemRangeChanged(0, getLeadingCount());
        }

        if (getTrailingCount() > 0) {
            int start = getLeadingCount() + getDataCount();
            int end = getLeadingCount() + getDataCount();

            notifyItemRangeChanged(start, getTrailingCount());
        }
    }

    /*
     * RecyclerView.Adapter requirements
     */

    @Override
    public void bindTrailingItem(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;

        // Holders of any other view type are ignored here rather than cast.
        if (!(view instanceof FeedUserFooterView)) {
            return;
        }

        if (user != null) {
            ((FeedUserFooterView) view).setUser(user);
        }

        // Assumes the list uses a StaggeredGridLayoutManager; when no params are set yet it
        // supplies full-width, content-height ones before marking the row full span.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(layoutParams);
        }

        // Full span stretches the footer across all grid columns instead of occupying one.
        layoutParams.setFullSpan(true);
    }

    @Override
    public void bindLeadingItem(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;

        if (!(view instanceof FeedUserHeaderView)) {
            return;
        }

        ((FeedUserHeaderView) view).setSentence(sentence);

        if (user != null) {
            ((FeedUserHeaderView) holder.itemView).setUser(user);
        }

        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);

            holder.itemView.setLayoutParams(layoutParams);
        }

        // Full span keeps the header across the whole grid width.
        layoutParams.setFullSpan(true);
    }

    @Override
    public void bindContentItem(RecyclerView.ViewHolder holder, int position) {
        FavoriteListing listing = getDataItem(position);
        ListingViewHolder listingHolder = (ListingViewHolder) holder;
        listingHolder.cardView.setTitle(listing.getTitle());

        // An empty name clears text left over from a recycled card whose listing had a shop.
        if (listing.getShop() != null) {
            listingHolder.cardView.setShopName(listing.getShop().getShopName());
        } else {
            listingHolder.cardView.setShopName("");
        }

        listingHolder.cardView.setPrice(listing.getPrice().format());

        // Only the first image is used; its height-to-width ratio sizes the image view, e.g. 800
        // wide by 600 high gives 0.75. Listings without images skip all image setup.
        if (listing.getImages() != null && listing.getImages().size() > 0) {
            ListingImage image = listing.getImages().get(0);
            float width = image.getFullWidth();
            float height = image.getFullHeight();
            listingHolder.cardView.imageView.setHeightAspectRatio(height / width);
            listingHolder.cardView.setImageBackgroundColor(image.getImageColor());
            ListingCardView cardView = listingHolder.cardView;
            ListingImageLayoutListener imageListener = new ListingImageLayoutListener(listingHolder, image);
            // Image work is attached as a layout-change listener on the image view, carrying this
            // holder and image, instead of being started directly during bind.
            cardView.imageView.addOnLayoutChangeListener(new ListingImageLoader(cardView, imageListener));
        }

        // The listing itself is passed as the click's action handler, and the click opens that
        // same listing.
        listingHolder.cardView.setOnClickListener(new ListingClickListener(listingHolder, new ActionHandler[]{listing}, listing));
    }

    @Override
    public RecyclerView.ViewHolder createTrailingViewHolder(ViewGroup parent, int viewType) {
        FeedUserFooterView footerView = new FeedUserFooterView(parent.getContext());
        final int padding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.clg_space_4);
        // The footer gets side and top padding but none at the bottom.
        footerView.setPadding(padding, padding, padding, 0);

        return footerView.getViewHolder();
    }

    @Override
    public RecyclerView.ViewHolder createLeadingViewHolder(ViewGroup parent, int viewType) {
        FeedUserHeaderView headerView = new FeedUserHeaderView(parent.getContext());
        final int padding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.clg_space_4);
        // The header gets only horizontal padding.
        headerView.setPadding(padding, 0, padding, 0);
        return headerView.getViewHolder();
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches holder views itself; the cast
        // requires the layout's root to be a ListingCardView.
        ListingCardView view = (ListingCardView) TextHelpers.inflateLayout(parent, R.layout.item_feeditemuserfavoritelistings_listing, parent, false);
        return new ListingViewHolder(view);
    }

    /*
     * ContextBaseAdapter required implementations
     */

    @Override
    public int getContentViewType(int position) {
        return VIEW_TYPE_LISTING;
    }

    public static class ListingViewHolder extends RecyclerView.ViewHolder implements Item {
        public final ListingCardView cardView;

        public ListingViewHolder(ListingCardView view) {
            super(view);
            cardView = view;
        }
    }

}
