/*
 * Shows a shop's review summary: either a star rating with the review count, or a "no reviews"
 * message when the rating is 0 or less. The row is marked as an accessibility heading. The nested
 * ReviewSummary is the item data it expects.
 */
package app.shophome.sections;

import androidx.core.view.ViewCompat;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.stylekit.views.ratings.CollageRatingView;

import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

public class ShopReviewsViewHolder extends BaseCardViewHolder {

    public final CollageRatingView ratingView;
    public final TextView avgReviewsView;
    public final TextView noReviewsView;

    public ShopReviewsViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.shop_review_description, parent, false));
        ratingView = (CollageRatingView) itemView.findViewById(ViewIds.rating);
        avgReviewsView = (TextView) itemView.findViewById(ViewIds.shop_avg_item_reviews);
        noReviewsView = (TextView) itemView.findViewById(ViewIds.no_reviews_message);

        ViewCompat.setAccessibilityHeading(itemView, true);
    }

    @Override
    public void bind(Object itemData) {
        ReviewSummary summary = (ReviewSummary) itemData;
        float rating = summary.rating;

        // Zero or negative ratings both count as having no reviews.
        if (rating <= 0) {
            ratingView.setVisibility(View.GONE);
            avgReviewsView.setVisibility(View.GONE);
            noReviewsView.setVisibility(View.VISIBLE);
        }
        else {
            ratingView.setVisibility(View.VISIBLE);
            avgReviewsView.setVisibility(View.VISIBLE);
            noReviewsView.setVisibility(View.GONE);

            // The rating is set only when it differs from what the view already shows, so
            // rebinding the same value leaves the view alone.
            if (rating != ratingView.getRating()) {
                ratingView.setRating(rating);
            }

            Resources resources = itemView.getResources();
            // The count is written into the rating view's own text inside parentheses;
            // avgReviewsView is made visible here but its text is not set in this bind.
            ratingView.setText(resources.getString(
                    StringIds.parentheses, Integer.toString(summary.reviewCount)));
        }
    }

    /**
     * Holds the average rating and review count for one bind; both are final and set only through
     * the constructor.
     */
    public static class ReviewSummary {

        public final float rating;
        public final int reviewCount;

        public ReviewSummary(float rating, int reviewCount) {
            this.rating = rating;
            this.reviewCount = reviewCount;
        }
    }
}
