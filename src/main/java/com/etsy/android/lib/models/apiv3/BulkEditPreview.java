package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.currency.EtsyMoney;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * What a bulk publish, renew or activate would cost before it is done: how many listings are paid
 * for with credits and how many are billed, at what rate per listing, the total, and when the
 * listings would expire.
 */
public class BulkEditPreview {

    @JsonProperty("count_billable")
    private int countBillable;
    @JsonProperty("count_credits")
    private int countCredits;
    @JsonProperty("rate")
    private String rate;
    @JsonProperty("cost")
    private String cost;
    @JsonProperty("currency_code")
    private String currencyCode;
    /** Seconds since the epoch. */
    @JsonProperty("ending_tsz")
    private long endingTsz;

    public int getCountBillable() {
        return countBillable;
    }

    public int getCountCredits() {
        return countCredits;
    }

    public boolean hasBillable() {
        return countBillable > 0;
    }

    public boolean hasCredits() {
        return countCredits > 0;
    }

    /** The fee for one listing. */
    @JsonIgnore
    public EtsyMoney getRate() {
        return new EtsyMoney(rate, currencyCode);
    }

    /** The fee for all the billed listings. */
    @JsonIgnore
    public EtsyMoney getCost() {
        return new EtsyMoney(cost, currencyCode);
    }

    /** When the listings would expire. */
    @JsonIgnore
    public Date getEndingDate() {
        return new Date(endingTsz * 1000L);
    }
}
