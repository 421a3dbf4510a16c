/*
 * Shows a shop's reviews in an endlessly paged list that starts with a header holding the average
 * rating and the review count. The first onCreateView builds the adapter, fills its translation
 * and seller-response settings from ShopInfoCache, starts a shop-info fetch that fills the header,
 * and loads the first page. loadItems fetches one page at the current offset from a v3 or v2
 * endpoint, chosen by a config flag. Both endpoints are mapped to ReceiptReview lists and handed
 * to onItemsLoaded. Translation and appreciation-photo callbacks update a single row by position.
 * All subscriptions go into one CompositeDisposable that is cleared in onDestroy.
 */
package com.etsy.android.soe.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.ReceiptReview;
import com.etsy.android.lib.models.Review;
import com.etsy.android.lib.models.apiv3.TranslatedReview;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.EndlessRecyclerViewListFragment;
import com.etsy.android.uikit.view.RatingIconView;

import java.util.List;
import app.util.AppHelpers;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;


import mappers.ReviewListMappers;

import icon.font.FontIconDrawable.FontIconBuilder;
import app.config.ConfigKeys;
import app.etsy.di.BaseApplication;
import com.etsy.android.lib.models.User;
import net.melsatia.Marker;
import com.etsy.android.lib.core.ApiResult;
import app.convo.factory.SchedulerProvider;
import app.etsy.translations.ReviewsTranslationRepository;
import app.data.util.ProviderUtils;
import app.data.util.TextUtils2;
import app.network.endpoints.ReviewsRepository;
import app.network.endpoints.ReviewsSpecs;
import app.sync.ShopInfoCache;
import app.sync.ShopInfoRepository;
import app.sync.SoeHelpers;
import app.builder.BaseActivity;
import app.listing.gallery.ReviewAdapter;
import app.listing.cards.ReviewViewHolder.ReviewCallback;

