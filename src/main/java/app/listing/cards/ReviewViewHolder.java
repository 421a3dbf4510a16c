/*
 * Holds the views of one review card and turns clicks on them into actions. The constructor looks
 * up each child view by id once, attaches the shared clickListener to the clickable ones, skips
 * optional views the layout lacks, and gives the unhide-photo button a picture icon. On a click,
 * the listener works out the item position and casts callback to ReviewsFragment. It then uses the
 * fragment's adapter, disposables, schedulers and repository to open the appreciation photo, fetch
 * a translation, start a conversation with the buyer or unhide the photo. Results from the network
 * work are handled by the fragment on the main thread.
 */
package app.listing.cards;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.config.EtsyConfigKey;
import com.etsy.android.lib.models.ReceiptReview;
import com.etsy.android.lib.models.Review;
import com.etsy.android.lib.models.apiv3.AppreciationPhoto;
import com.etsy.android.lib.requests.EtsyRequest;
import com.etsy.android.lib.requests.apiv3.LeaveReviewRequest;
import com.etsy.android.lib.util.fonts.StandardFontIcon;
import com.etsy.android.soe.ui.account.ReviewsFragment;
import com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeActivity2;
import com.etsy.android.soe.ui.core.SOEDetailedImageActivity;
import com.etsy.android.soe.ui.nav.AppreciationPhotoImageList;
import com.etsy.android.uikit.view.MachineTranslationOneClickView;
import com.etsy.android.uikit.view.RatingIconView;

import p.h.a.d.p0.y.timing.GraphiteClient;
import app.config.ConfigKeys2;
import app.core.di.linkheader.AdapterApiResult;
import app.data.util.ProviderUtils;
import app.data.util.TextUtils2;
import app.listing.gallery.ReviewAdapter;
import app.network.endpoints.ReviewsRepository;
import app.network.endpoints.UnhidePhotoSpecs;
import app.resources.AppColorRes;
import app.resources.DimenRes;
import app.resources.ViewIds;
import app.etsy.translations.ReviewsTranslationSpecs;
import app.ui.click.SafeClickListener;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.util.AppHelpers;
import icon.font.FontIconDrawable;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.ResponseBody;
import retrofit2.Response;

import app.util2.TextHelpers;

/**
 * A card that shows a buyer/shopowner review pair
 */
