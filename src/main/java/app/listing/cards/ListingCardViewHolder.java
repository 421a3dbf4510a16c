/*
 * Abstract card holder that binds a ListingCard's title, price, image, ad badge, optional shop
 * rating and name, favorite button and menu button, and routes clicks to a ListingBinder. bind
 * wraps a plain ListingCard in a ListingCardUiModel, then hands price, image and menu to
 * overridable helpers; subclasses only supply the long-click listener. With a null binder, card
 * clicks do nothing and the menu button is hidden. The favorite icon depends on the session in
 * favoriteConfig, so that config must be non-null by the time bind runs.
 */
package app.listing.cards;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.etsy.android.lib.models.apiv3.ListingCard;
import com.etsy.android.stylekit.views.ratings.CollageRatingView;
import com.etsy.android.uikit.view.ListingFullImageView;
import com.etsy.android.uikit.viewholder.ListingCardUiModel;

import java.util.List;

import app.resources.IntegerRes;
import app.resources.ViewIds;
import app.card.view.BaseCardViewHolder;
import app.data.util.TextUtils2;
import app.log.ActionHandler;
import app.ui.listeners.LongClickListener;
import app.ui.listeners.SafeClickListener;
import shophome.binding.ListingBinder;

public abstract class ListingCardViewHolder extends BaseCardViewHolder<ListingCard> {

    public final ListingBinder listener;
    public final ListingFullImageView listingImage;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView shopNameView;
    public final TextView adBadge;
    public final CollageRatingView shopRatingView;
    /** The card's info area below the image; screens that show only the image hide it. */
    public final View infoView;
    public final ImageView favButton;
    public final ImageView menuButton;
    /**
     * Provides the session and both favorite drawables; bind calls into it on every card.
     */
    public CollageStyles favoriteConfig;

    /**
     * Read on each bind. When false, bind leaves the shop name view's visibility untouched, and
     * recycle has already cleared its text.
     */
    public boolean showShopName = true;
    public boolean showShopRating = false;
    /**
     * Set to true only by the constructor when fixed width is requested; bindImage uses it to
     * decide whether the image gets a content description.
     */
    public boolean fixedWidth = false;

