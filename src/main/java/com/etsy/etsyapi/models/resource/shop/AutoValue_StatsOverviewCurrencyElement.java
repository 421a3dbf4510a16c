/*
 * Revenue counterpart of StatsOverviewElement: a link plus five StatsCurrencyTotal values (total,
 * compare total, delta, year compare total and year delta), forwarded in order.
 */
package com.etsy.etsyapi.models.resource.shop;

public final class AutoValue_StatsOverviewCurrencyElement extends $AutoValue_StatsOverviewCurrencyElement {

    public AutoValue_StatsOverviewCurrencyElement(String link, StatsCurrencyTotal total, StatsCurrencyTotal compareTotal, StatsCurrencyTotal delta, StatsCurrencyTotal yearcompareTotal, StatsCurrencyTotal yearDelta) {
        super(link, total, compareTotal, delta, yearcompareTotal, yearDelta);
    }
}
