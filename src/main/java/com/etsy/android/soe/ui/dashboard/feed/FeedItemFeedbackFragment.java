/*
 * Shows the feedback a buyer left on one transaction. onCreate reads a user id and a transaction
 * id from the arguments. onActivityCreated then either restores the user and receipt review from
 * the view-model bundle or fetches them with RxJava, moving the results onto the main thread.
 * loadFeedback may run before the user is known: it then takes the user id from the receipt and
 * calls loadUser. bindReceiptReview fills the review layout, while translationState and
 * updateTranslationState keep the machine-translation view in step with the onTranslationLoaded
 * and onTranslationError callbacks. Every subscription goes into disposables, which onDestroyView
 * clears.
 */
package com.etsy.android.soe.ui.dashboard.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.etsy.android.lib.models.ReceiptReview;
import com.etsy.android.lib.models.Review;
import com.etsy.android.lib.models.User;
import com.etsy.android.lib.models.apiv3.TranslatedReview;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.soe.ui.dashboard.MainActivity;
import com.etsy.android.uikit.nav.transactions.TransactionViewModel;
import com.etsy.android.uikit.ui.dialog.IDialogFragment;
import com.etsy.android.uikit.util.MachineTranslationViewState;
import com.etsy.android.uikit.view.MachineTranslationOneClickView;
import com.etsy.android.uikit.view.RatingIconView;

import app.ui.click.SafeClickListener;
import com.etsy.android.lib.core.ApiResult;
import app.etsy.di.Session;
import net.melsatia.Marker;
import app.core.di.linkheader.AdapterApiResult;
import p.h.a.d.lifecycle.AppEnvironment;
import app.ui.item.Item;
import app.di.network.ServiceLocator;
import app.log.ActionHandler;
import app.convo.factory.SchedulerProvider;
import app.etsy.translations.ReviewsTranslationRepository;
import app.data.util.ProviderUtils;
import app.data.util.TextUtils2;
import app.sync.ShopInfoCache;
import app.feed.items.FavoriteShopUsersSpec;
import app.feed.items.FeedbackReloadClickListener;
import app.feed.items.FeedbackReviewRepository;
import app.feed.items.FeedbackShopClickListener;
import app.feed.items.FeedbackSubmitClickListener;
import app.feed.items.ReceiptReviewMapper;
import app.feed.items.ShopUsersRepository;
import app.dashboard.DashboardDestination;
import dialog.plain.CustomDialogFragment;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;

import io.reactivex.disposables.Disposable;

import app.util.AppHelpers;

import org.parceler.Parcels;

/**
 * UI for the feed item for new feedback on a transaction
 */
public class FeedItemFeedbackFragment extends SOEFragment implements Marker {

    // bound views
    public View fullView;
    public View loadingView;
    public View noInternetView;
    public FeedUserHeaderView headerView;
    public FeedUserFooterView footerView;
    public View reviewLayout;

    // data passed to the fragment
    public EtsyId userId;
    public EtsyId transactionId;

