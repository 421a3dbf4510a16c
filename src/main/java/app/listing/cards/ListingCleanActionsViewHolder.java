package app.listing.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.lib.models.apiv3.ListingCard;
import com.etsy.android.uikit.viewholder.ListingCardUiModel;

import app.resources.LayoutIds;
import app.ui.listeners.LongClickListener;
import shophome.binding.ListingBinder;

@Deprecated
public class ListingCleanActionsViewHolder extends ListingCardViewHolder {

    public ListingCleanActionsViewHolder(ViewGroup parent, ListingBinder l, boolean fixedWidth, boolean isNonStandardRatio, CollageStyles favoriteConfig) {
        // Passes null as the binder to the parent, so listener is null for this holder: the menu
        // is hidden and card clicks do nothing. Inflating with attachToRoot false takes layout
        // params from the parent and leaves attaching the view to the RecyclerView.
        super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_card_view_listing_clean_actions, parent, false), null, fixedWidth, isNonStandardRatio, favoriteConfig);
    }

    @Override
    public LongClickListener createLongClickListener(final ListingCard card) {
        if (listener != null) {
            return new LongClickListener() {
                @Override
                public boolean onViewLongClick(View v) {
                    listener.unbindListing(ListingCardUiModel.asListingLike(card));
                    return true;
                }
            };
        }
        return null;
    }
}
