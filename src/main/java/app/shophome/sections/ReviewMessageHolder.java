/*
 * Binds a review's message text and a one-tap machine translation control into a card. The
 * translation control is shown only for reviews eligible for translation. It gets a
 * ReviewTranslateClickListener only while no translated text is present.
 */
package app.shophome.sections;

import app.util.AppHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.models.Review;
import com.etsy.android.lib.shophome.ShopHomeStateManager;
import com.etsy.android.lib.shophome.model.ShopHomeReviewViewModel;
import com.etsy.android.uikit.view.MachineTranslationOneClickView;

import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.data.util.TextUtils2;

public class ReviewMessageHolder extends BaseCardViewHolder {
    public final TextView messageView;
    public final MachineTranslationOneClickView translationView;

    public ReviewMessageHolder(ViewGroup container) {
        super(LayoutInflater.from(container.getContext())
                .inflate(LayoutIds.shop_home_review_message, container, false));
        AppHelpers.addHeaderPadding(itemView);
        translationView = itemView.findViewById(ViewIds.machine_translation_one_click);
        messageView = itemView.findViewById(ViewIds.review_message);
    }

    @Override
    public void bind(Object obj) {
        ShopHomeReviewViewModel reviewViewModel = (ShopHomeReviewViewModel) obj;
        Review review = reviewViewModel.getReview();
        messageView.setText(review.getReviewMessage());

        ShopHomeStateManager stateManager = reviewViewModel.getStateManager();
        // Ineligible reviews hide the control entirely; eligible ones always show it, bound to the
        // view model's current translation state.
        if(!review.isTranslationEligible()) {
            translationView.setVisibility(View.GONE);
        } else {
            translationView.setVisibility(View.VISIBLE);
            String translatedReviewMessage = review.getTranslatedReviewMessage();
            // A non-empty translated message means translation is done, so the click listener is
            // cleared. Setting null also drops any listener left from an earlier bind of this
            // view.
            boolean isTranslated = TextUtils2.hasText(translatedReviewMessage);
            translationView.bindTranslation(reviewViewModel.getTranslationState(), translatedReviewMessage);
            if (!isTranslated) {
                // A new listener is created on each bind, capturing this review, its view model
                // and the state manager.
                translationView.setOnClickListener(new ReviewTranslateClickListener(this, reviewViewModel, translationView, review, stateManager));
            } else {
                translationView.setOnClickListener(null);
            }
        }
    }
}
