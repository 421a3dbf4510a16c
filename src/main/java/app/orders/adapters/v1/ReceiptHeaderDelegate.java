/*
 * Binds the header row of a receipt detail list. isForViewType claims ReceiptHeader items,
 * createViewHolder inflates header_order into a ReceiptHeaderViewHolder, and onBindViewHolder
 * fills in the order number, date, payment and shipping status, total and card styling. Status
 * texts go through setStatusText, which keeps a Boolean in each view's tag. A status that turns
 * positive on a view that showed the negative state fades out and back in, while an untagged view
 * shows it at once. Refund state and ShippingStatusBinder run after setStatusText and can
 * overwrite what it set, so the order of these steps decides what is shown.
 */
package app.orders.adapters.v1;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.Payment;
import com.etsy.android.lib.models.Receipt;
import com.etsy.android.lib.models.enums.EtsyReceiptType;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.orders.presentation.ReceiptHeader;

import java.util.List;

import icon.font.FontIconDrawable;
import app.log.AnalyticsTracker2;
import app.data.util.TextUtils2;
import app.widgets.ShippingStatusBinder;
import app.sync.SoeHelpers;
import app.ui.typeface.FontStyle;
import app.listing.gallery.ActivityRecyclerAdapter;

public class ReceiptHeaderDelegate extends ActivityRecyclerAdapter {

    /**
     * Built once in the constructor and shared by the status texts of every row.
     */
    public FontIconDrawable checkIcon;
    public final ShippingStatusBinder detailsBinder;

    public ReceiptHeaderDelegate(Activity activity, AnalyticsTracker2 tracker, ReceiptHeaderListener listener) {
        super(activity);

        detailsBinder = new ShippingStatusBinder(activity.getResources(), tracker);
        FontIconDrawable.FontIconBuilder builder = FontIconDrawable.FontIconBuilder.create(activity.getResources());
        builder.color(R.color.state_active);
        builder.icon = EtsyFontIcons.CHECK;
        builder.sizeRes(R.dimen.text_smaller);
        checkIcon = builder.build();
    }

    @Override
    public boolean isForViewType(Object item, List objects, int position) {
        return item instanceof ReceiptHeader;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder) {
        ReceiptHeader header = (ReceiptHeader) item;
        ReceiptHeaderViewHolder receiptHeaderViewHolder = (ReceiptHeaderViewHolder) holder;
        Context context = receiptHeaderViewHolder.itemView.getContext();
        Receipt receipt = header.getReceipt();

        // The title shows the receipt id's numeric value through a format string.
        receiptHeaderViewHolder.titleText.setText(context.getString(R.string.order_number_title_text, receipt.getReceiptId().getId()));
        receiptHeaderViewHolder.dateText.setText(TextUtils2.formatDate(receipt.getCreationDate()));

        // The branded header appears only for custom-shop receipts; it is set GONE otherwise so a
        // recycled row does not keep it.
        if (receipt.getReceiptType() == EtsyReceiptType.RECEIPT_TYPE_CUSTOM_SHOP) {
            SoeHelpers.setTypeface(receiptHeaderViewHolder.brandText, new FontStyle.BoldFontStyle());
            receiptHeaderViewHolder.header.setVisibility(View.VISIBLE);
        } else {
            receiptHeaderViewHolder.header.setVisibility(View.GONE);
        }

        // Paid selects the positive text; unpaid is always shown at once, without an icon.
        setStatusText(receiptHeaderViewHolder.totalTitle, R.string.unpaid, R.string.paid, receipt.wasPaid());
        // Digital-only receipts hide the shipping title. Other receipts use shipping_on as the
        // positive text when days until shipped is above zero, else shipped: for example, 3 days
        // gives shipping_on and 0 gives shipped.
        if (receipt.allTransactionsAreDigital()) {
            receiptHeaderViewHolder.shipsInTitle.setVisibility(View.GONE);
        } else {
            int shippedRes = receipt.daysUntilShipped() > 0 ? R.string.shipping_on : R.string.shipped;

            setStatusText(receiptHeaderViewHolder.shipsInTitle, R.string.not_shipped, shippedRes, receipt.wasShipped());
        }

        // The grand total is shown first; a refund below replaces it with the adjusted total.
        receiptHeaderViewHolder.orderTotal.setText(receipt.getFormattedGrandTotal());

        // Runs after setStatusText, so anything it writes to shipsInTitle or shippingTime wins
        // over that method's result.
        detailsBinder.bindShippingStatus(receiptHeaderViewHolder.shipsInTitle, receiptHeaderViewHolder.shippingTime, receipt);

        Payment payment = receipt.getPayment();

        // Full refund is checked before partial, and each replaces only the total title text and
        // the amount; the drawable and tag set by setStatusText stay as they were. With no
        // payment, the paid or unpaid text stands.
        if (payment != null) {
            if (payment.isFullRefund()) {
                receiptHeaderViewHolder.totalTitle.setText(R.string.refunded);
                receiptHeaderViewHolder.orderTotal.setText(payment.getFormattedAdjustedTotal());
            } else if (payment.hasRefund()){
                receiptHeaderViewHolder.totalTitle.setText(R.string.partially_refunded);
                receiptHeaderViewHolder.orderTotal.setText(payment.getFormattedAdjustedTotal());
            }
        }

        // When showCardBottom is true, the card background helper is applied and the row gets a
        // bottom margin of split_vertical_card_padding. Otherwise it gets a separate background
        // resource, zero margin and a bottom padding of clg_space_16. Both branches set the margin
        // because the params carry over on a recycled view.
        if (header.showCardBottom()) {
            SoeHelpers.setCardBackground(receiptHeaderViewHolder.itemView, true, true);

            // Changes the params object already attached to the view; no new params are set.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) receiptHeaderViewHolder.itemView.getLayoutParams();
            layoutParams.bottomMargin = receiptHeaderViewHolder.itemView.getResources().getDimensionPixelOffset(R.dimen.split_vertical_card_padding);
        } else {
            receiptHeaderViewHolder.itemView.setBackgroundResource(R.drawable.bg_card_top_no_divider);

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) receiptHeaderViewHolder.itemView.getLayoutParams();
            layoutParams.bottomMargin = 0;

            receiptHeaderViewHolder.itemView.setPadding(receiptHeaderViewHolder.itemView.getPaddingLeft(),
                    receiptHeaderViewHolder.itemView.getPaddingTop(),
                    receiptHeaderViewHolder.itemView.getPaddingRight(),
                    receiptHeaderViewHolder.itemView.getResources().getDimensionPixelOffset(R.dimen.clg_space_16));
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout params; the RecyclerView
        // attaches the row itself.
        return new ReceiptHeaderViewHolder(inflater.inflate(R.layout.header_order, parent, false));
    }

