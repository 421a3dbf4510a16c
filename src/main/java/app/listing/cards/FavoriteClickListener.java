/*
 * When the favorite button is clicked, passes the card's listing, the button view and the holder's
 * current adapter position to the holder's binder; if the holder has no binder, nothing happens.
 * When accessibility is on, it also posts an ImageViewAccessibilityRunner that sends a focus event
 * from the button 500 ms later.
 */
package app.listing.cards;

import android.view.View;
import android.widget.ImageView;

import com.etsy.android.uikit.viewholder.ListingCardUiModel;

import app.log.ActionHandler;
import app.util.AppHelpers;
import app.ui.click.SafeClickListener;

public class FavoriteClickListener extends SafeClickListener {

    public final ListingCardViewHolder holder;
    public final ListingCardUiModel model;
    public final ImageView view;

    public FavoriteClickListener(ListingCardViewHolder holder, ActionHandler[] handlers, ListingCardUiModel model, ImageView view) {
        super(handlers);
        this.holder = holder;
        this.model = model;
        this.view = view;
    }

    @Override
    public void onViewClick(View v) {
        if (holder.listener != null) {
            holder.listener.bindImage(ListingCardUiModel.asListingLike(model), view, holder.getAdapterPosition());
            if (AppHelpers.isAccessibilityEnabled(view.getContext())) {
                view.postDelayed(new ImageViewAccessibilityRunner(view), 500);
            }
        }
    }
}
