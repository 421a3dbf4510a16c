/*
 * Inflates the payment badge layout into a horizontal row and keeps a handle on the four badge
 * views it contains. Each setter toggles one of them, so callers can show any mix of payment
 * methods.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * A row of payment badges (cards, Google Pay, PayPal, gift cards); each group is shown or hidden
 * on its own.
 */
public class PaymentMethodsView extends LinearLayout {

    private final View creditCards;
    private final View googlePay;
    private final View payPal;
    private final View giftCards;

    public PaymentMethodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Inflating into this view attaches the children to it, so the findViewById lookups below
        // must come after this call.
        inflate(context, LayoutIds.view_payment_methods, this);
        creditCards = findViewById(ViewIds.icons_credit_cards);
        googlePay = findViewById(ViewIds.icon_gpay);
        payPal = findViewById(ViewIds.icon_paypal);
        giftCards = findViewById(ViewIds.icon_giftcard);
    }

    /**
     * Hidden badges use GONE rather than INVISIBLE, so the remaining ones close up in the row.
     */
    public void setCreditCardsVisible(boolean visible) {
        creditCards.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setGooglePayVisible(boolean visible) {
        googlePay.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPayPalVisible(boolean visible) {
        payPal.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setGiftCardsVisible(boolean visible) {
        giftCards.setVisibility(visible ? VISIBLE : GONE);
    }
}
