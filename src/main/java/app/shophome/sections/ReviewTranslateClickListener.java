/*
 * Handles a tap on a review's translate control. It marks the view model's translation state as
 * loading, redraws the control in that state with the review's current translated text, then asks
 * the shop home state manager to translate the review.
 */
package app.shophome.sections;

import android.view.View;

import com.etsy.android.lib.models.Review;
import com.etsy.android.lib.shophome.ShopHomeStateManager;
import com.etsy.android.lib.shophome.model.ShopHomeReviewViewModel;
import com.etsy.android.uikit.view.MachineTranslationOneClickView;

import app.ui.listeners.SafeClickListener;

public class ReviewTranslateClickListener extends SafeClickListener {
    public final ShopHomeReviewViewModel viewModel;
    public final MachineTranslationOneClickView translationView;
    public final Review review;
    public final ShopHomeStateManager stateManager;

    public ReviewTranslateClickListener(ReviewMessageHolder holder, ShopHomeReviewViewModel viewModel, MachineTranslationOneClickView translationView, Review review, ShopHomeStateManager stateManager) {
        this.viewModel = viewModel;
        this.translationView = translationView;
        this.review = review;
        this.stateManager = stateManager;
    }

    @Override
    public void onViewClick(View view) {
        // The state is switched and drawn before the request is made, so the control shows loading
        // while the translation is fetched.
        viewModel.getTranslationState().setLoadingTranslation();
        translationView.bindTranslation(viewModel.getTranslationState(), review.getTranslatedReviewMessage());
        stateManager.translateReviewResponse(viewModel);
    }
}
