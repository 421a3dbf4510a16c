package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;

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

    /**
     * The amount in whole units of its currency: the amount divided by the divisor (a divisor
     * below 1 counts as 1). No amount is zero.
     */
    public EtsyMoney asEtsyMoney() {
        BigDecimal value = amount == null || amount.isEmpty() ? BigDecimal.ZERO : new BigDecimal(amount);
        if (divisor > 1) {
            value = value.divide(BigDecimal.valueOf(divisor));
        }
        return new EtsyMoney(value.toPlainString(), currencyCode);
    }

    /**
     * A copy holding the given amount in whole units (divisor 1), e.g. "12.5".
     */
    public Money withAmount(String wholeAmount) {
        Money copy = copy();
        copy.amount = wholeAmount;
        copy.divisor = 1;
        return copy;
    }

    /**
     * A copy in the given currency.
     */
    public Money withCurrency(String code) {
        Money copy = copy();
        copy.currencyCode = code;
        return copy;
    }

    private Money copy() {
        Money copy = new Money();
        copy.amount = amount;
        copy.divisor = divisor;
        copy.currencyCode = currencyCode;
        copy.currencyFormattedShort = currencyFormattedShort;
        copy.currencyFormattedLong = currencyFormattedLong;
        copy.currencyFormattedRaw = currencyFormattedRaw;
        return copy;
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
     * Moneys are equal by value (amount and currency): the listing editor compares the saved and
     * the edited inventory's prices (SoeHelpers.describeListingChanges).
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Money && asEtsyMoney().equals(((Money) other).asEtsyMoney());
    }

    @Override
    public int hashCode() {
        return asEtsyMoney().hashCode();
    }

    /**
     * The amount as the server formatted it for display.
     */
    @Override
    public String toString() {
        return currencyFormattedShort;
    }
}
