/*
 * Money total made of a Float count, its formatted text, a large-count flag, and the currency
 * symbol and code, all forwarded to the superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_StatsCurrencyTotal extends $AutoValue_StatsCurrencyTotal {

    public AutoValue_StatsCurrencyTotal(Float count, String formatted_count, Boolean is_large_count, String symbol, String code) {
        super(count, formatted_count, is_large_count, symbol, code);
    }
}