public class ReviewViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatarView;
    public ImageView imageView;

    public TextView titleView;
    public TextView reviewedByNameView;
    public TextView dateView;

    public ImageView sellerAvatarView;
    public TextView shopOwnerNameView;
    public TextView responseMessageView;
    public View shopOwnerResponseView;

    public MachineTranslationOneClickView machineTranslationView;
    public TextView messageView;

    public RatingIconView ratingView;

    public ImageView appreciationPhotoView;
    public Button unhidePhotoButton;

    public TextView contactBuyerView;

    /**
     * Must be set before clicks have any effect. Each branch that acts casts it to
     * ReviewsFragment, so it has to be that fragment.
     */
    public ReviewCallback callback;
    /**
     * Fallback position for clicks. The listener uses it whenever getAdapterPosition returns a
     * negative value.
     */
    public int boundPosition;
    public int displayIndex;

    public View userClickArea;
    public View listingClickArea;

    public View interactionArea;

    /**
     * A callback when a user has interacted with a review card.
     */
    public interface ReviewCallback {
    }

    /**
     * Field initializers run right after super(v), so clickListener is already assigned when the
     * listeners below are attached. Views are cast without checks, so each id must map to a view
     * of the cast type.
     */
    public ReviewViewHolder(View v) {
        super(v);
        titleView = (TextView) v.findViewById(ViewIds.listing_title);
        imageView = (ImageView) v.findViewById(ViewIds.item_image);
        messageView = (TextView)  v.findViewById(ViewIds.review_message);
        ratingView = (RatingIconView) v.findViewById(ViewIds.rating);
        shopOwnerResponseView = v.findViewById(ViewIds.shop_owner_response);
        // Found without a null check, so every layout used with this holder must contain
        // shop_owner_response. The same holds for the listing and user click areas and the
        // translation view further down.
        shopOwnerResponseView.setOnClickListener(clickListener);
        shopOwnerNameView = (TextView) v.findViewById(ViewIds.shop_owner_name);
        responseMessageView = (TextView) v.findViewById(ViewIds.response_message);
        sellerAvatarView = (ImageView) v.findViewById(ViewIds.review_seller_avatar);
        reviewedByNameView = (TextView) v.findViewById(ViewIds.reviewed_by_name);
        dateView = (TextView) v.findViewById(ViewIds.date);
        avatarView = (ImageView) v.findViewById(ViewIds.avatar);
        machineTranslationView = (MachineTranslationOneClickView)
                v.findViewById(ViewIds.machine_translation_one_click);
        appreciationPhotoView = (ImageView) v.findViewById(ViewIds.review_appreciation_photo);
        // The appreciation photo is optional in the layout. It is wired only when present.
        if (appreciationPhotoView != null) {
            appreciationPhotoView.setOnClickListener(clickListener);
        }

        unhidePhotoButton = (Button) v.findViewById(ViewIds.review_unhide_photo);
        if (unhidePhotoButton != null) {
            Resources resources = v.getContext().getResources();
            unhidePhotoButton.setOnClickListener(clickListener);
            // Builds a charcoal font icon at the text_medium size and places it left of the button
            // text, padded by fixed_medium.
            FontIconDrawable.FontIconBuilder builder = FontIconDrawable.FontIconBuilder
                    .create(resources);
            builder.color = resources.getColor(AppColorRes.clg_color_charcoal);
            builder.icon = StandardFontIcon.PICTURE;
            builder.size = resources.getDimension(DimenRes.text_medium);
            unhidePhotoButton.setCompoundDrawablesWithIntrinsicBounds(builder.build(), null, null,
                    null);
            unhidePhotoButton.setCompoundDrawablePadding(resources
                    .getDimensionPixelOffset(DimenRes.fixed_medium));
        }

        listingClickArea = v.findViewById(ViewIds.review_listing_click_area);
        listingClickArea.setOnClickListener(clickListener);

        userClickArea = v.findViewById(ViewIds.review_user_click_area);
        userClickArea.setOnClickListener(clickListener);
        // Clicks on the translation view reach the same listener, which branches on the clicked
        // view's id.
        machineTranslationView.setOnClickListener(clickListener);

        interactionArea = v.findViewById(ViewIds.review_interaction_area);

        // The contact-buyer link is optional, like the photo views.
        contactBuyerView = (TextView) v.findViewById(ViewIds.review_contact_buyer);
        if (contactBuyerView != null) {
            contactBuyerView.setOnClickListener(clickListener);
        }
    }

    /**
     * A safe click listener for the parts of a review card. Depending on the clicked view it
     * opens the appreciation photo, translates the review, contacts the buyer or unhides the photo.
     */
    public View.OnClickListener clickListener = new SafeClickListener() {
        // Each branch looks up the receipt review at the resolved position in the fragment's
        // adapter and uses only its first review.
        @Override
        public void onSafeClick(View v) {
            // Every action reads state from the fragment behind callback, so a click without one
            // is dropped.
            if (v == null || callback == null) {
                return;
            }
            // A holder that has no adapter position (getAdapterPosition returns -1) but was bound
            // at 4 acts on item 4.
            int position = getAdapterPosition() >= 0 ? getAdapterPosition() : boundPosition;
            // Opens the detail image screen at position 0 with thumbnails hidden. The photo is
            // passed both inside an image list and on its own, with a flag marking the screen as
            // showing an appreciation photo.
            if (v.getId() == ViewIds.review_appreciation_photo) {
                ReviewsFragment fragment = (ReviewsFragment) callback;
                ReceiptReview receiptReview = fragment.adapter.getDataItem(position);
                if (receiptReview != null) {
                    Review review = (Review) receiptReview.getReviews().get(0);
                    AppNavigator navigator = Navigator.createActivityNavigator(fragment.getActivity());
                    AppreciationPhoto appreciationPhoto = review.getAppreciationPhoto();
                    Intent intent = new Intent(navigator.activity, SOEDetailedImageActivity.class);
                    intent.putExtra("image_list", new AppreciationPhotoImageList(navigator, appreciationPhoto));
                    intent.putExtra("position", 0);
                    intent.putExtra("SHOW_THUMBNAILS", false);
                    intent.putExtra("appreciation_photo", appreciationPhoto);
                    intent.putExtra("appreciationPhoto", true);
                    navigator.navigate(intent);
                }
            } else if (v.getId() == ViewIds.review_listing_click_area) {
                // No action for this area.
            } else if (v.getId() == ViewIds.review_user_click_area) {
                // No action for this area.
            } else if (v.getId() == ViewIds.translate_button) {
                // The row's translation state is set to loading and the row is redrawn before the
                // request is built, so the row shows loading while the fetch runs.
                ReviewsFragment fragment = (ReviewsFragment) callback;
                Review review = (Review) fragment.adapter.getDataItem(position).getReviews().get(0);
                // The device language tag is sent together with the review's transaction id and
                // the fragment's shop id.
                String language = ProviderUtils.getLanguageTag();
                ((ReviewAdapter) fragment.adapter).translationStates.get(position).setLoadingTranslation();
                fragment.adapter.notifyItemChanged(position);
                CompositeDisposable disposables = fragment.disposables;
                Single translation = fragment.translationHelper.fetchTranslatedReviews(
                        new ReviewsTranslationSpecs(review.getTransactionId(), fragment.shopId, language))
                        .subscribeOn(fragment.schedulers.io());
                // The fetch runs on the io scheduler and reports back on the main thread. Success
                // passes the review and the position captured at click time to
                // onTranslationLoaded. Failure passes the position to onTranslationFailed. The
                // subscription joins the fragment's CompositeDisposable, so it can be disposed
                // with the rest.
                disposables.add(translation.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> fragment.onTranslationLoaded(review, position, (AdapterApiResult) result),
                                error -> fragment.onTranslationFailed(position, (Throwable) error)));
            } else if (v.getId() == ViewIds.shop_owner_response) {
                // No action for this area.
            } else if (v.getId() == ViewIds.review_contact_buyer) {
                // Opens ConvoComposeActivity2. The buyer's login name is added as the username
                // extra only when it is non-empty; otherwise the screen opens without it.
                ReviewsFragment fragment = (ReviewsFragment) callback;
                ReceiptReview receiptReview = fragment.adapter.getDataItem(position);
                if (receiptReview != null) {
                    AppNavigator navigator = Navigator.createActivityNavigator(fragment.getActivity());
                    String userLoginName = receiptReview.getUserLoginName();
                    Intent intent = new Intent();
                    if (TextUtils2.isNotEmpty(userLoginName)) {
                        intent.putExtra("username", userLoginName);
                    }
                    intent.setClass(navigator.activity, ConvoComposeActivity2.class);
                    navigator.navigate(intent);
                }
            } else if (v.getId() == ViewIds.review_unhide_photo) {
                // Builds the unhide request from the first review's transaction id and the string
                // "1", then picks one of two request paths by config.
                ReviewsFragment fragment = (ReviewsFragment) callback;
                ReceiptReview receiptReview = fragment.adapter.getDataItem(position);
                Review review = (Review) receiptReview.getReviews().get(0);
                CompositeDisposable disposables = fragment.disposables;
                ReviewsRepository repository = fragment.reviewsRepository;
                UnhidePhotoSpecs specs = new UnhidePhotoSpecs(review.getTransactionId().getId(),
                        Integer.toString(1));
                Completable unhide;
                // Use the v3 endpoint when its config key is enabled, else the legacy request
                if (repository.getConfigMap().isEnabled(ConfigKeys2.UNHIDE_PHOTO_V3)) {
                    GraphiteClient graphite = repository.getGraphite();
                    EtsyConfigKey configKey = ConfigKeys2.UNHIDE_PHOTO_V3;
                    // Both paths report the UNHIDE_PHOTO_V3 key under the UNHIDE_PHOTO_REQUEST
                    // name through the repository's GraphiteClient. This path uses
                    // dispatchConfigValue and the other uses dispatchConfigOther.
                    TextHelpers.dispatchConfigValue(configKey, "UNHIDE_PHOTO_REQUEST", configKey, graphite);
                    Single<Response<ResponseBody>> response = repository.getReviewsV3Endpoint().postReview(specs.getQueryParams());
                    // ignoreElement drops the response, so only completion or error is observed.
                    unhide = response.ignoreElement();
                } else {
                    GraphiteClient graphite = repository.getGraphite();
                    EtsyConfigKey configKey = ConfigKeys2.UNHIDE_PHOTO_V3;
                    TextHelpers.dispatchConfigOther(configKey, "UNHIDE_PHOTO_REQUEST", configKey, graphite);
                    // Legacy path: a POST to /reviews at member scope. Its body params
                    // transaction_id and image_is_seller_approved come from the specs, and the
                    // session runs the request as a Single.
                    EtsyRequest.RequestMethod method = EtsyRequest.RequestMethod.POST;
                    EtsyRequest request = new LeaveReviewRequest<>("/reviews", method, Review.class);
                    request.setV3Scope(EtsyRequest.APIv3Scope.MEMBER);
                    request.addBodyParam("transaction_id", specs.getReviewId());
                    request.addBodyParam("image_is_seller_approved", specs.isSellerApproved());
                    unhide = AppHelpers.runRequestAsSingle(repository.getSession(), request).ignoreElement();
                }
                // Whichever request was chosen runs on io and completes on the main thread. On
                // success, the fragment receives the position, receipt review and review captured
                // at click time. Errors go to ReviewsFragment.ignoreError.
                Completable subscribed = unhide.subscribeOn(fragment.schedulers.io());
                disposables.add(subscribed.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> fragment.onAppreciationPhotoUpdated(position, receiptReview, review),
                                ReviewsFragment::ignoreError));
            }
        }
    };
}
