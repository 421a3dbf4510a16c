package com.etsy.android.lib.models;

import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.HashMap;

import app.log.ActionHandler;
import app.ui.item.Item;

/**
 * One purchased item of a receipt: the listing it was bought from, its title, price and image,
 * and the buyer's review once there is one.
 */
public class Transaction extends BaseFieldModel implements Item, ActionHandler {
    protected EtsyId transactionId = new EtsyId();
    protected EtsyId listingId = new EtsyId();
    protected String title = "";
    protected String price = "0";
    protected String currencyCode = "";
    protected int quantity;
    protected boolean digital;
    protected ListingImage mainImage;
    protected Review review;

    public EtsyId getTransactionId() {
        return transactionId;
    }

    public EtsyId getListingId() {
        return listingId;
    }

    public String getTitle() {
        return title;
    }

    /** The price of one item as the server sent it, e.g. "12.50". */
    public String getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isDigital() {
        return digital;
    }

    /** The price with its currency symbol. */
    public String getFormattedPrice() {
        return new EtsyMoney(price, currencyCode).format();
    }

    public ListingImage getMainImage() {
        return mainImage;
    }

    public ListingImage getImage() {
        return mainImage;
    }

    public Review getReview() {
        return review;
    }

    /** Logged with the listing id of the item. */
    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        HashMap<AnalyticsLogAttribute, Object> parameters = super.getTrackingParameters();
        if (parameters != null && !parameters.containsKey(AnalyticsLogAttribute.LISTING_ID)) {
            parameters.put(AnalyticsLogAttribute.LISTING_ID, listingId.getId());
        }
        return parameters;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "transaction_id":
                transactionId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "listing_id":
                listingId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "title":
                title = parseString(jp);
                return true;
            case "price":
                price = parseStringIdOrNumericValue(jp);
                return true;
            case "currency_code":
                currencyCode = parseString(jp);
                return true;
            case "quantity":
                quantity = jp.getValueAsInt();
                return true;
            case "is_digital":
                digital = jp.getValueAsBoolean();
                return true;
            case "MainImage":
            case "main_image":
                mainImage = parseObject(jp, ListingImage.class);
                return true;
            case "Review":
            case "review":
                review = parseObject(jp, Review.class);
                return true;
            default:
                return false;
        }
    }
}
