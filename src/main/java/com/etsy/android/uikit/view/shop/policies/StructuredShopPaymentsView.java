/*
 * Shows a shop's accepted payment options. inflateContent runs from the base constructor and
 * caches six child views. bindPayments later switches those views between a protected-payments
 * layout and a plain layout, builds a bulleted list of manual methods and passes it through
 * linkifyText. It marks the section collapsible only when both kinds of payment are present.
 * bindPayments dereferences the cached views, so it only works after inflation has run.
 */
package com.etsy.android.uikit.view.shop.policies;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.etsy.android.lib.models.apiv3.StructuredShopPayments;
import com.etsy.android.lib.util.PaymentMethod;
import com.etsy.android.uikit.view.PaymentMethodsView;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

public class StructuredShopPaymentsView extends StructuredShopPoliciesView {

    /**
     * These fields are assigned inside inflateContent, which runs from the superclass constructor
     * before this class's field initializers; giving them initializers would reset them after
     * inflation.
     */
    public TextView secureOptionsTitle;
    public TextView secureOptionsInfo;
    public PaymentMethodsView paymentMethodsView;
    public TextView paymentMethodsTitle;
    public TextView otherOptionsTitle;
    public TextView otherOptionsInfo;

    public StructuredShopPaymentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void inflateContent(Context context, LinearLayout parent) {
        RelativeLayout.inflate(context, LayoutIds.view_structured_shop_payments, parent);
        secureOptionsTitle = (TextView) findViewById(ViewIds.txt_subhead_secure_options);
        secureOptionsInfo = (TextView) findViewById(ViewIds.txt_secure_options_info);
        paymentMethodsView = (PaymentMethodsView) findViewById(ViewIds.payment_methods);
        paymentMethodsTitle = (TextView) findViewById(ViewIds.txt_subhead_payment_methods);
        otherOptionsTitle = (TextView) findViewById(ViewIds.txt_subhead_other_options);
        otherOptionsInfo = (TextView) findViewById(ViewIds.txt_other_options_info);
        // Marks the three subheadings as accessibility headings, so screen readers can jump
        // between them.
        ViewCompat.setAccessibilityHeading(secureOptionsTitle, true);
        ViewCompat.setAccessibilityHeading(paymentMethodsTitle, true);
        ViewCompat.setAccessibilityHeading(otherOptionsTitle, true);
    }

    /**
     * Expects a non-null payments object whose two method lists are non-null; an empty list hides
     * the matching section instead of failing.
     */
    public void bindPayments(StructuredShopPayments payments, LinkHandler linkHandler) {
        Resources res = getResources();
        boolean hasProtectedPayments = !payments.getProtectedPaymentMethods().isEmpty();
        if (hasProtectedPayments) {
            secureOptionsTitle.setVisibility(VISIBLE);
            paymentMethodsView.setVisibility(VISIBLE);
            secureOptionsInfo.setVisibility(VISIBLE);
            // The other-options title is turned on here but hidden again below when there are no
            // manual methods, so it ends up visible only when both kinds exist.
            otherOptionsTitle.setVisibility(VISIBLE);
            paymentMethodsTitle.setVisibility(GONE);
            // Cards and PayPal share one condition, while gift cards need direct checkout. For
            // example, a shop that accepts only PayPal shows cards and PayPal but no gift cards,
            // and Google Pay is always hidden.
            paymentMethodsView.setCreditCardsVisible(payments.acceptsDirectCheckout() || payments.acceptsPayPal());
            paymentMethodsView.setGooglePayVisible(false);
            paymentMethodsView.setPayPalVisible(payments.acceptsDirectCheckout() || payments.acceptsPayPal());
            paymentMethodsView.setGiftCardsVisible(payments.acceptsDirectCheckout());
        } else {
            secureOptionsTitle.setVisibility(GONE);
            paymentMethodsView.setVisibility(GONE);
            secureOptionsInfo.setVisibility(GONE);
            otherOptionsTitle.setVisibility(GONE);
            paymentMethodsTitle.setVisibility(VISIBLE);
        }

        boolean hasOtherPayments = !payments.getManualPaymentMethods().isEmpty();
        if (hasOtherPayments) {
            otherOptionsInfo.setVisibility(VISIBLE);
            // The HTML intro sentence comes first, and each manual method is appended after it.
            SpannableStringBuilder otherPayments =
                    new SpannableStringBuilder(Html.fromHtml(res.getString(StringIds.structured_payment_other_options_info)));
            for (String manualPaymentMethod : payments.getManualPaymentMethods()) {
                // Each raw method string maps to a PaymentMethod whose display label is a string
                // resource. With two manual methods, the text is the intro followed by two bullet
                // lines, each preceded by a blank line.
                PaymentMethod paymentMethod = PaymentMethod.getPaymentMethod(manualPaymentMethod);
                String paymentMethodName = res.getString(paymentMethod.getDisplayLabel());
                otherPayments.append("\n\n").append(Html.fromHtml("&#8226; ")).append(paymentMethodName);
            }

            otherOptionsInfo.setText(otherPayments);
            // With a null linkHandler this strips every link from the text instead of attaching
            // listeners.
            linkifyText(otherOptionsInfo, linkHandler);
        } else {
            otherOptionsTitle.setVisibility(GONE);
            otherOptionsInfo.setVisibility(GONE);
        }

        // Only sets whether collapsing is allowed; the current expanded state stays as it is until
        // setExpanded is called.
        setContentCollapsible(hasProtectedPayments && hasOtherPayments);
    }
}