    // data loaded when fragment is created
    public User user;
    public ReceiptReview receiptReview;
    public EtsyId shopId;
    /**
     * Tracks whether a translation is loading, failed or succeeded. updateTranslationState
     * combines this with the review's translated text to decide what translationView shows.
     */
    public MachineTranslationViewState translationState;
    public MachineTranslationOneClickView translationView;
    public TransactionViewModel<Bundle> viewModel;
    /**
     * Holds the subscriptions started by loadFeedback and loadUser. clear() disposes them but
     * keeps the container usable, so a recreated view can add new ones.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public Session session;

    public FeedbackReviewRepository feedbackSpecs;

    public ShopUsersRepository userSpecs;

    public SchedulerProvider scheduler;

    public ReviewsTranslationRepository translationRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSavedState() on this view model returns the bundle that onSaveInstanceState writes to
        // and that onCreateView and onActivityCreated read back. It is not the framework's
        // savedInstanceState.
        viewModel = AppHelpers.getTransactionViewModel(this, new Bundle());

        // When this id is empty (hasId() is false), the user is only learned later, from the
        // receipt returned in loadFeedback.
        userId = new EtsyId(getArguments().getString("feed_id"));
        transactionId = new EtsyId(getArguments().getString("feed_other_id"));
        shopId = ShopInfoCache.getInstance().shopId;

        translationState = new MachineTranslationViewState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_feed_feedback, container, false);

        fullView = view.findViewById(R.id.full_view);
        loadingView = view.findViewById(R.id.loading_view);
        noInternetView = view.findViewById(R.id.no_internet);
        noInternetView.findViewById(R.id.btn_retry_internet).setOnClickListener(new FeedbackReloadClickListener(this));

        // Opens MainActivity with the "dashboard_content" extra set to the Reviews route name, so
        // the dashboard lands on the reviews destination.
        view.findViewById(R.id.all_reviews_button).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(final View v) {
                AppNavigator navigator = Navigator.createFromContext(getActivity()).createActivityNavigatorWithReferrer();
                Intent intent = new Intent(navigator.context, MainActivity.class);
                intent.putExtra("dashboard_content", DashboardDestination.Reviews.INSTANCE.getRouteName());
                navigator.navigate(intent);
            }
        });

        headerView = (FeedUserHeaderView) view.findViewById(R.id.header_feed_user);
        footerView = (FeedUserFooterView) view.findViewById(R.id.footer_feed_user);
        reviewLayout = view.findViewById(R.id.review_layout);

        // The user is restored here, before onActivityCreated, so that onActivityCreated can
        // choose between binding and loading.
        Bundle state = viewModel.getSavedState();
        if (state.containsKey("out_user")) {
            user = (User) Parcels.unwrap(state.getParcelable("out_user"));
        }

        // This sentence from the arguments may be replaced in loadFeedback when the user id was
        // not passed in.
        headerView.setSentence(getArguments().getString("feed_sentence", ""));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When hosted inside a CustomDialogFragment, the root gets an opaque background and the
        // dialog is switched to the LARGE window mode.
        if (getParentFragment() != null && getParentFragment() instanceof CustomDialogFragment) {
            fullView.setBackgroundColor(getResources().getColor(R.color.background_main_v2));
            ((CustomDialogFragment) getParentFragment()).setWindowMode(IDialogFragment.WindowMode.LARGE);
        }
        // There are three cases. A restored user is bound directly. A missing user with a known id
        // is loaded now. A missing user with no id waits for loadFeedback to supply the id and
        // call loadUser.
        if (user == null) {
            if (userId.hasId()) {
                loadUser();
            }
        } else {
            headerView.setUser(user);
            // The header's list title is emptied and hidden. onUserLoaded does the same, so both
            // paths leave the header alike.
            headerView.listTitleView.setText("");
            headerView.listTitleView.setVisibility(View.GONE);
            footerView.setUser(user);
        }

        Bundle state = viewModel.getSavedState();
        // The receipt is stored as a Serializable, unlike the Parcels-wrapped user. These keys
        // must match those written in onSaveInstanceState.
        if (state.containsKey("out_receipt_review")) {
            receiptReview = (ReceiptReview) state.getSerializable("out_receipt_review");
        }

        if (receiptReview == null) {
            loadFeedback();
        } else {
            bindReceiptReview(receiptReview);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // State goes into the view-model bundle, not into outState. outState only carries what the
        // superclass adds.
        Bundle state = viewModel.getSavedState();
        if (user != null) {
            state.putParcelable("out_user", Parcels.wrap(user));
        }
        if (receiptReview != null) {
            state.putSerializable("out_receipt_review", receiptReview);
        }
    }

    /**
     * Start loading feedback from the server
     */
    public final void loadFeedback() {
        // While the request runs, the header's own loading indicator is shown and the review
        // layout stays hidden.
        headerView.itemsLoadingView.setVisibility(View.VISIBLE);
        reviewLayout.setVisibility(View.GONE);

        // An API key is sent only when the session is not active; otherwise the argument is null.
        boolean sessionActive = session.isActive();
        Disposable disposable = feedbackSpecs.getFeedbackReviewEndpoint()
                .getTransactionFeedback(transactionId.getId(), !sessionActive ? AppHelpers.getApiKey() : null)
                .map(ReceiptReviewMapper.INSTANCE).subscribeOn(scheduler.ioScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(receipt -> {
                    headerView.hideItemsLoading();
                    reviewLayout.setVisibility(View.VISIBLE);

                    // A null mapped receipt counts as a failure and shows the no-internet view,
                    // the same as a stream error.
                    if (receipt != null) {
                        receiptReview = receipt;

                        // receiptReview is assigned first because the id and display name are read
                        // from it. Once the user id is set, loadUser can build its request.
                        if (!userId.hasId()) {
                            userId = receiptReview.getUserId();
                            headerView.setSentence(getString(R.string.left_you_feedback, receiptReview.getUserDisplayName()));
                            loadUser();
                        }

                        // bindReceiptReview runs on every successful load. That includes the case
                        // above, where the user load is still pending.
                        bindReceiptReview(receiptReview);
                    } else {
                        showError();
                    }
                }, error -> showError());

        // The subscription is added after subscribe returns, so clearing disposables in
        // onDestroyView also cancels an in-flight request.
        disposables.add(disposable);
    }

    /**
     * Start loading the profile of the person leaving feedback
     */
    public final void loadUser() {
        // Hides the full view during the load. onUserLoaded shows it again, and showError replaces
        // it with the no-internet view.
        loadingView.setVisibility(View.VISIBLE);
        fullView.setVisibility(View.GONE);
        noInternetView.setVisibility(View.GONE);

        // The spec is built with false here, while the favorite listings screen passes true.
        // Success or failure of the result is handled in onUserLoaded; a stream error goes to
        // showError.
        disposables.add(userSpecs.fetchUser(new FavoriteShopUsersSpec(userId, false)).subscribeOn(scheduler.ioScheduler())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onUserLoaded, error -> showError()));
    }

