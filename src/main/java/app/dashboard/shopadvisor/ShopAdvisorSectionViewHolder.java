/*
 * Renders the shop advisor card: a header toggle with a badge counting highest-priority
 * suggestions, above a horizontally scrolling list of suggestion cards. The constructor builds
 * that list once, with a centring decoration, padding and a ShopAdvisorItemAnimator, and routes
 * adapter removals to onSuggestionRemoved. bind points the shared animation helper at this list
 * and recounts the badge. After a removal, once item animations finish, removeSectionIfEmpty asks
 * ShopAdvisorAnimator to drop the whole section if no suggestions remain.
 */
package app.dashboard.shopadvisor;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.shopadvisor.ShopAdvisorSuggestionItem;
import com.etsy.android.landeria.EtsyButton;
import com.etsy.android.graphics.drawable.BadgeDrawable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.OrientationHelper;

import app.card.HomeSectionAdapter;
import app.card.ViewElement;
import app.card.view.BaseCardViewHolder;
import app.card.view.HorizontalSectionViewHolder;
import app.dashboard.overview.DashboardAdapter;
import app.dashboard.overview.DashboardSection;
import app.log.AnalyticsTracker;
import app.util2.TextHelpers;

/**
 * A view holder that renders a set of shop advisor suggestions.
 */
public class ShopAdvisorSectionViewHolder extends BaseCardViewHolder {

    public final HorizontalSectionViewHolder suggestionList;
    public EtsyButton toggleButton;
    public ImageView badgeImage;
    public BadgeDrawable badge;
    public int shownCount;
    public ShopAdvisorAnimator animationHelper;

