package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.util.PaymentMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A shop's structured payments policy: the methods it accepts, those covered by the site's
 * purchase protection, those settled outside the site (manual), and whether it takes direct
 * checkout.
 */
public class StructuredShopPayments implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<String> acceptedPaymentMethods = new ArrayList<>();
    public List<String> protectedPaymentMethods = new ArrayList<>();
    public List<String> manualPaymentMethods = new ArrayList<>();
    public boolean acceptsDirectCheckout;

    public List<String> getProtectedPaymentMethods() {
        return protectedPaymentMethods;
    }

    public List<String> getManualPaymentMethods() {
        return manualPaymentMethods;
    }

    public boolean acceptsDirectCheckout() {
        return acceptsDirectCheckout;
    }

    /** Whether PayPal is among the protected methods. */
    public boolean acceptsPayPal() {
        return protectedPaymentMethods != null && protectedPaymentMethods.contains(PaymentMethod.PAYPAL.getName());
    }
}
