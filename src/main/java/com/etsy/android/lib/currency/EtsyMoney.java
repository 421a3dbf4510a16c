package com.etsy.android.lib.currency;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * An amount of money in a currency.
 */
public class EtsyMoney implements Comparable<EtsyMoney>, java.io.Serializable {
    private final BigDecimal amount;
    private final Currency currency;

    public EtsyMoney(BigDecimal amount, Currency currency) {
        this.amount = amount != null ? amount : BigDecimal.ZERO;
        this.currency = currency;
    }

    /**
     * An amount given as text ("12.50") in the currency of the given ISO code. An empty or
     * unreadable amount is zero; an empty or unknown code leaves the currency unset.
     */
    public EtsyMoney(String amount, String currencyCode) {
        this(parseAmount(amount), parseCurrency(currencyCode));
    }

    private static BigDecimal parseAmount(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static Currency parseCurrency(String currencyCode) {
        if (currencyCode == null || currencyCode.isEmpty()) {
            return null;
        }
        try {
            return Currency.getInstance(currencyCode);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Currency getCurrency() {
        return currency;
    }

    /**
     * The same money with the amount rounded half up to the currency's fraction digits, e.g.
     * 12.505 USD becomes 12.51. Without a currency the amount stays as it is.
     */
    public EtsyMoney constrainAmountToCurrencyFractionalDigits() {
        if (currency == null || currency.getDefaultFractionDigits() < 0) {
            return this;
        }
        return new EtsyMoney(amount.setScale(currency.getDefaultFractionDigits(), RoundingMode.HALF_UP), currency);
    }

    /**
     * The amount with its currency symbol in the device locale, e.g. "$12.50".
     */
    public String format() {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        if (currency != null) {
            format.setCurrency(currency);
            format.setMinimumFractionDigits(currency.getDefaultFractionDigits());
            format.setMaximumFractionDigits(currency.getDefaultFractionDigits());
        }
        return format.format(amount);
    }

    /**
     * The amount as a plain number without currency symbol or grouping, with as many fraction
     * digits as the currency uses by default, e.g. "12.50" for US dollars or "1200" for yen.
     */
    public String formatAsNonCurrencyWithDefaultCurrencyFractionDigits() {
        if (currency == null || currency.getDefaultFractionDigits() < 0) {
            return amount.toPlainString();
        }
        return amount.setScale(currency.getDefaultFractionDigits(), java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Compares the amount with a whole number: -1, 0 or 1.
     */
    public int compareTo(int other) {
        return amount.compareTo(BigDecimal.valueOf(other));
    }

    /**
     * Compares the amounts only.
     */
    @Override
    public int compareTo(EtsyMoney other) {
        return amount.compareTo(other.amount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EtsyMoney)) {
            return false;
        }
        EtsyMoney other = (EtsyMoney) obj;
        return amount.compareTo(other.amount) == 0
                && (currency == null ? other.currency == null : currency.equals(other.currency));
    }

    @Override
    public int hashCode() {
        return amount.stripTrailingZeros().hashCode() * 31 + (currency != null ? currency.hashCode() : 0);
    }

    @Override
    public String toString() {
        return amount.toPlainString();
    }
}
