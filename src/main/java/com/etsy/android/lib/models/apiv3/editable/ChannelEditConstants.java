package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.currency.EtsyMoney;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The bounds one sales channel sets on a listing's price and quantity.
 */
public class ChannelEditConstants implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonProperty("channel_id")
    private String channelId;
    @JsonProperty("minimum_product_price")
    private String minimumProductPrice;
    @JsonProperty("maximum_product_price")
    private String maximumProductPrice;
    @JsonProperty("currency_code")
    private String currencyCode;
    @JsonProperty("maximum_product_quantity")
    private long maximumProductQuantity;

    /** The channel's id, as text. */
    public String getChannelId() {
        return channelId;
    }

    @JsonIgnore
    public EtsyMoney getMinimumProductPriceAsEtsyMoney() {
        return new EtsyMoney(minimumProductPrice, currencyCode);
    }

    @JsonIgnore
    public EtsyMoney getMaximumProductPriceAsEtsyMoney() {
        return new EtsyMoney(maximumProductPrice, currencyCode);
    }

    public long getMaximumProductQuantity() {
        return maximumProductQuantity;
    }
}
