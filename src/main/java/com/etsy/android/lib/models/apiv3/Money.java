package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * An amount of money as the API sends it: the amount in the currency's smallest unit, the
 * divisor that turns it into whole units, the currency and the server's formatted texts.
 */
public class Money extends BaseFieldModel {
    public static final long serialVersionUID = 1L;

    private String amount;
    private int divisor;
    private String currencyCode = "";
    private String currencyFormattedShort = "";
    private String currencyFormattedLong = "";
    private String currencyFormattedRaw = "";

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getDivisor() {
        return divisor;
    }

    public void setDivisor(int divisor) {
        this.divisor = divisor;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyFormattedShort() {
        return currencyFormattedShort;
    }

    public void setCurrencyFormattedShort(String currencyFormattedShort) {
        this.currencyFormattedShort = currencyFormattedShort;
    }

    public String getCurrencyFormattedLong() {
        return currencyFormattedLong;
    }

    public void setCurrencyFormattedLong(String currencyFormattedLong) {
        this.currencyFormattedLong = currencyFormattedLong;
    }

    public String getCurrencyFormattedRaw() {
        return currencyFormattedRaw;
    }

    public void setCurrencyFormattedRaw(String currencyFormattedRaw) {
        this.currencyFormattedRaw = currencyFormattedRaw;
    }

    @Override
    public boolean parseField(JsonParser parser, String fieldName) throws IOException {
        switch (fieldName) {
            case "amount":
                amount = parser.getValueAsString();
                return true;
            case "divisor":
                divisor = parser.getValueAsInt();
                return true;
            case "currency_code":
                currencyCode = parseString(parser);
                return true;
            case "currency_formatted_short":
                currencyFormattedShort = parseString(parser);
                return true;
            case "currency_formatted_long":
                currencyFormattedLong = parseString(parser);
                return true;
            case "currency_formatted_raw":
                currencyFormattedRaw = parseString(parser);
                return true;
            default:
                return false;
        }
    }

    /**
     * The amount as the server formatted it for display.
     */
    @Override
    public String toString() {
        return currencyFormattedShort;
    }
}