    /**
     * Update a given {@link android.widget.TextView} so it displays the appropriate positive or
     * negative status, transitioning if needed.
     */
    public final void setStatusText(TextView view, final int negativeText, final int positiveText,
                               boolean shouldAnimateToPositiveText) {
        // Negative state: the text is set at once, the icon is cleared and the tag becomes FALSE,
        // so a later positive bind on this view animates.
        if (!shouldAnimateToPositiveText) {
            view.setTag(Boolean.FALSE);
            view.setText(negativeText);
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            return;
        }

        // A view with no tag yet shows the positive state at once, without animation.
        if (view.getTag() == null) {
            view.setText(positiveText);
            view.setCompoundDrawablesWithIntrinsicBounds(checkIcon, null, null, null);
            view.setTag(Boolean.TRUE);

            return;
        }

        // From here the tag can only be a Boolean that this method set. TRUE reapplies the
        // positive text at once, as a recycled view may show other text.
        boolean isShowingPositiveText = (Boolean) view.getTag();
        if (isShowingPositiveText) {
            view.setText(positiveText);
            view.setCompoundDrawablesWithIntrinsicBounds(checkIcon, null, null, null);
        } else {
            // Tag FALSE means the view last showed the negative text. It fades out, swaps to the
            // positive text and icon in onAnimationEnd, records TRUE, then fades in. Until the
            // fade-out ends, the tag stays FALSE and the old text stays visible.
            final Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out);
            final TextView finalView = view;
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // do nothing
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    finalView.setText(positiveText);
                    finalView.setCompoundDrawablesWithIntrinsicBounds(checkIcon, null, null, null);
                    finalView.setTag(Boolean.TRUE);
                    finalView.startAnimation(AnimationUtils.loadAnimation(finalView.getContext(),
                            R.anim.fade_in));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // do nothing
                }
            });
            view.startAnimation(animation);
        }
    }

    /**
     * Empty callback type accepted by the constructor.
     */
    public interface ReceiptHeaderListener {}

    /**
     * Caches the header row's views; brandText is looked up inside header, so the layout must nest
     * it there.
     */
    public static class ReceiptHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView dateText;
        public LinearLayout header;
        public TextView brandText;
        public TextView totalTitle;
        public TextView shipsInTitle;
        public TextView orderTotal;
        public TextView shippingTime;

        public ReceiptHeaderViewHolder(View root) {
            super(root);

            titleText = (TextView)root.findViewById(R.id.order_title);
            dateText = (TextView)root.findViewById(R.id.order_date);
            header = (LinearLayout)root.findViewById(R.id.pattern_order_header);
            brandText = (TextView)header.findViewById(R.id.pattern_brand_text);
            totalTitle = (TextView)root.findViewById(R.id.order_total_title);
            shipsInTitle = (TextView)root.findViewById(R.id.ships_in_title);
            orderTotal = (TextView)root.findViewById(R.id.order_total);
            shippingTime = (TextView)root.findViewById(R.id.shipping_time);
        }
    }
}