    /**
     * Update the UI based on data returned from the feed item API
     *
     * @param receiptReview all of the data in the feed item
     */
    public final void bindReceiptReview(ReceiptReview receiptReview) {
        TextView time = (TextView) reviewLayout.findViewById(R.id.review_time);
        // A review with no date hides the timestamp row.
        if (receiptReview.getDate() != null) {
            time.setText(getString(R.string.reviewed_on, TextUtils2.formatDate(receiptReview.getDate())));
        } else {
            time.setVisibility(View.GONE);
        }

        // Picks the receipt's review whose transaction id equals this fragment's. For example,
        // with reviews for transactions A and B and transactionId B, review B is bound. If none
        // matches, the rest of the layout is left untouched.
        Review review = null;
        for (Review r : receiptReview.getReviews()) {
            if (r.getTransactionId().equals(transactionId)) {
                review = r;
                break;
            }
        }

        if (review != null) {
            RatingIconView rating = (RatingIconView) reviewLayout.findViewById(R.id.rating);
            // A rating of zero or below hides the rating icons.
            if (review.getRating() > 0) {
                rating.setRating(review.getRating());
            } else {
                rating.setVisibility(View.GONE);
            }

            TextView reviewMsg = (TextView) reviewLayout.findViewById(R.id.review);
            if (TextUtils2.hasMeaningfulText(review.getReviewMessage())) {
                reviewMsg.setVisibility(View.VISIBLE);
                reviewMsg.setText(review.getReviewMessage());
            } else {
                reviewMsg.setVisibility(View.GONE);
            }

            // translationView must be found before updateTranslationState runs, because that
            // method dereferences it. The translation callbacks also rely on this method having
            // run first.
            translationView = (MachineTranslationOneClickView) reviewLayout.findViewById(R.id.machine_translation_one_click);
            updateTranslationState(review);

            // The translate button's listener is given this fragment and the chosen review.
            reviewLayout.findViewById(R.id.translate_button).setOnClickListener(new FeedbackSubmitClickListener(this, review));

            ImageView photo = (ImageView) reviewLayout.findViewById(R.id.appreciation_photo);
            // The appreciation photo is shown only when one exists and the seller has approved it;
            // otherwise its view is hidden.
            if (review.hasAppreciationPhoto() && review.getAppreciationPhoto().isSellerApproved()) {
                ServiceLocator.imageLoader.load(review.getAppreciationPhoto().getImageUrl(), photo);
            } else {
                photo.setVisibility(View.GONE);
            }

            // The listing image is requested at the width and height given by the feed review
            // image dimensions.
            int w = getResources().getDimensionPixelSize(R.dimen.feed_review_image_width);
            int h = getResources().getDimensionPixelSize(R.dimen.feed_review_image_height);
            ImageView listingImage = (ImageView) reviewLayout.findViewById(R.id.listing_image);
            ServiceLocator.imageLoader.loadSized(review.getListingImageUrl(), listingImage, w, h);

            TextView listingTitle = (TextView) reviewLayout.findViewById(R.id.listing_title);
            listingTitle.setText(review.getListingTitle());

            TextView price = (TextView) reviewLayout.findViewById(R.id.price);
            price.setText(review.getFormattedListingPrice());

            // The review is passed as the only ActionHandler, together with its listing id, to the
            // listing row's click listener.
            String listingId = review.getListingId().getId();
            reviewLayout.findViewById(R.id.listing_layout).setOnClickListener(
                    new FeedbackShopClickListener(this, new ActionHandler[]{review}, listingId));
        }
    }

