/*
 * Click handler that requests a translation of one review and routes the result back to the
 * fragment.
 */
package app.feed.items;

import android.view.View;

import com.etsy.android.lib.models.Review;
import com.etsy.android.soe.ui.dashboard.feed.FeedItemFeedbackFragment;

import app.ui.listeners.SafeClickListener;
import app.etsy.translations.ReviewsTranslationSpecs;
import app.data.util.ProviderUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FeedbackSubmitClickListener extends SafeClickListener {
    public final FeedItemFeedbackFragment fragment;
    public final Review review;

    public FeedbackSubmitClickListener(FeedItemFeedbackFragment fragment, Review review) {
        this.fragment = fragment;
        this.review = review;
    }

    @Override
    public void onViewClick(View view) {
        // The loading state is shown and the fragment notified before the request starts.
        fragment.translationView.setLoadingTranslation();
        fragment.onTranslateClicked(review);
        // The request runs on the fragment's io scheduler with the device language tag; results
        // arrive on the main thread, and the subscription sits in the fragment's disposables so it
        // is released with them.
        fragment.disposables.add(fragment.translationRepository.fetchTranslatedReviews(
                new ReviewsTranslationSpecs(review.getTransactionId(), fragment.shopId, ProviderUtils.getLanguageTag()))
                .subscribeOn(fragment.scheduler.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> fragment.onTranslationLoaded(review, result), e -> fragment.onTranslationError(review, e)));
    }
}