    public ListingCardViewHolder(View v, final ListingBinder l, boolean fixedWidth, boolean isNonStandardRatio, CollageStyles favoriteConfig) {
        super(v);
        listener = l;
        this.favoriteConfig = favoriteConfig;

        listingImage = (ListingFullImageView)findView(ViewIds.listing_image);
        titleView = (TextView)findView(ViewIds.listing_title);
        priceView = (TextView)findView(ViewIds.listing_price);
        shopNameView = (TextView)findView(ViewIds.listing_shop);
        favButton = (ImageView)findView(ViewIds.btn_fav);
        menuButton = (ImageView)findView(ViewIds.btn_menu);
        adBadge = (TextView)findView(ViewIds.search_ads_indicator);
        shopRatingView = (CollageRatingView) findView(ViewIds.listing_shop_rating_and_reviews);
        infoView = findView(com.etsy.android.soe.R.id.listing_info);

        // Example: screenWidthDp 400, span 2 and maxSpan 4 give factor 2 and width (int)(400 *
        // 0.75 / 2) = 150 dp, which is then converted to pixels. maxSpan / span is integer
        // division, so 5 / 2 also gives factor 2.
        if (fixedWidth) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            Context context = v.getContext();
            Resources res = context.getResources();
            double deviceWidthDp = res.getConfiguration().screenWidthDp;
            int span = res.getInteger(IntegerRes.vespa_listing_card_span);
            int maxSpan = res.getInteger(IntegerRes.vespa_grid_layout_max_span);

            int factor = maxSpan / span;
            double paddingRatio = 0.75;
            int width = (int) (deviceWidthDp * paddingRatio / factor);
            // The item view must already have layout params, as it does when inflated with a
            // parent, because they are changed in place; params.width takes pixels.
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width,
                    context.getResources().getDisplayMetrics());
            this.fixedWidth = true;
        }

        // The layout may not contain a listing image, so the ratio is set only when the view was
        // found.
        if (listingImage != null) {
            listingImage.setUseStandardRatio(!isNonStandardRatio);
        }
    }

    @Override
    public void recycle() {
        titleView.setText(null);
        shopNameView.setText(null);
        priceView.setText(null);
        listingImage.reset();
        shopNameView.setText(null);
    }

    @Override
    public void bind(ListingCard item) {
        final ListingCardUiModel card;

        // A ListingCardUiModel is used as it is; any other ListingCard is wrapped with both
        // boolean options set to false.
        if (item instanceof ListingCardUiModel) {
            card = (ListingCardUiModel)item;
        } else {
            card = new ListingCardUiModel(item, false, false);
        }

        titleView.setText(card.getTitle());
        titleView.setContentDescription(card.getTitleContentDescription());
        bindPrice(card);
        bindImage(card);
        // INVISIBLE rather than GONE keeps the badge's space, so the card's layout stays the same
        // whether or not it is an ad.
        adBadge.setVisibility(card.isAd() ? View.VISIBLE : View.INVISIBLE);

        // The rating shows only when the flag is on, the view exists, and both the average rating
        // and the total rating count are above zero; every other case hides it. For example, an
        // average of 4.8 with 0 ratings is hidden.
        if (showShopRating) {
            if (card.getShopAverageRating() > 0) {
                if (card.getShopTotalRatingCount() > 0 && shopRatingView != null) {
                    shopRatingView.setVisibility(View.VISIBLE);
                    shopRatingView.setRating(card.getShopAverageRating());
                    shopRatingView.setText(card.getShopReviewCountText());
                } else {
                    if (shopRatingView != null) {
                        shopRatingView.setVisibility(View.GONE);
                    }
                }
            } else {
                if (shopRatingView != null) {
                    shopRatingView.setVisibility(View.GONE);
                }
            }
        } else {
            if (shopRatingView != null) {
                shopRatingView.setVisibility(View.GONE);
            }
        }

        if (showShopName) {
            shopNameView.setVisibility(View.VISIBLE);
            shopNameView.setText(card.getShopName());
        }

        // Listeners are replaced on every bind so that clicks act on the card currently bound.
        itemView.setOnClickListener(createClickListener(card));

        // Subclasses may return null; in that case the item view's long-click listener is left
        // unchanged.
        LongClickListener l = createLongClickListener(card);

        if (l != null) {
            itemView.setOnLongClickListener(l);
        }

        // A signed-out user always sees the unfavorited icon, even when the card is marked
        // favorite or is in collections.
        final boolean isSignedIn = favoriteConfig.getSession().isSignedIn();
        final boolean isFavorite = isSignedIn && (card.isFavorite() || card.hasCollections());
        favButton.setContentDescription(card.getFavIconContentDescription());
        favButton.setImageDrawable(isFavorite ? favoriteConfig.getFavoritedDrawable() : favoriteConfig.getFavoriteDrawable());

        // The card itself also serves as the listener's action handler.
        favButton.setOnClickListener(new FavoriteClickListener(this, new ActionHandler[]{card}, card, favButton));
        bindMenu(menuButton, card);
    }

    public void bindImage(ListingCardUiModel card) {
        // Clearing the drawable before setting the new image info stops the old listing's picture
        // from staying on a recycled card.
        listingImage.setImageDrawable(null);
        listingImage.setImageInfo(card.getListingImage());
        // Fixed-width cards give the image the title as its description; standard cards remove the
        // image from accessibility.
        if (fixedWidth) {
            listingImage.setContentDescription(card.getTitleContentDescription());
        } else {
            listingImage.setContentDescription(null);
            //force the accessibility framework to ignore this image view in listing standard view.
            listingImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    public void bindPrice(ListingCardUiModel card) {
        // Reset first so that only a discounted price ends up with a content description.
        priceView.setContentDescription(null);
        if (card.isSoldOut()) {
            priceView.setText(card.getSoldText());

        } else {
            priceView.setText(card.getRenderedPrice());

            // is discounted price?
            List<String> so = card.getSignalPeckingOrderList();
            // The pecking order is walked in order, and the first signal that has copy decides:
            // free_shipping ends the walk with the regular price, and promotion swaps in the
            // discounted price. Example: with [free_shipping, promotion] and free-shipping copy
            // present, the regular price stays even if a promotion exists.
            if (so != null) {
                List<String> signalPeckingOrder = card.getSignalPeckingOrderList();
                if (signalPeckingOrder != null) {
                    for (int i = 0, size = signalPeckingOrder.size(); i < size; i++) {
                        String copy = signalPeckingOrder.get(i);

                        if (copy.equals("free_shipping") && card.getHasFreeShippingCopy()) {
                            return;
                        }

                        if (copy.equals("promotion") && card.getHasPromotionCopy()) {
                            String discountPrice = card.getRenderedDiscountedPrice();

                            // A null or empty discounted price keeps the regular price, but the
                            // walk still stops here.
                            if (!TextUtils2.isNullOrEmpty(discountPrice)) {
                                priceView.setText(discountPrice);
                                priceView.setContentDescription(card.getPriceContentDescription());
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Because the binder is final, the menu stays either hidden or wired to unbindListing for the
     * whole life of the holder.
     */
    public void bindMenu(ImageView menuButton, final ListingCardUiModel card) {
        if (listener == null) {
            menuButton.setVisibility(View.GONE);
        } else {
            menuButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View v) {
                    listener.unbindListing(ListingCardUiModel.asListingLike(card));
                }
            });
            menuButton.setContentDescription(card.getMenuItemContentDescription());
        }
    }

    /**
     * The card is also passed to the SafeClickListener constructor; the click sends the listing to
     * bindListing only when a binder exists.
     */
    public SafeClickListener createClickListener(final ListingCard card) {
        return new app.ui.click.SafeClickListener(card) {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.bindListing(ListingCardUiModel.asListingLike(card));
                }
            }
        };
    }

    public abstract LongClickListener createLongClickListener(final ListingCard card);
}
