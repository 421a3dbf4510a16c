/*
 * Binds Transaction items into order rows that show an image, title, details, price and an
 * optional review rating. Row taps go to TransactionClickAction and review taps go to
 * TransactionReviewAction. Both actions read the public listener at click time, so it can be
 * replaced after construction, and a null listener makes taps do nothing. Reviews appear only when
 * the adapter was built with showReviews and the transaction has a review.
 */
package app.orders.adapters.v1;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.Review;
import com.etsy.android.lib.models.Transaction;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.view.RatingIconView;

import java.util.List;

import app.etsy.image.ImageLoaderHelper;
import app.log.ActionHandler;
import app.sync.SoeHelpers;
import app.listing.gallery.ActivityRecyclerAdapter;

public class TransactionAdapter extends ActivityRecyclerAdapter {

    public final boolean showReviews;
    /**
     * Edge length in pixels from the order_image dimension. It is used for both the width and the
     * height of the listing image.
     */
    public final int imageSize;
    public final ImageLoaderHelper imageLoader;
    public TransactionListener listener;

    public TransactionAdapter(Activity activity, ImageLoaderHelper imageLoader, TransactionListener listener,
        boolean showReviews) {

        super(activity);

        Resources res = activity.getResources();
        this.showReviews = showReviews;
        this.imageSize = res.getDimensionPixelOffset(R.dimen.order_image);
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return item instanceof Transaction;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder) {
        Transaction transaction = (Transaction)item;
        TransactionViewHolder vh = (TransactionViewHolder)holder;

        // A listing id whose numeric value is 0 disables the row and removes its listener. A null
        // listing id goes to the else branch and still gets a click action.
        if (transaction.getListingId() != null && transaction.getListingId().getIdAsLong() == 0) {
            vh.itemView.setOnClickListener(null);
            vh.itemView.setEnabled(false);
        } else {
            // A new action is built on each bind, so the click stays tied to the transaction in
            // this recycled row. setEnabled(true) undoes a disable left over from an earlier bind.
            vh.itemView.setOnClickListener(new TransactionClickAction(this, new ActionHandler[]{transaction}, transaction));
            vh.itemView.setEnabled(true);
        }

        vh.title.setText(transaction.getTitle());
        // The accessibility description wraps the title in the item_button string instead of using
        // the bare title.
        vh.title.setContentDescription(vh.title.getResources().getString(R.string.item_button, transaction.getTitle()));

        imageLoader.loadListingImage(transaction.getMainImage(), vh.imageView, imageSize, imageSize);

        Context context = vh.itemView.getContext();
        // The details text comes from a shared helper as styled spans and is set straight into
        // info.
        SpannableStringBuilder details = SoeHelpers.buildTransactionDetails(vh.itemView.getResources(), transaction, true);
        vh.info.setText(details);
        // The transaction's preformatted price is placed into the order_price_label template.
        vh.price.setText(context.getString(R.string.order_price_label, transaction.getFormattedPrice()));

        Review review = transaction.getReview();
        // The review block needs both conditions to be true. For example, with showReviews false,
        // a reviewed transaction still hides the block and gets no review click listener.
        if (review != null && showReviews) {
            vh.reviewLayout.setVisibility(View.VISIBLE);
            vh.reviewTitle.setVisibility(View.VISIBLE);
            vh.ratingView.setVisibility(View.VISIBLE);
            vh.ratingView.setRating(review.getRating());
            vh.reviewLayout.setOnClickListener(new TransactionReviewAction(this, new ActionHandler[]{transaction}, transaction));
        } else {
            vh.reviewLayout.setVisibility(View.GONE);
            vh.reviewTitle.setVisibility(View.GONE);
            vh.ratingView.setVisibility(View.GONE);
        }

        // Every row gets the top card background and a zero bottom margin, which resets whatever a
        // recycled holder carried.
        vh.itemView.setBackgroundResource(R.drawable.bg_card_top_no_divider);
        ((RecyclerView.LayoutParams)vh.itemView.getLayoutParams()).bottomMargin = 0;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TransactionViewHolder(inflater.inflate(R.layout.list_item_order_transaction, parent, false));
    }

    public static class TransactionViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView title;
        public TextView info;
        public TextView price;
        public View reviewLayout;
        public TextView reviewTitle;
        public RatingIconView ratingView;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            title = (TextView) itemView.findViewById(R.id.title);
            info = (TextView) itemView.findViewById(R.id.info_text);
            price = (TextView) itemView.findViewById(R.id.info_price);
            reviewLayout = itemView.findViewById(R.id.review_layout);
            reviewTitle = (TextView) itemView.findViewById(R.id.review_title);
            ratingView = (RatingIconView) itemView.findViewById(R.id.rating_view);
        }
    }

    /**
     * onTransactionClick receives the whole transaction. onListingIdClick receives only its
     * listing id.
     */
    public interface TransactionListener {
        void onTransactionClick(Transaction transaction);
        void onListingIdClick(EtsyId listingId);
    }
}