    /**
     * Bind UI elements to the user
     *
     * @param userResult that holds and is notified about user details loading.
     */
    public void onUserLoaded(ApiResult userResult) throws Exception {
        // A result that is not successful shows the no-internet view, the same as a stream error.
        if (userResult.isSuccess()) {
            user = (User) userResult.getResult();
            // userId is replaced with the loaded user's own id.
            userId = user.getUserId();

            AppEnvironment.setLoginName(user.getLoginName());

            headerView.setUser(user);
            headerView.listTitleView.setText("");
            headerView.listTitleView.setVisibility(View.GONE);
            footerView.setUser(user);

            // Reverses what loadUser set: the loading view is hidden and the full view is shown.
            loadingView.setVisibility(View.GONE);
            fullView.setVisibility(View.VISIBLE);
            noInternetView.setVisibility(View.GONE);
        } else {
            showError();
        }
    }

    /**
     * Stores the translated text on the review object itself, so that updateTranslationState
     * displays it, and marks the state as successful.
     */
    public void onTranslationLoaded(Review review, AdapterApiResult translation) throws Exception {
        review.setTranslatedReviewMessage(((TranslatedReview) translation.getFirstResult()).getTranslatedReview());
        translationState.setSuccessLoadingTranslation();
        updateTranslationState(review);
    }

    /**
     * Only the state changes on error. The review keeps whatever translated text it had, so the
     * view falls back to the original unless a translation was stored earlier.
     */
    public void onTranslationError(Review review, Throwable tr) throws Exception {
        translationState.setErrorLoadingTranslation();
        updateTranslationState(review);
    }

    /**
     * A translation was asked for: the state turns to loading until the result or the error
     * arrives.
     */
    public void onTranslateClicked(Review review) {
        // Only translationState changes here. translationView shows the spinner the next time
        // updateTranslationState runs.
        translationState.setLoadingTranslation();
    }

    /**
     * When the locale is unsupported or the review is not eligible, all four translation sub-views
     * are hidden. Otherwise the text, progress and error are set independently. For example, a
     * loading state with no translated text shows the original text with the spinner and no error.
     */
    public void updateTranslationState(Review review) {
        if (ProviderUtils.isLocaleSupported() && review.isTranslationEligible()) {
            translationView.translateButton.setVisibility(View.VISIBLE);

            // display translation text
            if (TextUtils2.hasMeaningfulText(review.getTranslatedReviewMessage())) {
                translationView.setTranslatedStateWithString(review.getTranslatedReviewMessage());
            } else {
                translationView.showOriginal();
            }

            // display progress bar
            if (translationState.isLoadingTranslation()) {
                translationView.showLoading();
            } else {
                translationView.hideLoading();
            }

            // display error view
            if (translationState.hasErrorLoadingTranslation()) {
                translationView.showError();
            } else {
                translationView.hideError();
            }

        } else {
            translationView.translateButton.setVisibility(View.GONE);
            translationView.loadingIndicator.setVisibility(View.GONE);
            translationView.errorView.setVisibility(View.GONE);
            translationView.translatedText.setVisibility(View.GONE);
        }
    }

    /**
     * This is the single failure view for both the feedback load and the user load.
     */
    public final void showError() {
        loadingView.setVisibility(View.GONE);
        fullView.setVisibility(View.GONE);
        noInternetView.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTrackingName() {
        // Both this screen and the favorite shops screen report "shop_activity_detail".
        return "shop_activity_detail";
    }
}
