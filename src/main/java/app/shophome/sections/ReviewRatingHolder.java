/*
 * Shows a review's star rating in a card. The constructor inflates the layout and pads the rating
 * view as a header, and bind casts the item to a review view model and passes its rating to the
 * rating view.
 */
package app.shophome.sections;

import app.util.AppHelpers;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.etsy.android.lib.models.Review;
import com.etsy.android.lib.shophome.model.ShopHomeReviewViewModel;
import com.etsy.android.stylekit.views.ratings.CollageRatingView;

import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ReviewRatingHolder extends BaseCardViewHolder {

    public final CollageRatingView ratingView;

    public ReviewRatingHolder(ViewGroup container) {
        super(LayoutInflater.from(container.getContext())
                .inflate(LayoutIds.shop_home_review_rating, container, false));
        ratingView = itemView.findViewById(ViewIds.rating);
        AppHelpers.addHeaderPadding(ratingView);
    }

    @Override
    public void bind(Object obj) {
        ShopHomeReviewViewModel reviewViewModel = (ShopHomeReviewViewModel) obj;
        Review review = reviewViewModel.getReview();
        ratingView.setRating(review.getRating());
    }
}
