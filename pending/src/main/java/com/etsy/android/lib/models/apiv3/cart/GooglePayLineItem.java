/*
 * Models a priced line item with quantity, role, description and listing id, filled either from
 * JSON through parseField or directly through fromMoneyAndRole, and read back through the
 * GooglePayLineItemContract getters.
 */
package com.etsy.android.lib.models.apiv3.cart;

import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.apiv3.Money;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class GooglePayLineItem extends BaseFieldModel implements GooglePayLineItemContract {
    public static final String LISTING_ID = "listing_id";

    public static final long serialVersionUID = -3394549391656668683L;

    /**
     * Defaults to empty and stays so unless JSON supplies a description.
     */
    public String description = "";

    public EtsyId listingId = new EtsyId();

    /**
     * When JSON is parsed, price is derived from priceV3, but fromMoneyAndRole sets only price and
     * leaves priceV3 null.
     */
    public EtsyMoney price;

    public Money priceV3;

    public int quantity;

    public int role;

    /**
     * Only role and price are set, so quantity stays 0, description stays empty and listingId is a
     * fresh EtsyId.
     */
    public static GooglePayLineItem fromMoneyAndRole(EtsyMoney price, int role) {
        GooglePayLineItem googlePayLineItem = new GooglePayLineItem();
        googlePayLineItem.role = role;
        googlePayLineItem.price = price;
        return googlePayLineItem;
    }

    @Override
    public String getCurrencyCode() {
        return price.getCurrencyCode();
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public EtsyId getListingId() {
        return listingId;
    }

    @Override
    public EtsyMoney getPrice() {
        return price;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public int getRole() {
        return role;
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {}

    /**
     * Returns true when the field name is handled here and false otherwise, leaving unknown names
     * to the caller.
     */
    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "quantity":
                quantity = jp.getValueAsInt();
                break;
            case "role":
                role = jp.getValueAsInt();
                break;
            case "price":
                priceV3 = BaseModel.parseObject(jp, Money.class);
                // If the parsed Money is null, price keeps whatever value it had before.
                if (priceV3 != null) {
                    price = priceV3.asEtsyMoney();
                }
                break;
            case "description":
                description = jp.getValueAsString();
                break;
            case LISTING_ID:
                // Writes into the existing listingId instance rather than replacing it.
                listingId.setId(BaseModel.parseStringIdOrNumericValue(jp));
                break;
            default:
                return false;
        }
        return true;
    }

}