    public ShopAdvisorSectionViewHolder(
            final FragmentActivity activity,
            ViewGroup container,
            AnalyticsTracker analyticsTracker,
            DashboardAdapter adapter,
            ShopAdvisorAnimator animationHelper
    ) {
        super(TextHelpers.inflateLayout(container, R.layout.list_item_shop_advisor, container, false));

        this.animationHelper = animationHelper;

        Resources res = activity.getResources();

        ViewGroup suggestionContainer = (ViewGroup) findView(R.id.suggestions_container);
        toggleButton = (EtsyButton) findView(R.id.shop_advisor_toggle);
        badgeImage = (ImageView) findView(R.id.shop_advisor_badge);

        // One badge drawable is created per holder and reused by updateBadge, which only changes
        // its text.
        badge = new BadgeDrawable(activity, R.color.sk_orange_20, R.color.clg_color_white);
        badge.setCircleType(BadgeDrawable.CircleType.CIRCLE);
        badge.setBadgeTextSize(res.getDimensionPixelSize(R.dimen.text_smaller));

        // The content will be contained in a horizontal scrolling section
        suggestionList = new HorizontalSectionViewHolder(
                activity,
                suggestionContainer,
                analyticsTracker,
                true,
                adapter);

        // The list's root view is the RecyclerView itself, the same cast the animation helper
        // relies on.
        final RecyclerView recycler = (RecyclerView) suggestionList.itemView;

        // If there is no item or only one item, center it with margins.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                final int count = parent.getAdapter().getItemCount();

                // The condition reads count == 0 || (count == 1 && attached view), so a single
                // card, or any view while the adapter is empty, gets equal left and right insets.
                if (count == 0 || count == 1 && parent.getChildAdapterPosition(view) != RecyclerView.NO_POSITION) {
                    int availableWidth = parent.getMeasuredWidth()
                            - parent.getPaddingLeft()
                            - parent.getPaddingRight();
                    // Offsetting an empty rect sets left and right to the same value, which
                    // centres the card. For example, a 1000 px list with 16 px paddings and a 600
                    // px card gives (968 - 600) / 2 = 184 px on each side.
                    outRect.offset((availableWidth - view.getLayoutParams().width) / 2, 0);
                }
            }
        });

        recycler.setHasFixedSize(true);
        // The vertical padding is replaced with the medium margin and the horizontal padding is
        // kept. The animation helper includes this padding when it computes the section height.
        recycler.setPadding(
                recycler.getPaddingLeft(),
                res.getDimensionPixelSize(R.dimen.margin_medium),
                recycler.getPaddingRight(),
                res.getDimensionPixelSize(R.dimen.margin_medium));
        recycler.setHorizontalScrollBarEnabled(false);


        // Item animator that plays the suggestion removal animations.
        ShopAdvisorItemAnimator animator = new ShopAdvisorItemAnimator();
        // This animator reads each SuggestionViewHolder's dismissed flag to choose between the
        // short removal and the full done-icon sequence.
        recycler.setItemAnimator(animator);

        // Called when a suggestion is removed from the adapter
        final HomeSectionAdapter sectionAdapter = suggestionList.adapter;
        sectionAdapter.loading = true;
        // The adapter reports each removed element through this lambda, which also captures the
        // animator to wait on.
        sectionAdapter.removalListener =
                item -> onSuggestionRemoved(
                        sectionAdapter,
                        animator,
                        item);

        ((ViewGroup.MarginLayoutParams) recycler.getLayoutParams()).setMargins(0, 0, 0, 0);

        // Index 0 places the list before any other child of the suggestions container.
        suggestionContainer.addView(recycler, 0);
    }

    @Override
    public void bind(Object item) {
        DashboardSection section = (DashboardSection) item;
        suggestionList.bind(section);

        // Point the animation helper at the current suggestion list
        int adapterPosition = getAdapterPosition();
        // The helper is shared with ShopAdvisorAdapter, so these fields must be set before a card
        // can dispatch an action or be removed.
        ShopAdvisorAnimationHelper helper = animationHelper.helper;
        helper.recycler = suggestionList;
        RecyclerView.LayoutManager layoutManager = helper.getRecyclerView().getLayoutManager();
        // A vertical helper measures heights and vertical padding, which is what animateIn needs.
        helper.layoutHelper = OrientationHelper.createVerticalHelper(layoutManager);
        helper.position = adapterPosition;

        // Recounted on every bind because onSuggestionRemoved decrements it in place.
        shownCount = 0;
        for (ViewElement suggestion : section.items) {
            ShopAdvisorSuggestionItem item1 = (ShopAdvisorSuggestionItem) suggestion;
            if (item1.isHighestPriority()) {
                shownCount++;
            }
        }
        toggleButton.setText(section.header != null ? section.header.getTitle() : null);
        updateBadge(shownCount);

        toggleButton.setOnClickListener(new ShopAdvisorSectionClickListener(this, section));
    }

    @Override
    public void recycle() {
        suggestionList.recycle();
    }

    public void onSuggestionRemoved(
            HomeSectionAdapter sectionAdapter,
            ShopAdvisorItemAnimator animator,
            ViewElement element) {

        ShopAdvisorSuggestionItem suggestion = (ShopAdvisorSuggestionItem) element;

        if (suggestion.isHighestPriority()) {
            updateBadge(--shownCount);
        }

        // Rebind the last remaining item.
        if (sectionAdapter.getItemCount() == 1) {
            sectionAdapter.notifyItemChanged(0);
        }

        ItemRemovedCallback callback =
                new ItemRemovedCallback(this, sectionAdapter);
        // Setting animating before the check makes isRunning() return true here.
        animator.animating = true;
        if (!animator.isRunning()) {
            callback.onAnimationsFinished();
        } else {
            // The callback is queued on the animator and runs once the animator reports that its
            // animations have finished.
            animator.isRunning(callback);
        }
    }

    /**
     * Removes this section once its adapter has no items left.
     */
    public void removeSectionIfEmpty(HomeSectionAdapter sectionAdapter) {
        // A holder already detached from the outer list has no position, so it is left alone even
        // when empty.
        if (sectionAdapter.getItemCount() == 0 && getAdapterPosition() != RecyclerView.NO_POSITION) {
            animationHelper.removeItem(getAdapterPosition());
        }
    }

    public final void updateBadge(int count) {
        if (count == 0) {
            badgeImage.setVisibility(View.GONE);
        } else {
            Resources res = itemView.getResources();
            // Counts above the badge_max integer show the badge_max string instead of the number.
            if (count > res.getInteger(R.integer.badge_max)) {
                badge.setBadgeText(res.getString(R.string.badge_max));
            } else {
                badge.setCount(count);
            }
            badgeImage.setVisibility(View.VISIBLE);
            badgeImage.setImageDrawable(badge);
        }
    }
}
