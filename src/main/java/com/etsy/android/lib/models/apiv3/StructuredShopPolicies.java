package com.etsy.android.lib.models.apiv3;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A shop's policies in their structured form: refunds, shipping and payments.
 */
public class StructuredShopPolicies {
    private Object structuredPolicies;
    @JsonProperty("refunds")
    private StructuredShopRefunds refunds;
    @JsonProperty("shipping")
    private StructuredShopShipping shipping;
    @JsonProperty("payments")
    private StructuredShopPayments payments;

    /** The policies themselves, as the server sent them. */
    public Object getStructuredPolicies() {
        return structuredPolicies;
    }

    public StructuredShopRefunds getRefunds() {
        return refunds;
    }

    public StructuredShopShipping getShipping() {
        return shipping;
    }

    public StructuredShopPayments getPayments() {
        return payments;
    }
}
