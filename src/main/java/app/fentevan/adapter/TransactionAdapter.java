/*
 * Shows a list of transactions, each row with a title, a square listing image, a detail text and
 * an optional review row. getView reuses a TransactionViewHolder stored in the row tag. It builds
 * the detail text from SoeHelpers plus a colored price line and shows the review row only when
 * showReview is on and the transaction has a review. The row is disabled for a listing id of zero.
 * Clicks go through listener, read at click time: item clicks through an inline SafeClickListener,
 * review clicks through TransactionReviewClickListener.
 */
package app.fentevan.adapter;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.etsy.android.lib.models.Review;
import com.etsy.android.lib.models.Transaction;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.view.RatingIconView;

import app.etsy.image.ImageLoaderHelper;
import app.log.ActionHandler;
import app.sync.SoeHelpers;
import app.listing.gallery.ContextArrayAdapter;
import app.ui.click.SafeClickListener;

public class TransactionAdapter extends ContextArrayAdapter<Transaction> {
    /**
     * Caches the row's child views, found once by id when the row is first inflated.
     */
    public static class TransactionViewHolder {
        public TextView title;
        public TextView info;
        public ImageView image;
        public RatingIconView ratingView;
        public View reviewLayout;
        public TextView reviewTitle;
        
        public TransactionViewHolder(View row) {
            image = (ImageView) row.findViewById(R.id.image);
            title = (TextView) row.findViewById(R.id.title);
            info = (TextView) row.findViewById(R.id.info_text);
            reviewLayout = row.findViewById(R.id.review_layout);
            reviewTitle = (TextView) row.findViewById(R.id.review_title);
            ratingView = (RatingIconView) row.findViewById(R.id.rating_view);
        }
    }

    /**
     * Pixel size from the order_image dimension, used as both width and height of each listing
     * image.
     */
    public final int imageSize;
    public final boolean showReview;

    /**
     * Receives row taps with the whole transaction and review taps with only the transaction id.
     */
    public interface TransactionListener {
        void onItemClicked(Transaction transaction);
        void onReviewClicked(EtsyId transactionId);
    }

    public TransactionAdapter(androidx.fragment.app.FragmentActivity act, int resource, ImageLoaderHelper imageLoader,
            boolean showReview) {
        super(act, resource, imageLoader);
        this.showReview = showReview;
        imageSize = act.getResources().getDimensionPixelOffset(R.dimen.order_image);
    }

    /**
     * Optional; a null listener makes both kinds of tap do nothing.
     */
    public TransactionListener listener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        TransactionViewHolder viewHolder;
        // A new row is inflated only when no convertView is given; otherwise its cached holder is
        // reused and every field is rebound below.
        if (view == null) {
            view = getInflater().inflate(layoutRes, null);
            viewHolder = new TransactionViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (TransactionViewHolder) view.getTag();
        }

        Transaction transaction = getItemAt(position);

        viewHolder.title.setText(transaction.getTitle());
        imageLoader.loadListingImage(transaction.getMainImage(), viewHolder.image, imageSize, imageSize);


        // Build the subtitle text
        Resources res = getContext().getResources();
        // The detail text is the helper's transaction details, then a new line with "Price: " and
        // the price. start is taken before the price is appended, so the orange span covers just
        // the price. With a buffer of length 20 and a price "12.00", the span runs from 20 to 25.
        SpannableStringBuilder buffer =
                SoeHelpers.buildTransactionDetails(res, transaction, true);
        buffer.append("\n");
        buffer.append(getContext().getString(R.string.price));
        buffer.append(": ");
        String priceStr = transaction.getFormattedPrice();
        int start = buffer.length();
        buffer.append(priceStr);
        buffer.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.orange)),
                start, start + priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.info.setText(buffer);

        // Show the review row only when the transaction has a review and reviews are enabled
        Review review = transaction.getReview();
        // All three review views are hidden together, so a recycled row never keeps a review from
        // another transaction.
        if (review == null || !showReview) {
            viewHolder.reviewLayout.setVisibility(View.GONE);
            viewHolder.reviewTitle.setVisibility(View.GONE);
            viewHolder.ratingView.setVisibility(View.GONE);
        } else {
            viewHolder.reviewLayout.setVisibility(View.VISIBLE);
            viewHolder.reviewTitle.setVisibility(View.VISIBLE);
            viewHolder.ratingView.setVisibility(View.VISIBLE);
            viewHolder.ratingView.setRating(review.getRating());
            // A new listener is made per bind, carrying this transaction both as its handler and
            // as the transaction it reports.
            viewHolder.reviewLayout.setOnClickListener(new TransactionReviewClickListener(this, new ActionHandler[]{transaction}, transaction));
        }
        SoeHelpers.setCardBackground(view, position, getCount());

        // A listing id of zero makes the row not clickable.
        if (transaction.getListingId() != null && transaction.getListingId().getIdAsLong() == 0) {
            // The listener is cleared and the row disabled. The else branch re-enables it, which a
            // recycled row needs; a null listing id falls through to the clickable branch.
            view.setOnClickListener(null);
            view.setEnabled(false);
        } else {
            // The transaction is the handler passed to SafeClickListener. The adapter's listener
            // is read when the click happens.
            view.setOnClickListener(new SafeClickListener(transaction) {

                @Override
                public void onViewClick(View v) {
                    if (listener != null) {
                        listener.onItemClicked(transaction);
                    }
                }
            });
            view.setEnabled(true);
        }

        return view;
    }

}
