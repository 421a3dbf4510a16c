/*
 * Builds the shipping-policy section of a shop policies panel. inflateContent inflates the layout
 * and caches its views. bindShipping stores its arguments in the public fields and shows or hides
 * three sections (processing time, per-service shipping estimates and customs fees), with a spacer
 * placed between neighbouring visible ones. Each estimate row is a display name, a colon and a
 * localized min-to-max range in weeks or business days, one row per line. The view fields stay
 * null until inflateContent has run, so it must come before bindShipping.
 */
package com.etsy.android.uikit.view.shop.policies;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.etsy.android.lib.models.apiv3.StructuredShopShipping;
import com.etsy.android.lib.models.apiv3.StructuredShopShippingEstimate;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import androidx.core.view.ViewCompat;

/**
 * A view which represents a {@link com.etsy.android.lib.models.apiv3.StructuredShopShipping}.
 */
public class StructuredShopShippingView extends StructuredShopPoliciesView {

    /**
     * Both fields record the arguments of the latest bindShipping call and are overwritten on each
     * call.
     */
    public boolean showProcessingTime;

    public StructuredShopShipping shipping;

    public StructuredShopShippingView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TextView processingTimeTitle;
    public TextView processingTimeText;
    public View processingSpacer;
    public TextView shippingTimeTitle;
    public TextView shippingTimeText;
    public TextView shippingDisclaimer;
    public View customsSpacer;
    public TextView customsFeesTitle;
    public TextView customsFeesText;

    /**
     * The three subheads are marked as accessibility headings so screen readers can navigate by
     * section.
     */
    @Override
    public void inflateContent(final Context context, final LinearLayout container) {
        RelativeLayout.inflate(context, LayoutIds.view_structured_shop_shipping, container);
        processingTimeTitle = (TextView) findViewById(ViewIds.txt_subhead_processing_time);
        processingTimeText = (TextView) findViewById(ViewIds.txt_processing_time);
        processingSpacer = (View) findViewById(ViewIds.spacer_1);
        shippingTimeTitle = (TextView) findViewById(ViewIds.txt_subhead_shipping_time);
        shippingTimeText = (TextView) findViewById(ViewIds.txt_shipping_time);
        shippingDisclaimer = (TextView) findViewById(ViewIds.txt_shipping_disclaimer);
        customsSpacer = (View) findViewById(ViewIds.spacer_2);
        customsFeesTitle = (TextView) findViewById(ViewIds.txt_subhead_customs_fees);
        customsFeesText = (TextView) findViewById(ViewIds.txt_customs_fees);
        ViewCompat.setAccessibilityHeading(processingTimeTitle, true);
        ViewCompat.setAccessibilityHeading(shippingTimeTitle, true);
        ViewCompat.setAccessibilityHeading(customsFeesTitle, true);
    }

    /**
     * Precondition: shipping is non-null and inflateContent has run. Every section gets an
     * explicit visibility on each call, so rebinding with different data needs no reset.
     */
    public void bindShipping(final StructuredShopShipping shipping, boolean showProcessingTime) {
        this.shipping = shipping;
        this.showProcessingTime = showProcessingTime;

        final Resources res = getContext().getResources();

        if (showProcessingTime == true) {
            processingTimeTitle.setVisibility(View.VISIBLE);
            processingTimeText.setVisibility(View.VISIBLE);
            processingTimeText.setText(shipping.getProcessingTimeText());
        } else {
            processingTimeTitle.setVisibility(View.GONE);
            processingTimeText.setVisibility(View.GONE);
        }

        final List<StructuredShopShippingEstimate> estimates = shipping.getEstimates();

        SpannableStringBuilder estimatesText = new SpannableStringBuilder();
        int count = 0;

        List<StructuredShopShippingEstimate> estimatesToUse = new ArrayList<StructuredShopShippingEstimate>();

        if (estimatesToUse.isEmpty()) {
            estimatesToUse = estimates;
        }


        for (StructuredShopShippingEstimate est : estimatesToUse) {

            // Estimates that are not set are skipped and not counted, so they add neither a row
            // nor a separator. A unit of exactly "weeks" selects the weeks range string, and any
            // other unit, including null, falls back to business days. Example: a set estimate
            // named Standard with min 3 and max 5 in weeks adds Standard, a colon and the
            // formatted 3-to-5-weeks range, preceded by a newline unless it is the first row.
            if (!est.isSet()) {
                continue;
            }
            count++;
            final String timeRangeString;
            if ("weeks".equals(est.getUnit())) {
                timeRangeString = res.getString(StringIds.structured_shipping_time_range_weeks,
                        est.getMin(), est.getMax());
            } else {
                timeRangeString = res.getString(StringIds.structured_shipping_time_range_business_days,
                        est.getMin(), est.getMax());
            }
            SpannableStringBuilder est_row = new SpannableStringBuilder();
            if (estimatesText.length() != 0) {
                est_row.append("\n");
            }
            est_row.append(est.getDisplayName()).append(": ").append(timeRangeString);
            estimatesText.append(est_row);
        }

        // The shipping-time block and its disclaimer depend on set estimates, not on list size, so
        // a list holding only unset estimates hides all three views.
        boolean hasEstimates = count > 0;
        if (hasEstimates == true) {
            shippingTimeTitle.setVisibility(View.VISIBLE);
            shippingTimeText.setVisibility(View.VISIBLE);
            shippingTimeText.setText(estimatesText);
            shippingDisclaimer.setVisibility(View.VISIBLE);
        } else {
            shippingTimeTitle.setVisibility(View.GONE);
            shippingTimeText.setVisibility(View.GONE);
            shippingDisclaimer.setVisibility(View.GONE);
        }

        boolean shipsInternational = shipping.shipsInternational();
        if (shipsInternational == false) {
            customsFeesTitle.setVisibility(View.GONE);
            customsFeesText.setVisibility(View.GONE);
        } else {
            customsFeesTitle.setVisibility(View.VISIBLE);
            customsFeesText.setVisibility(View.VISIBLE);
        }

        // Spacers only show between sections that are both visible
        processingSpacer.setVisibility(showProcessingTime == true &&
                (hasEstimates == true || shipsInternational == true) ? View.VISIBLE : View.GONE);
        // Example: with processing time hidden, set estimates and international shipping, the
        // processing spacer is gone and the customs spacer shows. With processing time shown and
        // only international shipping, the processing spacer shows and the customs spacer is gone.
        customsSpacer.setVisibility(hasEstimates == true && shipsInternational == true ? View.VISIBLE : View.GONE);

        // Processing time alone does not make the content collapsible; true is passed only when an
        // estimate or customs section is showing.
        if (hasEstimates == true || shipsInternational == true) {
            setContentCollapsible(true);
        } else {
            setContentCollapsible(false);
        }
    }
}
