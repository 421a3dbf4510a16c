package com.etsy.android.lib.models.apiv3;

/**
 * A shop's policies in their structured form.
 */
public class StructuredShopPolicies {
    private Object structuredPolicies;

    /** The policies themselves, as the server sent them. */
    public Object getStructuredPolicies() {
        return structuredPolicies;
    }
}
