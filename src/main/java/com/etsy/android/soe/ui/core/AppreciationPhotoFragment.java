/*
 * Shows an appreciation photo in the full-screen image pager and lays close, share and, for
 * seller-approved photos, flag buttons over it. onCreate reads the photo from the arguments and
 * builds its share link. That link is restored from saved state, or else the long transaction link
 * is shortened in the background, and the share button hands the current link to the share dialog.
 * The flag button opens a confirm dialog whose onYes callback sends a request marking the photo as
 * not seller-approved. A config flag picks the endpoint for that request. All background work is
 * held in one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.etsy.android.soe.ui.core;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import app.config.ConfigKeys;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.convo.factory.SchedulerProvider;
import net.melsatia.Marker;
import p.h.a.d.shorturl.ShortenUrlRepository;
import p.h.a.d.shorturl.ShortenUrlSpec;
import app.accounts.AppreciationPhotoRepository;
import app.accounts.ReviewsMapper;
import app.ui.nav.Navigator;
import icon.font.FontIconDrawable;
import app.ui.click.SafeClickListener;
import com.etsy.android.lib.config.EtsyConfigKey;
import com.etsy.android.lib.models.Review;
import com.etsy.android.lib.models.ShortenedUrl;
import com.etsy.android.lib.models.apiv3.AppreciationPhoto;
import com.etsy.android.lib.requests.EtsyRequest;
import com.etsy.android.lib.requests.apiv3.LeaveReviewRequest;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.lib.util.fonts.StandardFontIcon;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dialog.SOETrioDialogFragment;

import kotlin.Pair;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.collections.MapsKt;

import app.util.AppHelpers;

public class AppreciationPhotoFragment extends SOEDetailedImageFragment implements SOETrioDialogFragment.ButtonCallback, Marker {

    /** bundle key of {@link AppreciationPhoto} */
    static final String PHOTO_KEY = "appreciation_photo";

    /** bundle key of {@link ShortenedUrl} */
    private static final String SHARE_URL_KEY = "share_url";

    /**
     * Holds the shortening subscription from onCreate and any hide subscriptions from onYes.
     * clear() in onDestroyView cancels pending work but, unlike dispose(), still accepts later
     * additions.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Tapping close navigates up through dismissFragment. logClickTracking records the photo as
     * the tracked object.
     */
    public final View.OnClickListener closeClickListener = new SafeClickListener() {

        @Override
        public void logClickTracking() {
            setTrackedObject(mAppreciationPhoto);
        }

        @Override
        public void onSafeClick(View view) {
            dismissFragment(AppreciationPhotoFragment.this);
        }
    };

    public final View.OnClickListener shareClickListener = new SafeClickListener() {

        @Override
        public void logClickTracking() {
            setTrackedObject(mAppreciationPhoto);
        }

        @Override
        public void onSafeClick(View view) {
            // Reads mShareUrl at tap time, so it picks up the shortened link once the background
            // call in onCreate has replaced it. The first argument is empty, the short URL is
            // passed twice and the photo's image URL is passed last.
            Navigator.createFromContext(getActivity())
                    .createActivityNavigatorWithReferrer()
                    .openShareDialog("",
                            mShareUrl.getShortUrl(),
                            mShareUrl.getShortUrl(),
                            mAppreciationPhoto.getImageUrl());
        }
    };

    public final View.OnClickListener flagClickListener = new SafeClickListener() {

        @Override
        public void logClickTracking() {
            setTrackedObject(mAppreciationPhoto);
        }

        @Override
        public void onSafeClick(View view) {
            // Passes this fragment as the dialog's ButtonCallback, so confirming lands in onYes.
            // The dismiss listener does nothing.
            Navigator.createFromContext(getActivity())
                    .createDialog()
                    .createTrioDialogWithDismiss(AppreciationPhotoFragment.this,
                            R.string.appreciation_photo_hide_confirm,
                            R.string.appreciation_photo_hide_cancel,
                            getString(R.string.appreciation_photo_hide_query),
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                }
                            });
        }
    };

    /**
     * Read from the PHOTO_KEY argument in onCreate. The listeners and onCreateView dereference it
     * without a null check.
     */
    public AppreciationPhoto mAppreciationPhoto;
    /**
     * Restored from saved state, otherwise built from the photo's transaction id, then replaced by
     * the shortened result if that arrives.
     */
    public ShortenedUrl mShareUrl;

    /**
     * mSchedulers and mShortenUrlRepository are used in onCreate and mPhotoManager in onYes, so
     * each must be assigned before those calls. Nothing in this class assigns them.
     */
    public SchedulerProvider mSchedulers;

    public ShortenUrlRepository mShortenUrlRepository;

    public AppreciationPhotoRepository mPhotoManager;

    /**
     * Returns whatever navigateUp reports. The close listener ignores the result.
     */
    public static boolean dismissFragment(AppreciationPhotoFragment fragment) {
        return fragment.navigateUp();
    }

    @Override
    public void onYes() {
        // Runs when the hide dialog is confirmed. Both paths send the same two parameters, the
        // transaction id and image_is_seller_approved as "0", and both increment the same counter
        // keyed by HIDE_APPRECIATION_PHOTO_REQUEST.
        AppreciationPhotoRepository photoManager = mPhotoManager;
        String transactionId = mAppreciationPhoto.getTransactionId().getId();
        // Hide the photo through the appreciation photo endpoint or through a review request, depending on config
        Single<?> hideRequest;
        // When the flag is on, the appreciation photo endpoint is called and its response is
        // mapped by ReviewsMapper. Otherwise a member-scoped POST to /reviews is built and run as
        // a Single on the session.
        if (photoManager.configMap.getBoolean(ConfigKeys.Reviews.HIDE_APPRECIATION_PHOTO_REQUEST)) {
            GraphiteClient graphite = photoManager.graphite;
            EtsyConfigKey configKey = ConfigKeys.Reviews.HIDE_APPRECIATION_PHOTO_REQUEST;
            graphite.increment(AppHelpers.getNetworkModernizationRetrofitKey(configKey));
            Pair[] params = new Pair[2];
            params[0] = new Pair<>("transaction_id", transactionId);
            String sellerApproved = String.valueOf(0);
            params[1] = new Pair<>("image_is_seller_approved", sellerApproved);
            hideRequest = photoManager.appreciationPhotoEndpoint.fetchReviews(MapsKt.mapOf(params))
                    .map(ReviewsMapper.INSTANCE);
        } else {
            GraphiteClient graphite = photoManager.graphite;
            EtsyConfigKey configKey = ConfigKeys.Reviews.HIDE_APPRECIATION_PHOTO_REQUEST;
            graphite.increment(AppHelpers.getNetworkModernizationRetrofitKey(configKey));
            EtsyRequest request = new LeaveReviewRequest<>("/reviews", EtsyRequest.RequestMethod.POST, Review.class);
            request.setV3Scope(EtsyRequest.APIv3Scope.MEMBER);
            Pair[] params = new Pair[2];
            params[0] = new Pair<>("transaction_id", transactionId);
            String sellerApproved = String.valueOf(0);
            params[1] = new Pair<>("image_is_seller_approved", sellerApproved);
            request.addBodyParams(MapsKt.mapOf(params));
            hideRequest = AppHelpers.runRequestAsSingle(photoManager.session, request);
        }
        // Only completion matters, so the emitted value is dropped. Work is subscribed on the IO
        // scheduler and observed on the main thread, and both handlers are empty, so nothing on
        // screen changes here.
        Completable hideCompletable = hideRequest.ignoreElement()
                .subscribeOn(mSchedulers.ioScheduler());
        disposables.add(hideCompletable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, error -> {
                }));
    }

    /**
     * Cancel and neutral choices leave the photo untouched.
     */
    @Override
    public void onNo() {

    }

    @Override
    public void onNeutral() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast expects an AppreciationPhoto under PHOTO_KEY. SOEDetailedImageActivity passes
        // its whole intent extras bundle as the arguments.
        mAppreciationPhoto = (AppreciationPhoto) getArguments()
                .getSerializable(PHOTO_KEY);

        // A link saved by onSaveInstanceState is reused, so an already shortened link is not
        // shortened again after recreation.
        if (savedInstanceState != null) {
            mShareUrl = (ShortenedUrl) savedInstanceState.getSerializable(SHARE_URL_KEY);
        }

        if (mShareUrl == null) {
            String longUrl = AppreciationPhoto.buildShareUrl(mAppreciationPhoto.getTransactionId());
            mShareUrl = new ShortenedUrl(longUrl);
        }

        // Only an unshortened link starts the request. On success the result replaces mShareUrl on
        // the main thread; on error the long link stays in place.
        if (!mShareUrl.isShortened()) {
            disposables.add(mShortenUrlRepository.shortenUrl(new ShortenUrlSpec(mShareUrl.getLongUrl()))
                    .subscribeOn(mSchedulers.ioScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(shortenedUrl -> {
                        mShareUrl = shortenedUrl;
                    }, error -> {
                        // Share url will already be set to the default value above
                    }));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The cast relies on the parent layout being a RelativeLayout, so the rules below can
        // place the buttons. They are added after the parent's views, so they draw on top of the
        // pager.
        final RelativeLayout layout = (RelativeLayout) super
                .onCreateView(inflater, container, savedInstanceState);

        // Only ALIGN_PARENT_BOTTOM is set for the flag button, so it sits at the bottom-left,
        // opposite the share button.
        if (mAppreciationPhoto.isSellerApproved()) {
            final Resources resources = getResources();
            final Button flagButton = new Button(getActivity());
            flagButton.setText(getString(R.string.appreciation_photo_flag_button));
            flagButton.setOnClickListener(flagClickListener);
            flagButton.setBackgroundResource(R.drawable.bg_ten_percent_white_selector);

            final RelativeLayout.LayoutParams flagButtonLayout = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            flagButtonLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            flagButton.setLayoutParams(flagButtonLayout);

            // White flag icon at the medium text size, drawn to the left of the label with medium
            // padding.
            FontIconDrawable.FontIconBuilder builder = FontIconDrawable.FontIconBuilder.create(resources);
            builder.color = resources.getColor(R.color.clg_color_white);
            builder.icon = StandardFontIcon.FLAG;
            builder.size = resources.getDimension(R.dimen.text_medium);

            flagButton.setCompoundDrawablesWithIntrinsicBounds(builder.build(),
                    null,
                    null,
                    null);
            flagButton.setCompoundDrawablePadding(resources.getDimensionPixelOffset(R.dimen.fixed_medium));

            layout.addView(flagButton);
        }

        final AppCompatImageButton closeButton = new AppCompatImageButton(getActivity(), null);
        final RelativeLayout.LayoutParams closeButtonLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only ALIGN_PARENT_RIGHT is set, so close sits in the top-right corner.
        closeButtonLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeButton.setLayoutParams(closeButtonLayout);
        closeButton.setImageResource(R.drawable.ic_close_white_24dp);

        closeButton.setBackgroundResource(R.drawable.bg_ten_percent_white_selector);
        closeButton.setOnClickListener(closeClickListener);
        layout.addView(closeButton);

        final Resources resources = getResources();
        final Button shareButton = new Button(getActivity());
        shareButton.setText(getString(R.string.appreciation_photo_share_button));
        shareButton.setGravity(Gravity.CENTER_VERTICAL);
        shareButton.setOnClickListener(shareClickListener);
        shareButton.setBackgroundResource(R.drawable.bg_ten_percent_white_selector);

        final RelativeLayout.LayoutParams shareButtonLayout = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both rules together put share in the bottom-right corner.
        shareButtonLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        shareButtonLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        shareButton.setLayoutParams(shareButtonLayout);

        FontIconDrawable.FontIconBuilder builder = FontIconDrawable.FontIconBuilder.create(resources);
        builder.color = resources.getColor(R.color.clg_color_white);
        builder.icon = EtsyFontIcons.SHARE;
        builder.size = resources.getDimension(R.dimen.text_medium);

        shareButton.setCompoundDrawablesWithIntrinsicBounds(builder.build(),
                null,
                null,
                null);
        shareButton.setCompoundDrawablePadding(resources.getDimensionPixelOffset(R.dimen.fixed_medium));

        layout.addView(shareButton);
        return layout;
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending shortening or hide request. Shortening starts in onCreate, so a view
        // rebuilt without a new onCreate does not retry it.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the link, shortened or not, for the restore path in onCreate.
        outState.putSerializable(SHARE_URL_KEY, mShareUrl);
    }
}
