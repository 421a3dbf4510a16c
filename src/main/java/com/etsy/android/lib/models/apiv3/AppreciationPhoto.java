/*
 * Reads one buyer photo from a JSON object: the transaction id, the seller's approval flag, the
 * full-size dimensions, and a URL for each of seven sizes. parseData walks the object once and
 * fills these fields; the URL fields are inherited from BaseModelImage. The overridden getters
 * give callers that work through BaseModelImage the full-size URL and dimensions, plus a fixed
 * colour of 0.
 */
package com.etsy.android.lib.models.apiv3;

import app.config.AppConfig;
import app.config.ConfigKeys;

import com.etsy.android.lib.models.BaseModelImage;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * A photo a buyer added to their review: the transaction it belongs to, whether the seller
 * approved it, and its URLs by size.
 */
public class AppreciationPhoto extends BaseModelImage {
    private static final long serialVersionUID = 1L;

    /**
     * Created here and updated in place by parseData through setId, so the same EtsyId object is
     * kept even when transaction_id is absent or null.
     */
    private EtsyId mTransactionId = new EtsyId();
    private boolean mSellerApproved;
    private int mFullWidth;
    private int mFullHeight;

    /** The web page of the photo of a transaction, at the app's web host. */
    public static String buildShareUrl(EtsyId transactionId) {
        // Joins the configured web base URL, the fixed path and the id, so an id of 123 gives a
        // result ending in "/appreciation-photo/123".
        return AppConfig.getInstance().configMap.getString(ConfigKeys.WEB_BASE_URL)
                + "/appreciation-photo/" + transactionId.getId();
    }

    public EtsyId getTransactionId() {
        return mTransactionId;
    }

    public boolean isSellerApproved() {
        return mSellerApproved;
    }

    /**
     * Changes only this object's flag; parsing the same object again overwrites it with
     * is_seller_approved.
     */
    public void setIsSellerApproved(boolean sellerApproved) {
        mSellerApproved = sellerApproved;
    }

    /** The largest URL given. */
    @Override
    public String getImageUrl() {
        // Returns whatever url_fullxfull held; none of the smaller sizes is used as a fallback
        // here.
        return urlFullxFull;
    }

    @Override
    public int getFullWidth() {
        return mFullWidth;
    }

    @Override
    public int getFullHeight() {
        return mFullHeight;
    }

    /** No colour is sent with the photo. */
    @Override
    public int getImageColor() {
        return 0;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Same walk as the other parsers: a field name, then its value, until the object's
        // END_OBJECT; null values keep the current field.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "transaction_id":
                    mTransactionId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "is_seller_approved":
                    // Jackson's getValueAsBoolean gives true for a JSON true and falls back to
                    // false for values it cannot read as a boolean.
                    mSellerApproved = jp.getValueAsBoolean();
                    break;
                case "full_width":
                    // getValueAsInt also accepts a numeric string and truncates a fractional
                    // number; anything else gives 0.
                    mFullWidth = jp.getValueAsInt();
                    break;
                case "full_height":
                    mFullHeight = jp.getValueAsInt();
                    break;
                case "url_75x75":
                    url75x75 = parseStringURL(jp);
                    break;
                case "url_170x135":
                    url170x135 = parseStringURL(jp);
                    break;
                case "url_224xN":
                    url224xN = parseStringURL(jp);
                    break;
                case "url_340x270":
                    url340x270 = parseStringURL(jp);
                    break;
                case "url_570xN":
                    url570xN = parseStringURL(jp);
                    break;
                case "url_680x540":
                    url680x540 = parseStringURL(jp);
                    break;
                case "url_fullxfull":
                    urlFullxFull = parseStringURL(jp);
                    break;
                default:
                    // Skips a whole nested object or array under an unknown key, so the loop
                    // resumes at the next field name.
                    jp.skipChildren();
            }
        }
    }
}
