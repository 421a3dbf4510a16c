/*
 * Paging recycler adapter that turns receipt reviews into one card per review. It binds rating,
 * message, reviewer, photos, translation controls, listing and shop response into a
 * ReviewViewHolder. replaceItems splits receipts that hold several reviews into single-review
 * copies, so bindContentItem reads only the first review of each receipt. Translation state per
 * position lives in translationStates and is created on first bind. The seller id, translation
 * listener, response text and response image are public fields read on every bind.
 */
package app.listing.gallery;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.etsy.android.lib.models.ReceiptReview;
import com.etsy.android.lib.models.Review;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.uikit.util.MachineTranslationViewState;
import com.etsy.android.uikit.view.MachineTranslationOneClickView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.data.util.TextUtils2;
import app.listing.cards.ReviewViewHolder;
import app.resources.AppColorRes;
import app.resources.DimenRes;
import app.resources.LayoutIds;
import app.resources.StringIds;

public class ReviewAdapter extends PagingRecyclerAdapter<ReceiptReview> {
    public final LayoutInflater inflater;
    public int photoSize;
    public String reviewedByFormat;
    public int accentColor;
    /**
     * When set, bindContentItem shows the interaction area and offers the unhide button for photos
     * the seller has not approved.
     */
    public EtsyId sellerId;
    public String anonymousName;

    /**
     * Assigned to every bound holder as its callback.
     */
    public ReviewViewHolder.ReviewCallback translationListener;
    public boolean translationEnabled;
    /**
     * Keyed by adapter position; bindContentItem adds an entry the first time a position is bound.
     */
    public HashMap<Integer, MachineTranslationViewState> translationStates;

    /**
     * The shop owner name text and avatar URL shown for every review that has a response.
     */
    public String responseText;
    public String responseImageUrl;

    public ReviewAdapter(FragmentActivity activity) {
        // No image loader is passed, because images here load through Glide directly.
        super(activity, null);
        inflater = LayoutInflater.from(activity);
        Resources resources = activity.getResources();
        photoSize = resources.getDimensionPixelSize(DimenRes.review_appreciation_photo_size);
        reviewedByFormat = activity.getString(StringIds.reviewed_by);
        accentColor = resources.getColor(AppColorRes.orange);
        anonymousName = activity.getString(StringIds.review_reviewer_name_anonymous);
        translationEnabled = false;
        translationStates = new HashMap<>();
    }

    @Override
    public void replaceItems(Collection<? extends ReceiptReview> items) {
        // For example, [A with reviews r1 and r2, B with r3] becomes [A(r1), A(r2), B], three
        // cards. Receipts with zero reviews are kept as they are and later skipped by
        // bindContentItem.
        List<ReceiptReview> reviews = new ArrayList<>();

        if (items != null) {
            // Flatten out reviews into individual review cards
            for (ReceiptReview review : items) {
                if (review.getReviews().size() > 1) {
                    for (Review singleReview : review.getReviews()) {
                        reviews.add(review.cloneWithSingleReview(singleReview));
                    }
                } else {
                    reviews.add(review);
                }
            }
        }

        // A null collection becomes an empty list, so the superclass always receives a list.
        super.replaceItems(reviews);
    }

