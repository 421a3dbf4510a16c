/*
 * Holds one channel's edit limits as bound by Jackson from JSON. Prices are kept as text and
 * turned into money values with the channel's currency on request.
 */
package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.currency.EtsyMoney;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The server's limits for one sales channel of a listing: the lowest and highest price, in the
 * channel's currency, and the highest quantity.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChannelEditConstants implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonProperty("channel_id")
    public String channelId;

    @JsonProperty("currency_code")
    public String currencyCode;

    @JsonProperty("minimum_product_price")
    public String minimumProductPrice;

    @JsonProperty("maximum_product_price")
    public String maximumProductPrice;

    /**
     * A primitive, so it reads as 0 when the JSON has no such field.
     */
    @JsonProperty("maximum_product_quantity")
    public long maximumProductQuantity;

    /**
     * Builds a new money value on each call from the stored text and currency code, for example
     * the text 0.20 with the code USD.
     */
    public EtsyMoney getMinimumProductPriceAsEtsyMoney() {
        return new EtsyMoney(minimumProductPrice, currencyCode);
    }

    public EtsyMoney getMaximumProductPriceAsEtsyMoney() {
        return new EtsyMoney(maximumProductPrice, currencyCode);
    }

    public long getMaximumProductQuantity() {
        return maximumProductQuantity;
    }
}
