/*
 * Builds a shop's payment methods from JSON and answers whether PayPal is among them. Each method
 * list is replaced by a fresh mutable copy when its key is parsed, and the accepts_paypal flag can
 * then add "paypal" to the protected list, which is the only place acceptsPayPal looks. Two keys
 * write that same list, so the order in which they arrive matters.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A shop's payments policy in structured form: the payment methods it accepts, those covered by
 * purchase protection, those settled outside the marketplace, and whether it takes direct
 * checkout.
 */
public class StructuredShopPayments extends BaseFieldModel {

    /** The name PayPal has among the protected payment methods. */
    public static final String PAYPAL = "paypal";

    public List<String> acceptedPaymentMethods = new ArrayList<>();
    public List<String> protectedPaymentMethods = new ArrayList<>();
    public List<String> manualPaymentMethods = new ArrayList<>();
    public boolean acceptsDirectCheckout;

    public List<String> getAcceptedPaymentMethods() {
        return acceptedPaymentMethods;
    }

    public List<String> getProtectedPaymentMethods() {
        return protectedPaymentMethods;
    }

    public List<String> getManualPaymentMethods() {
        return manualPaymentMethods;
    }

    public boolean acceptsDirectCheckout() {
        return acceptsDirectCheckout;
    }

    /**
     * True only when "paypal" is in the protected list, whether it came from
     * protected_payment_methods or from the accepts_paypal flag.
     */
    public boolean acceptsPayPal() {
        return protectedPaymentMethods.contains(PAYPAL);
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "accepted_payment_methods":
                // Copied into an ArrayList so the list can be added to later, as accepts_paypal
                // does with the protected one.
                acceptedPaymentMethods = new ArrayList<>(parseStringArray(jp));
                return true;
            case "protected_payment_methods":
                protectedPaymentMethods = new ArrayList<>(parseStringArray(jp));
                return true;
            case "manual_payment_methods":
                manualPaymentMethods = new ArrayList<>(parseStringArray(jp));
                return true;
            case "accepts_direct_checkout":
                acceptsDirectCheckout = jp.getValueAsBoolean();
                return true;
            // Adds "paypal" at most once and never removes it, so a false flag leaves the list as
            // it is. If protected_payment_methods comes after this key, it replaces the whole
            // list, and the added entry is gone unless that array names it too.
            case "accepts_paypal":
                if (jp.getValueAsBoolean() && !protectedPaymentMethods.contains(PAYPAL)) {
                    protectedPaymentMethods.add(PAYPAL);
                }
                return true;
            default:
                return false;
        }
    }
}