    @Override
    public void bindContentItem(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding is skipped for holders of another type, for empty positions and for receipts
        // without reviews.
        if (viewHolder == null || !(viewHolder instanceof ReviewViewHolder) || getDataItem(position) == null
                || getDataItem(position).getReviews().isEmpty()) {
            return;
        }

        final ReviewViewHolder holder = (ReviewViewHolder) viewHolder;

        final ReceiptReview receiptReview = getDataItem(position);
        final Review review = receiptReview.getReviews().get(0);

        holder.callback = translationListener;
        // The holder keeps its position; the translation state below is keyed by the same
        // position.
        holder.boundPosition = position;

        // Created lazily, so translationStates.get(position) further down is never null.
        if (!translationStates.containsKey(position)) {
            translationStates.put(position, new MachineTranslationViewState());
        }

        holder.ratingView.setRating(review.getRating());

        // reviewMessage
        if (TextUtils2.hasMeaningfulText(review.getReviewMessage())) {
            holder.messageView.setVisibility(View.VISIBLE);
            holder.messageView.setText(review.getReviewMessage());
        } else {
            holder.messageView.setVisibility(View.GONE);
        }

        String username = receiptReview.getUserDisplayName();
        // Without display text, the reviewer is shown as anonymous in both layout branches.
        boolean isNotAnonymous = TextUtils2.hasText(username);

        // avatar
        Glide.with(holder.avatarView.getContext()).load(receiptReview.getUserAvatarUrl())
                .apply(RequestOptions.circleCropTransform()).into(holder.avatarView);

        // date
        holder.dateView.setText(TextUtils2.formatDate(receiptReview.getDate()));

        int itemType = holder.getItemViewType();
        if (itemType < 0) {
            // Fall back to the view type stored when the holder was created
            itemType = holder.displayIndex;
        }
        // reviewedByNameView and appreciationPhotoView
        if (itemType == 505 || itemType == 507) {
            if (review.hasAppreciationPhoto()) {
                if (review.getAppreciationPhoto().isSellerApproved()) {
                    holder.unhidePhotoButton.setVisibility(View.GONE);
                    // Photo is approved by seller, good to show
                    holder.appreciationPhotoView.setVisibility(View.VISIBLE);
                    // Loaded at photoSize pixels wide, a value read once from resources in the
                    // constructor.
                    Glide.with(holder.appreciationPhotoView.getContext())
                            .load(review.getAppreciationPhoto().getImageUrlForPixelWidth(photoSize))
                            .into(holder.appreciationPhotoView);
                } else if (sellerId != null) {
                    // An unapproved photo stays hidden; when a seller id is set, the unhide button
                    // is offered instead.
                    holder.unhidePhotoButton.setVisibility(View.VISIBLE);
                    holder.appreciationPhotoView.setVisibility(View.GONE);
                } else {
                    holder.appreciationPhotoView.setVisibility(View.GONE);
                    holder.unhidePhotoButton.setVisibility(View.GONE);
                }
            } else {
                holder.appreciationPhotoView.setVisibility(View.GONE);
                holder.unhidePhotoButton.setVisibility(View.GONE);
            }

            if (isNotAnonymous) {
                holder.reviewedByNameView.setText(username);
            } else {
                holder.reviewedByNameView.setText(anonymousName);
            }
        } else {
            if (isNotAnonymous) {
                // The user name is inserted into the format, and its first occurrence is coloured
                // with the accent color. For example, if the format yields "Reviewed by Ann", the
                // span covers characters 12 to 15.
                String text = String.format(reviewedByFormat, username);
                int color = accentColor;

                SpannableString sb = new SpannableString(text);
                int index = text.indexOf(username);
                // If the format text does not contain the name, it is left uncoloured.
                if (index >= 0) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                    sb.setSpan(colorSpan, index, index + username.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                holder.reviewedByNameView.setText(sb);
            } else {
                // This is a string resource id, which the view resolves itself.
                holder.reviewedByNameView.setText(StringIds.reviewed_by_anonymous);
            }
        }

        // Translation controls appear only when the adapter enables them and the review is
        // eligible. A stored translation shows the translated state; otherwise the original text
        // is shown.
        if (translationEnabled && review.isTranslationEligible()) {
            holder.machineTranslationView.translateButton.setVisibility(View.VISIBLE);
            if (TextUtils2.hasMeaningfulText(review.getTranslatedReviewMessage())) {
                holder.machineTranslationView.setTranslatedStateWithString(review.getTranslatedReviewMessage());
            } else {
                holder.machineTranslationView.showOriginalState();
            }
            // Loading and error indicators follow the per-position state, so they stay correct
            // when a holder is rebound or recycled.
            if (translationStates.get(position).isLoadingTranslation()) {
                holder.machineTranslationView.showLoading();
            } else {
                holder.machineTranslationView.hideLoading();
            }

            if (translationStates.get(position).hasErrorLoadingTranslation()) {
                holder.machineTranslationView.showError();
            } else {
                holder.machineTranslationView.hideError();
            }
        } else {
            // All five parts are hidden so a recycled holder shows no leftover translation
            // controls or text.
            MachineTranslationOneClickView translationView = holder.machineTranslationView;
            translationView.translateButton.setVisibility(View.GONE);
            translationView.progressView.setVisibility(View.GONE);
            translationView.errorView.setVisibility(View.GONE);
            translationView.statusView.setVisibility(View.GONE);
            translationView.translatedText.setVisibility(View.GONE);
        }

        // listingTitle
        if (TextUtils2.hasMeaningfulText(review.getListingTitle())) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(review.getListingTitle());
        } else {
            holder.titleView.setVisibility(View.GONE);
        }

        // listingImage
        Glide.with(holder.imageView.getContext()).load(review.getListingImageUrl()).into(holder.imageView);

        // interactionArea
        if (holder.interactionArea != null && sellerId != null) {
            holder.interactionArea.setVisibility(View.VISIBLE);
        } else if (holder.interactionArea != null) {
            holder.interactionArea.setVisibility(View.GONE);
        }

        if (review.hasResponse()) {
            holder.shopOwnerResponseView.setVisibility(View.VISIBLE);
            holder.shopOwnerNameView.setText(responseText);
            holder.responseMessageView.setText(review.getResponse());
            if (!TextUtils.isEmpty(responseImageUrl)) {
                holder.sellerAvatarView.setVisibility(View.VISIBLE);
                Glide.with(holder.sellerAvatarView.getContext())
                        .load(responseImageUrl).apply(RequestOptions.circleCropTransform())
                        .into(holder.sellerAvatarView);
            } else {
                // Invisible rather than gone, so the avatar keeps its space in the layout.
                holder.sellerAvatarView.setVisibility(View.INVISIBLE);
            }
        } else {
            // Texts are emptied and the avatar hidden, so a recycled holder keeps no earlier
            // response.
            holder.shopOwnerResponseView.setVisibility(View.GONE);
            holder.shopOwnerNameView.setText("");
            holder.responseMessageView.setText("");
            holder.sellerAvatarView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {

            case 505:
                // 505 uses the card layout and 507 the list-item layout.
                view = inflater.inflate(LayoutIds.card_review, parent, false);
                break;
            case 507:
                view = inflater.inflate(LayoutIds.list_item_review, parent, false);
                break;
        }
        ReviewViewHolder holder = new ReviewViewHolder(view);
        // Stored so bindContentItem can recover the type when getItemViewType() reports a
        // negative value.
        holder.displayIndex = viewType;
        return holder;
    }

    @Override
    public int getContentViewType(int position) {
        // Every row asks for type 505, the card layout.
        return 505;
    }
}
