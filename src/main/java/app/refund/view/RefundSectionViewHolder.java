/*
 * Fills a payment's refund section with one inflated row per adjustment, each showing a
 * minus-prefixed amount and its reason, followed by the adjusted total. bindPayment clears
 * previous rows on every call, so one holder can be rebound to another payment.
 */
package app.refund.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.etsy.android.lib.models.Payment;
import com.etsy.android.lib.models.PaymentAdjustment;
import com.etsy.android.soe.R;

import app.util2.TextHelpers;

/**
 * Shows the refunds of a payment and its adjusted total.
 */
public class RefundSectionViewHolder {

    public View refundView;
    public LinearLayout refundListLayout;
    public TextView adjustedTotalValue;

    /**
     * These are the layout and view ids for a single refund row. They are set once in the
     * constructor and used for every inflated row.
     */
    public int refundItemLayoutId;
    public int refundValueId;
    public int refundReasonId;

    public RefundSectionViewHolder(View view) {
        refundView = view.findViewById(R.id.refund_view);
        refundListLayout = view.findViewById(R.id.refund_list_layout);
        adjustedTotalValue = view.findViewById(R.id.text_adjusted_total_value);

        refundItemLayoutId = R.layout.list_item_refund;
        refundValueId = R.id.text_refund_value;
        refundReasonId = R.id.refund_reason;
    }

    public void bindPayment(Payment payment) {
        // Rows are removed before the null check, so a hidden section never keeps rows from a
        // previously bound payment.
        refundListLayout.removeAllViews();
        if (payment == null || !payment.hasRefund()) {
            refundView.setVisibility(View.GONE);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(refundListLayout.getContext());

            for (PaymentAdjustment adjustment : payment.getAdjustments()) {
                // Inflating with attachToRoot false applies the parent's layout params without
                // adding the row, and the row is added after its texts are set.
                View refundItemView = layoutInflater.inflate(refundItemLayoutId, refundListLayout, false);
                TextView refundValue = refundItemView.findViewById(refundValueId);
                // The sign is prefixed as text to the amount's string form: an amount shown as
                // 5.00 becomes "- 5.00".
                refundValue.setText(new StringBuilder("- ").append(adjustment.getRefundAmount()).toString());
                TextView refundReason = refundItemView.findViewById(refundReasonId);
                refundReason.setText(adjustment.getFormattedReason());
                refundListLayout.addView(refundItemView);
            }

            adjustedTotalValue.setText(payment.getFormattedAdjustedTotal());

            // The section is made visible only after all rows and the total are filled in.
            refundView.setVisibility(View.VISIBLE);
        }
    }
}