public class ReviewsFragment extends EndlessRecyclerViewListFragment<ReceiptReview>
        implements ReviewCallback, Marker {

    /**
     * Cleared only in onDestroy, so page loads and the rating fetch keep running while the
     * fragment is stopped.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public ReviewsRepository reviewsRepository;
    public ShopInfoRepository shopRepository;
    public SchedulerProvider schedulers;
    public ReviewsTranslationRepository translationHelper;

    /**
     * Inflated again on each onCreateView; it backs the header ReviewViewHolder, and
     * onRatingLoaded finds that holder through it.
     */
    public View headerView;
    public EtsyId shopId;
    /**
     * Copied from ShopInfoCache in onRatingLoaded; until then the header binds with zero.
     */
    public double averageRating;
    public int reviewCount;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) getActivity()).appBarHelper.setTitleRes(R.string.reviews);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {

        // Taken from the cache; when it is null, loadItems requests nothing.
        shopId = ShopInfoCache.getInstance().shopId;

        // Only the first onCreateView builds the adapter, starts the rating fetch and resets
        // paging, so a recreated view keeps the adapter's loaded reviews.
        if (adapter == null) {
            adapter = new ReviewAdapter(getActivity()) {
                @Override
                public void bindLeadingItem(RecyclerView.ViewHolder holder, int position) {
                    if (holder instanceof ReviewViewHolder) {
                        final ReviewViewHolder viewHolder = (ReviewViewHolder) holder;
                        // The icon gets the exact average, while the text uses the rounded value:
                        // 4.4 shows 4.4 on the icon and "4" in the text, and 4.6 shows 5.
                        viewHolder.ratingIcon.setRating((float) averageRating);
                        final int numStars = (int) Math.round(averageRating);
                        viewHolder.ratingText.setText(getString(R.string.num_stars_of_5, numStars));
                        // The count is formatted and wrapped in parentheses.
                        viewHolder.countText.setText(
                            "(" + TextUtils2.formatNumber(reviewCount) + ")");
                    }
                }

                @Override
                public int getContentViewType(final int position) {
                    return 505;
                }

                @Override
                public RecyclerView.ViewHolder createLeadingViewHolder(final ViewGroup holder,
                                                 final int type) {
                    // 500 matches addLeadingPlaceholder(500) below. Any other header type gets no holder.
                    if (type == 500) {
                        return new ReviewViewHolder(headerView);
                    }
                    return null;
                }
            };

            ((ReviewAdapter)adapter).translationEnabled = ProviderUtils.isLocaleSupported();
            ((ReviewAdapter)adapter).translationListener = this;
            ((ReviewAdapter)adapter).sellerId = shopId;
            ((ReviewAdapter)adapter).responseText =
                ShopInfoCache.getInstance().shopName;
            ((ReviewAdapter)adapter).responseImageUrl =
                ShopInfoCache.getInstance().shopIconUrl;

            final Single<ApiResult<User>> rating = shopRepository.fetchShopInfo()
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread());

            // Errors are swallowed by ignoreError, leaving the header at its zero values.
            disposables.add(rating.subscribe(this::onRatingLoaded, (error) -> ReviewsFragment.ignoreError(error)));

            // Paging starts from the first page with no load in progress before the first
            // loadData.
            offset = 0;
            endReached = false;
            loading = false;
            loadData();
        }

        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // The recycler view is passed only for layout params; false keeps the header from being
        // attached here.
        headerView = inflater.inflate(R.layout.header_reviews, recyclerView, false);

        ((TextView)view.findViewById(R.id.empty_view_text)).setText(
            getString(R.string.empty_reviews));
        ((TextView)view.findViewById(R.id.empty_view_subtext)).setText(
            getString(R.string.empty_reviews_subtext));

        final ImageView emptyImage = (ImageView) view.findViewById(R.id.empty_image);
        final FontIconBuilder iconBuilder = FontIconBuilder.from(getResources());
        iconBuilder.icon = EtsyFontIcons.STAR;
        iconBuilder.color = getResources().getColor(R.color.even_lighter_grey);
        iconBuilder.size = getResources().getDimensionPixelSize(R.dimen.empty_icon_size);

        emptyImage.setImageDrawable(iconBuilder.build());

        // The adapter survives view recreation, so the check keeps the header placeholder from
        // being added twice.
        if (adapter.getLeadingCount() == 0) {
            adapter.addLeadingPlaceholder(500);
        }

        // No data and no more pages means the shop has no reviews; no data otherwise means the
        // first page is still loading.
        if (adapter.getDataCount() == 0 && endReached) {
            showEmptyView();
        } else if (adapter.getDataCount() == 0) {
            showLoadingView();
        } else {
            showContent();
        }

        return view;
    }

    @Override
    public void loadItems() {
        if (shopId == null) {
            return;
        }

        // Each call requests the page that starts at the current offset.
        final ReviewsSpecs specs = new ReviewsSpecs(shopId, offset);

        final ReviewsRepository repository = reviewsRepository;
        final Single<List<ReceiptReview>> reviews;
        // Both branches produce the same List<ReceiptReview>, so paging works the same whichever
        // endpoint the flag selects.
        if (repository.getConfigMap().isEnabled(ConfigKeys.ReviewKeys.REVIEWS_V3)) {
            final String id = specs.getShopId().getId();
            reviews = repository.getReviewsV3Endpoint().getShopReviews(id, specs.getQueryParams())
                .map(ReviewListMappers.FROM_V3_RESPONSE);
        } else {
            final String id = specs.getShopId().getId();
            reviews = repository.getReviewsEndpoint().getShopReviews(id, specs.getQueryParams())
                .map(ReviewListMappers.FROM_V2_RESPONSE);
        }

        disposables.add(reviews
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(list -> onItemsLoaded(list, list.size()), throwable -> onLoadFailure()));
    }

    @Override
    public String getTrackingName() {
        return "shop_reviews";
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops callbacks from touching the adapter or views once the
        // fragment is being destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu items are not inflated here; icons are applied to whatever the menu already holds,
        // using the application's resources.
        SoeHelpers.applyOptionsMenuIcons(BaseApplication.getInstance()
            .getResources(), menu);
    }

    /**
     * The rating and count come from ShopInfoCache, not from result; the header is rebound in
     * place only when the list exists and the header placeholder is present.
     */
    public void onRatingLoaded(final ApiResult<User> result) throws Exception {
        averageRating = ShopInfoCache.getInstance().reviewAverageRating;
        reviewCount = ShopInfoCache.getInstance().reviewRatingCount;

        if (recyclerView != null && adapter.getLeadingCount() > 0) {
            adapter.bindLeadingItem(recyclerView.getChildViewHolder(headerView), 0);
        }
    }

    public void onTranslationLoaded(final Review review, final int position,
                                       final ApiResult result) throws Exception {
        // Stores the translated text on the review, marks the state at this position as loaded,
        // and redraws that row.
        review.setTranslatedReviewMessage(((TranslatedReview) result.getResult()).getTranslatedReview());
        ((ReviewAdapter) adapter).translationStates.get(position)
            .setSuccessLoadingTranslation();
        adapter.notifyItemChanged(position);
    }

    public void onTranslationFailed(final int position,
                                       final Throwable error) throws Exception {
        ((ReviewAdapter) adapter).translationStates.get(position)
            .setErrorLoadingTranslation();
        adapter.notifyItemChanged(position);
    }

    public void onAppreciationPhotoUpdated(final int position,
                                              final ReceiptReview original,
                                              final Review updated) throws Exception {
        // The callback can arrive after the adapter is gone.
        if (adapter == null) {
            return;
        }

        // Check if this is still the same review
        if (adapter.getDataItem(position)
            .equals(original)) {
            // A returned photo is marked as seller approved before the row is redrawn.
            if (updated.getAppreciationPhoto() != null) {
                updated.getAppreciationPhoto()
                    .setIsSellerApproved(true);
            }

            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Holder for the header row, bound in bindLeadingItem with the rating and count.
     */
    public static class ReviewViewHolder extends RecyclerView.ViewHolder {
        public RatingIconView ratingIcon;
        public TextView ratingText;
        public TextView countText;

        public ReviewViewHolder(final View itemView) {
            super(itemView);

            ratingIcon = (RatingIconView) itemView.findViewById(R.id.shop_rating);
            ratingText = (TextView) itemView.findViewById(R.id.text_review_rating);
            countText = (TextView) itemView.findViewById(R.id.text_review_count);
            // With accessibility enabled, the count text is drawn in charcoal.
            if (AppHelpers.isAccessibilityEnabled(countText.getContext())) {
                countText.setTextColor(countText.getResources().getColor(R.color.clg_color_charcoal));
            }
        }
    }

    /**
     * Used as the error consumer for the shop-info fetch so its failure is handled silently and
     * not passed to RxJava's global error handler.
     */
    public static void ignoreError(final Throwable ignore) throws Exception {
        // No-op
    }
}
