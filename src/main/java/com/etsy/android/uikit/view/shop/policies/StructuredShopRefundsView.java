/*
 * Builds the refund-policy section of a shop policies panel. inflateContent inflates the layout
 * into the given container and caches its text views. bindRefunds then hides every structured
 * section and reveals only the ones that the model's three flags (returns, exchanges,
 * cancellations) call for. Day and hour counts become localized plural phrases after a label,
 * non-refundable items are listed one bullet per line, and HTML message strings are parsed and
 * passed to the inherited linkifyText with the caller's LinkHandler. The cached fields stay null
 * until inflateContent has run, so it must come before bindRefunds, hideReturnConditions and
 * setUnstructuredReturnText.
 */
package com.etsy.android.uikit.view.shop.policies;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.etsy.android.lib.models.apiv3.NonRefundableItem;
import com.etsy.android.lib.models.apiv3.StructuredShopRefunds;

import app.resources.LayoutIds;
import app.resources.PluralIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import androidx.core.view.ViewCompat;

/**
 * A view which represents a {@link com.etsy.android.lib.models.apiv3.StructuredShopRefunds}.
 */
public class StructuredShopRefundsView extends StructuredShopPoliciesView {

    public StructuredShopRefundsView(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public View spacer;
    public TextView acceptedSummaryTitle;
    public TextView contactWithinText;
    public TextView returnWithinText;
    public TextView cancelWithinText;
    public TextView nonreturnableTitle;
    public TextView nonreturnableInfo;
    public TextView nonreturnableItems;
    public TextView notAcceptedSummaryTitle;
    public TextView notAcceptedInfo;
    public TextView returnConditionsTitle;
    public TextView returnConditionsInfo;
    public TextView questionsTitle;
    public TextView questionsInfo;
    public TextView unstructuredReturnMessage;
    public TextView unstructuredReturnHeader;

    /**
     * After inflating, each lookup searches this view's own hierarchy, so every id must exist in
     * that layout or its field is left null. The five subheads are marked as accessibility
     * headings so screen readers can jump between sections.
     */
    @Override
    public void inflateContent(final Context context, final LinearLayout container) {
        RelativeLayout.inflate(context, LayoutIds.view_structured_shop_refunds, container);

        acceptedSummaryTitle = (TextView) findViewById(ViewIds.txt_subhead_accepted_summary);
        contactWithinText = (TextView) findViewById(ViewIds.txt_contact_within);
        returnWithinText = (TextView) findViewById(ViewIds.txt_return_within);
        cancelWithinText = (TextView) findViewById(ViewIds.txt_cancel_within);
        spacer = findViewById(ViewIds.spacer);

        notAcceptedSummaryTitle = (TextView) findViewById(ViewIds.txt_subhead_not_accepted_summary);
        notAcceptedInfo = (TextView) findViewById(ViewIds.txt_not_accepted_info);

        nonreturnableTitle = (TextView) findViewById(ViewIds.txt_subhead_nonreturnable);
        nonreturnableInfo = (TextView) findViewById(ViewIds.txt_nonreturnable_info);
        nonreturnableItems = (TextView) findViewById(ViewIds.txt_nonreturnable_items);

        returnConditionsTitle = (TextView) findViewById(ViewIds.txt_subhead_return_conditions);
        returnConditionsInfo = (TextView) findViewById(ViewIds.txt_return_conditions_info);

        questionsTitle = (TextView) findViewById(ViewIds.txt_subhead_questions);
        questionsInfo = (TextView) findViewById(ViewIds.txt_questions_info);

        unstructuredReturnMessage = (TextView) findViewById(ViewIds.textview_unstructured_refunds_message);
        unstructuredReturnHeader = (TextView) findViewById(ViewIds.textview_unstructured_refunds_header);

        ViewCompat.setAccessibilityHeading(acceptedSummaryTitle, true);
        ViewCompat.setAccessibilityHeading(notAcceptedSummaryTitle, true);
        ViewCompat.setAccessibilityHeading(returnConditionsTitle, true);
        ViewCompat.setAccessibilityHeading(nonreturnableTitle, true);
        ViewCompat.setAccessibilityHeading(unstructuredReturnHeader, true);
    }

    /**
     * Hides only the return-conditions subhead and body. bindRefunds makes them visible again
     * whenever returns or exchanges are accepted, so call this after bindRefunds if the hiding is
     * to hold.
     */
    public void hideReturnConditions() {
        returnConditionsTitle.setVisibility(View.GONE);
        returnConditionsInfo.setVisibility(View.GONE);
    }

    /**
     * Precondition: refunds is non-null and inflateContent has run. Sections are chosen from three
     * derived flags and then filled in a fixed top-to-bottom order, and the unstructured message
     * views are left untouched.
     */
    public void bindRefunds(final StructuredShopRefunds refunds, LinkHandler linkHandler) {
        final Resources res = getContext().getResources();

        SpannableStringBuilder spannable = new SpannableStringBuilder();

        // Example: returns true, exchanges false and cancellations true give acceptsAnything and
        // acceptsReturnOrExchange true and acceptsAll false. The accepted title, return windows,
        // cancellation line, spacer and not-accepted block then show, while the questions block
        // stays hidden.
        boolean acceptsAnything = refunds.acceptsReturns() || refunds.acceptsExchanges() || refunds.acceptsCancellations();
        boolean acceptsReturnOrExchange = refunds.acceptsReturns() || refunds.acceptsExchanges();
        boolean acceptsAll = refunds.acceptsReturns() && refunds.acceptsExchanges() && refunds.acceptsCancellations();

        // Every structured section starts hidden, so rebinding the same view with a narrower
        // policy leaves no stale section visible. The spacer is not reset here because it is given
        // an explicit visibility further down on every call.
        acceptedSummaryTitle.setVisibility(View.GONE);
        contactWithinText.setVisibility(View.GONE);
        returnWithinText.setVisibility(View.GONE);
        cancelWithinText.setVisibility(View.GONE);
        notAcceptedSummaryTitle.setVisibility(View.GONE);
        notAcceptedInfo.setVisibility(View.GONE);
        nonreturnableTitle.setVisibility(View.GONE);
        nonreturnableInfo.setVisibility(View.GONE);
        nonreturnableItems.setVisibility(View.GONE);
        returnConditionsTitle.setVisibility(View.GONE);
        returnConditionsInfo.setVisibility(View.GONE);
        questionsTitle.setVisibility(View.GONE);
        questionsInfo.setVisibility(View.GONE);

        if (acceptsAnything) {
            acceptedSummaryTitle.setVisibility(View.VISIBLE);
            acceptedSummaryTitle.setText(refunds.getAcceptedSummaryString());
        }

        if (acceptsReturnOrExchange) {
            contactWithinText.setVisibility(View.VISIBLE);
            returnWithinText.setVisibility(View.VISIBLE);
            // getQuantityString picks the plural form from the day count and also substitutes that
            // count into it. So 30 yields the plural resource's phrase for 30 days, which is
            // appended after the label with a single space.
            int contactWithinDays = refunds.contactSellerWithinDays();
            String contactDaysText = res.getQuantityString(PluralIds.structured_refunds_days, contactWithinDays, contactWithinDays);
            SpannableStringBuilder within = new SpannableStringBuilder(res.getString(StringIds.structured_refunds_contact_within));
            within.append(" ").append(contactDaysText);
            contactWithinText.setText(within);

            int returnWithinDays = refunds.returnItemsWithinDays();
            String returnDaysText = res.getQuantityString(PluralIds.structured_refunds_days, returnWithinDays, returnWithinDays);
            SpannableStringBuilder infoReturn = new SpannableStringBuilder(res.getString(StringIds.structured_refunds_return_within));
            infoReturn.append(" ").append(returnDaysText);
            returnWithinText.setText(infoReturn);

            // Only items flagged non-refundable are listed and counted. A newline goes before
            // every item but the first, so three flagged items give three bullet lines with no
            // trailing newline. If the list holds items but none is flagged, count stays 0 and the
            // whole non-returnable block stays hidden. This block is reached only when returns or
            // exchanges are accepted.
            int count = 0;
            SpannableStringBuilder nonRefundableItems = new SpannableStringBuilder();
            for (NonRefundableItem item : refunds.getNonRefundableItems()) {
                if (item.isNonRefundable()) {
                    count++;
                    if (nonRefundableItems.length() != 0) {
                        nonRefundableItems.append("\n");
                    }
                    nonRefundableItems.append(Html.fromHtml("&#8226; ")).append(item.getName());
                }
            }
            if (count > 0) {
                nonreturnableTitle.setVisibility(View.VISIBLE);
                nonreturnableInfo.setVisibility(View.VISIBLE);
                nonreturnableItems.setVisibility(View.VISIBLE);
                nonreturnableItems.setText(nonRefundableItems);
            }
        }

        // Cancellation window
        if (refunds.acceptsCancellations()) {
            String cancelWindowText = null;
            // The cancellation type must be non-null here, since a switch on a null String throws
            // a NullPointerException. Any type other than the two handled leaves cancelWindowText
            // null, so the cancellation line stays hidden.
            switch (refunds.getCancellationType()) {
                case "until_shipped":
                    cancelWindowText = res.getString(StringIds.structured_refunds_before_shipped);
                    break;
                case "hours":
                    int cancelWithinHours = refunds.cancelWithinHours();
                    // Windows over 24 hours are shown in whole days by integer division: 48 hours
                    // gives 2 days and 36 hours gives 1 day. Exactly 24 hours stays in the hours
                    // branch and shows as 24 hours.
                    if (cancelWithinHours > 24) {
                        int days = cancelWithinHours / 24;
                        cancelWindowText = res.getQuantityString(PluralIds.structured_refunds_days_of_purchase, days, days);
                    } else {
                        cancelWindowText = res.getQuantityString(PluralIds.structured_refunds_hours_of_purchase, cancelWithinHours, cancelWithinHours);
                    }
                    break;
                default:
                    break;
            }
            if (cancelWindowText != null) {
                cancelWithinText.setVisibility(View.VISIBLE);
                SpannableStringBuilder cancelWindowWithLabel = new SpannableStringBuilder(
                        res.getString(StringIds.structured_refunds_accept_cancellations_within));
                cancelWindowWithLabel.append(" ").append(cancelWindowText);
                cancelWithinText.setText(cancelWindowWithLabel);
            }
        }

        // The spacer shows only when both the accepted and the not-accepted blocks are visible,
        // that is, when some but not all of the three options are accepted.
        spacer.setVisibility(acceptsAnything && !acceptsAll ? View.VISIBLE : View.GONE);

        // This block shows for any policy missing at least one option, including one that accepts
        // nothing. The message is parsed from HTML before linkifyText receives it with the
        // caller's handler.
        if (!acceptsAll) {
            notAcceptedSummaryTitle.setVisibility(View.VISIBLE);
            notAcceptedInfo.setVisibility(View.VISIBLE);
            notAcceptedSummaryTitle.setText(refunds.getNotAcceptedSummaryString());
            notAcceptedInfo.setText(Html.fromHtml(res.getString(StringIds.structured_refunds_cancellation_message)));
            linkifyText(notAcceptedInfo, linkHandler);
        }

        if (acceptsReturnOrExchange) {
            returnConditionsTitle.setVisibility(View.VISIBLE);
            returnConditionsInfo.setVisibility(View.VISIBLE);
        }

        // The questions block appears only when all three options are accepted, so it and the
        // not-accepted block never show together.
        if (acceptsAll) {
            questionsTitle.setVisibility(View.VISIBLE);
            questionsInfo.setVisibility(View.VISIBLE);
            questionsInfo.setText(Html.fromHtml(res.getString(StringIds.structured_refunds_questions_message)));
            linkifyText(questionsInfo, linkHandler);
        }

        // The collapsible flag follows acceptsReturnOrExchange alone, so a cancellations-only
        // policy passes false.
        if (acceptsReturnOrExchange) {
            setContentCollapsible(true);
        } else {
            setContentCollapsible(false);
        }
    }

    /**
     * Shows the free-text refund message and its header. bindRefunds never hides these two views,
     * so once shown they stay visible across later binds.
     */
    public void setUnstructuredReturnText(String refundText) {
        unstructuredReturnMessage.setText(refundText);
        unstructuredReturnMessage.setVisibility(View.VISIBLE);
        unstructuredReturnHeader.setVisibility(View.VISIBLE);
    }
}
