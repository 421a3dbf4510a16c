/*
 * Formats and parses money amounts against the device locale and a user-chosen currency, keeping
 * that choice and per-locale format overrides in shared static fields. initCurrencies reads the
 * stored code and symbol from shared preferences and parses a JSON overrides document into
 * localeCurrencyFormats. getNumberFormat consults those overrides before falling back to the
 * locale's standard currency format. saveCurrency writes a changed code and symbol back to
 * preferences and broadcasts the change in-process. getDefaultLocale caches a locale that has a
 * currency, and the default currency, code and symbol helpers build on it; the parse helpers try
 * plain-decimal and locale-format parses in turn and fall back to zero.
 */
package com.etsy.android.lib.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.collection.SparseArrayCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.core.common.lib.util.JsonHelper;
import app.data.util.ProviderUtils;
import app.resources.StringIds;
import app.ui.LogTags;

import com.etsy.android.lib.models.EtsyCurrency;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CurrencyUtil {

    public static final String logTag = LogTags.tagFor(CurrencyUtil.class);

    //TODO: Stop using deprecated methods
    @Deprecated
    public static Map<String, EtsyCurrency> etsyCurrencies = new ConcurrentHashMap<String, EtsyCurrency>();
    /**
     * System default locale seen at the last recompute in getDefaultLocale; when
     * Locale.getDefault() no longer equals it, the cached currencyLocale is rebuilt.
     */
    @Deprecated
    public static Locale lastDefaultLocale;

    // default values
    @Deprecated
    public static Locale currencyLocale;
    /**
     * Code set by loadCurrencyCode or saveCurrency; while null, getCurrencyCode falls back to the
     * default currency's code, and saveCurrency treats any valid code as a change.
     */
    @Deprecated
    public static String currencyCode = null;
    /**
     * Used by formatAmount only when the requested code equals getCurrencyCode(); if null there,
     * the default currency symbol is used instead.
     */
    @Deprecated
    public static String currencySymbol = null;
    /**
     * Guards the setCurrency calls in getNumberFormat and getCurrencyNumberFormat; instances from
     * localeCurrencyFormats are shared between callers, so their currency is changed in place.
     */
    public static Object formatLock = new Object();
    /**
     * Null until initCurrencies runs, which getNumberFormat treats the same as having no override
     * for any locale.
     */
    @Deprecated
    public static Map<Locale, Map<Currency, NumberFormat>> localeCurrencyFormats;

    /**
     * Returns the override format stored for this locale and currency if one exists, otherwise a
     * new currency instance for the locale. Override instances are the shared map values, so the
     * currency and fraction digits set here stay on them for later callers.
     */
    @Deprecated
    public static NumberFormat getNumberFormat(Currency currency, Locale mCurrentLocale) {

        boolean hasOverrides = localeCurrencyFormats != null && localeCurrencyFormats.containsKey(mCurrentLocale)
                && localeCurrencyFormats.get(mCurrentLocale).containsKey(currency);

        // HUF is formatted with no decimals; every other currency uses its ISO default, e.g. 2 for
        // USD and 0 for JPY.
        int numberPrecision = currency.getCurrencyCode().equals("HUF") ? 0 : currency.getDefaultFractionDigits();

        NumberFormat numberFormat;

        if (hasOverrides) {

            numberFormat = localeCurrencyFormats.get(mCurrentLocale).get(currency);
        } else {
            numberFormat = DecimalFormat.getCurrencyInstance(mCurrentLocale);
        }

        synchronized (formatLock) {
            numberFormat.setCurrency(currency);
        }
        // Fraction digits are set after the currency so these values are the ones the returned
        // format keeps.
        numberFormat.setMaximumFractionDigits(numberPrecision);
        numberFormat.setMinimumFractionDigits(numberPrecision);
        return numberFormat;
    }

    /**
     * Returns the default currency.
     */
    @Deprecated
    public static Currency getDefaultCurrency() {
        Currency currency;
        try {
            // getDefaultLocale already ends on a locale that passed Currency.getInstance or on
            // Locale.US, so this catch handles a locale that stops being accepted.
            currency = Currency.getInstance(getDefaultLocale());
        } catch (IllegalArgumentException e) {
            currency = Currency.getInstance(Locale.US);
        }
        return currency;
    }

    /**
     * Returns the default form of the currency used with the current locale.
     */
    @Deprecated
    public static String getDefaultCurrencyCode() {
        return getDefaultCurrency().getCurrencyCode();
    }

    /**
     * Returns default currency symbol
     */
    @Deprecated
    public static String getDefaultCurrencySymbol() {
        return getDefaultCurrency().getSymbol(getDefaultLocale());
    }

    /**
     * Returns the system default locale if Currency accepts it, else the first available locale
     * with a country and the same ISO3 language, else Locale.US. The result is cached in
     * currencyLocale and recomputed only when the system default changes. For example, a
     * language-only default like "fr" has no country, so Currency rejects it and the scan picks a
     * French locale with a country, in whatever order getAvailableLocales lists them.
     */
    public static Locale getDefaultLocale() {
        if (currencyLocale == null || !Locale.getDefault().equals(lastDefaultLocale)) {
            lastDefaultLocale = Locale.getDefault();
            Locale defaultLocale = null;
            try {
                Currency.getInstance(Locale.getDefault());
                defaultLocale = Locale.getDefault();
            } catch(IllegalArgumentException iae) {
                // the default locale has no currency; look for another locale with the same language
            }

            if (defaultLocale == null) {
                for (Locale locale : Locale.getAvailableLocales()) {
                    try {
                        // A non-empty country is required because Currency.getInstance needs one;
                        // either ISO3 lookup may throw MissingResourceException, which skips that
                        // locale.
                        if (!TextUtils.isEmpty(locale.getISO3Country())
                                && locale.getISO3Language().equals(Locale.getDefault().getISO3Language())) {
                            try {
                                // A locale with a country can still lack a currency, which throws
                                // here and moves on to the next candidate.
                                Currency.getInstance(locale);//check validity
                                defaultLocale = locale; break;
                            }catch(java.lang.IllegalArgumentException iae) {
                                // currency/locale mismatch, skipping
                            }
                        }
                    } catch (MissingResourceException e) {
                        // no ISO3 code for this locale, skipping
                    }
                }

            }
            currencyLocale = defaultLocale == null ? Locale.US : defaultLocale;
        }
        return currencyLocale;
    }

    /**
     * Formats 1 and -1 with getNumberFormat for the system default locale and splits each output
     * into the text before and after the number. Key 0 holds {prefix, suffix} for positive amounts
     * and key 1 for negative; a key is absent when its output does not match the pattern. For
     * example, an output of "$1.00" yields {"$", ""}.
     */
    @Deprecated
    public static SparseArrayCompat<String[]> getCurrencyAffixes(Currency currency) {
        Locale locale = Locale.getDefault();
        SparseArrayCompat<String[]> currencyAffixes = new SparseArrayCompat<String[]>(2);

        NumberFormat nf = getNumberFormat(currency, locale);

        int mOne = 1;
        final int posAffixesIndex = 0/*positive affixes map key*/, negAffixesIndex = 1/*negative*/;

        // The lazy prefix stops at the first "1"; group 2 takes that digit plus any following
        // dots, commas, zeros and whitespace, and the remainder is the suffix.
        Pattern NUMBER_PATTERN = Pattern.compile("^(.*?)(" + mOne + "[.,0\\s]*)(.*?)$");
        Matcher m1 = NUMBER_PATTERN.matcher(nf.format(mOne));
        if (m1.find()) currencyAffixes.put(posAffixesIndex, new String[] /*default positive affixes*/ {m1.group(1), m1.group(3)});

        m1 = NUMBER_PATTERN.matcher(nf.format(-mOne));
        if (m1.find()) currencyAffixes.put(negAffixesIndex, new String[] /*default negative affixes*/ {m1.group(1), m1.group(3)});

        return currencyAffixes;
    }

    /**
     * Unlike getNumberFormat, ignores localeCurrencyFormats and leaves fraction digits as the
     * locale's currency instance sets them.
     */
    @Deprecated
    public static NumberFormat getCurrencyNumberFormat(Currency currency) {
        final NumberFormat nf =
                DecimalFormat.getCurrencyInstance(Locale.getDefault());

        synchronized (formatLock) {
            nf.setCurrency(currency);
        }

        return nf;
    }

    /**
     * First parses the trimmed text as a full currency string for the locale, e.g. "$12.50" in
     * en_US gives 12.5. If that fails, everything except digits, commas, dots and minus is
     * stripped and parsed with the locale's plain number format; a ParseException from that second
     * parse propagates. The BigDecimal is built from the parsed Number's string form.
     */
    @Deprecated
    public static BigDecimal parseCurrencyAmount(String stringAmount, Locale locale) throws ParseException {
        try{
            Number parsedAmount = NumberFormat.getCurrencyInstance(locale).parse(stringAmount.trim());
            return new BigDecimal(parsedAmount.toString());

        }catch(ParseException pe){
            // not a currency formatted amount; parse only the digits and separators
            Number parsedAmount =
                    NumberFormat.getInstance(locale).parse(stringAmount.trim().replaceAll("[^0-9,.-]",""));
            return new BigDecimal(parsedAmount.toString());
        }
    }

    /**
     * This is a general purpose method for formatting a big decimal to Currency format.
     * @return Formatted currency bigDecimal
     */
    @Deprecated
    public static String formatCurrencyAmount(BigDecimal bigDecimalAmount, Currency amountCurrency, Locale amountLocale) {
        // Currency reports -1 fraction digits for currencies without a defined precision, so
        // negative values are clamped to 0. The output has no currency symbol: 1234.5 in USD with
        // en_US gives "1,234.50".
        int precision = amountCurrency.getDefaultFractionDigits();
        DecimalFormat dF = (DecimalFormat)NumberFormat.getInstance(amountLocale);
        dF.setMaximumFractionDigits(precision >= 0 ? precision : 0);
        dF.setMinimumFractionDigits(precision >= 0 ? precision : 0);
        return dF.format(bigDecimalAmount);
    }

    /**
     * This method will parse amount String values.
     *
     * @param currencyLocale Currency locale to use if necessary
     */
    @Deprecated
    public static BigDecimal parseAmount(String amountStr, Locale currencyLocale) {

        if (amountStr == null) { amountStr = "0"; }

        try {

            // try just a normal bigDecimal parse
            return new BigDecimal(amountStr);

        } catch (NumberFormatException ne) {
            // not a plain decimal number
        }

        try {

            // try the currencyLocale's currency format next
            return parseCurrencyAmount(amountStr, currencyLocale);

        } catch (java.text.ParseException pe) {
            // not an amount in the currencyLocale's format either
        }

        // back to ground zero
        return new BigDecimal(0);
    }

    /**
     * This method will parse amount String values. This only attempts to parse using
     * system default locale/currency, then as a plain decimal number.
     */
    @Deprecated
    public static BigDecimal parseAmountWithDefaultLocale(String amountStr) {

        Locale currentLocale = Locale.getDefault();

        if (amountStr == null) { amountStr = "0"; }

        BigDecimal retval = null;

        try {
            retval = parseCurrencyAmount(amountStr, currentLocale);

        } catch (ParseException e) {
            // not an amount in the default locale's format
        }

        if (retval == null) {

            try {
                retval = new BigDecimal(amountStr);
            } catch (NumberFormatException ne) {
                // not a plain decimal number either
            }
        }

        return (retval != null) ? retval : new BigDecimal(0);
    }

    /**
     * Picks the symbol in order: empty for a null code; the stored or default symbol when the code
     * is the current one; the symbol of a matching etsyCurrencies entry; the ISO symbol in
     * getDefaultLocale; and finally the code text itself. The number uses the system default
     * locale's plain format with the currency's fraction digits, and the symbol is prefixed
     * without a space, e.g. 12.5 with "USD" current gives "$12.50".
     */
    @Deprecated
    public static String formatAmount(double amount, String shopCurreny) {

        String currentCurrencySymbol = null;

        if (shopCurreny == null) {
            currentCurrencySymbol = "";
        } else if (shopCurreny.equalsIgnoreCase(getCurrencyCode())) {
            // prefer the stored symbol, else the default currency symbol
            currentCurrencySymbol = currencySymbol;

            if (currentCurrencySymbol == null) {
                currentCurrencySymbol = getDefaultCurrencySymbol();
            }

        } else if (etsyCurrencies.size() > 0) {
            EtsyCurrency etsyCurrency = etsyCurrencies.get(shopCurreny);
            if (etsyCurrency != null) {
                currentCurrencySymbol = etsyCurrency.getUnit().getCurrencySymbol();
            }
        }

        // Only reachable with a non-null code, because null was mapped to "" above; an
        // unrecognized code such as "ABC" leaves the symbol as "ABC".
        if (currentCurrencySymbol == null) {
            try {
                currentCurrencySymbol = Currency.getInstance(shopCurreny).getSymbol(getDefaultLocale());
            } catch (IllegalArgumentException e) {
                currentCurrencySymbol = shopCurreny;
            }
        }

        StringBuilder sb = new StringBuilder();

        // use default currency precision
        Currency currency = getDefaultCurrency();
        // A null or unrecognized code keeps the default currency's precision.
        if (shopCurreny != null) {
            try {
                currency = Currency.getInstance(shopCurreny);
            } catch (IllegalArgumentException e) {
                // unknown code; keep the default currency precision
            }
        }
        int precision = currency.getDefaultFractionDigits();
        DecimalFormat dF = (DecimalFormat)NumberFormat.getInstance(Locale.getDefault());
        dF.setMaximumFractionDigits(precision >= 0 ? precision : 0);
        dF.setMinimumFractionDigits(precision >= 0 ? precision : 0);

        sb.append(currentCurrencySymbol);
        sb.append(dF.format(amount));
        return sb.toString();

    }

    /**
     * Formats an amount given in cents in the current currency, as formatAmount does: 1250 gives
     * "$12.50" for US dollars.
     */
    public static String formatCents(long cents) {
        // The cents value is divided by 100 as a double before formatting.
        return formatAmount(cents / 100d, getCurrencyCode());
    }

    /**
     * Saves the currency code and symbol when the currency changes and broadcasts
     * that the currency was updated.
     */
    @Deprecated
    public static void saveCurrency(Context context, String cc){
        // An unrecognized code becomes USD with storeCurrency false, so nothing is written or
        // broadcast. Otherwise work happens only when the code differs from the in-memory
        // currencyCode.
        Currency currency;
        boolean storeCurrency = true;

        try {
            currency = Currency.getInstance(cc);
        } catch (IllegalArgumentException exc) {
            currency = Currency.getInstance("USD");
            storeCurrency = false; // If this happens, don't store this.
        }

        // We only need to do our work if the currency changes.
        if (!currency.getCurrencyCode().equals(currencyCode) && storeCurrency) {

            Context appContext = context;
            // Same preferences file the load methods read, though they open it with MODE_PRIVATE.
            SharedPreferences prefs = appContext.getSharedPreferences(ProviderUtils.getPrefsName(),
                    Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor edit = prefs.edit();

            edit.putString("etsyCurrencyPref", currency.getCurrencyCode());
            // getSymbol() without an argument uses the default display locale, while
            // loadCurrencySymbol's fallback uses getDefaultLocale().
            edit.putString("etsyCurrencySymbol", currency.getSymbol());
            // apply() writes asynchronously; the static fields are set next so readers in this
            // process see the new currency at once.
            edit.apply();

            currencyCode = currency.getCurrencyCode();
            currencySymbol = currency.getSymbol();

            //Tell the rest of the app that the currency was updated.
            Intent i = new Intent("com.etsy.android.CURRENCY_UPDATED");
            // Delivered only to receivers registered with LocalBroadcastManager for this action in
            // this process.
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(i);
        }
    }

    /**
     * Loads the stored ISO 4217 currency code (e.g., USD) for the current user,
     * falling back to the default currency code.
     */
    @Deprecated
    public static String loadCurrencyCode(Context context){
        // Overwrites currencyCode with the stored value, or with the default code when none is
        // stored; the key matches the one saveCurrency writes.
        currencyCode = context.getSharedPreferences(ProviderUtils.getPrefsName(),
                Context.MODE_PRIVATE).getString("etsyCurrencyPref", getDefaultCurrencyCode());
        return currencyCode;
    }

    /**
     * Loads the stored currency symbol (e.g., $ or €) for the current user,
     * falling back to the default currency symbol.
     */
    @Deprecated
    public static String loadCurrencySymbol(Context context){
        currencySymbol = context.getSharedPreferences(ProviderUtils.getPrefsName(),
                Context.MODE_PRIVATE).getString("etsyCurrencySymbol", getDefaultCurrencySymbol());
        return currencySymbol;
    }

    @Deprecated
    public static String getCurrencyCode() {
        // The fallback is not stored, so it tracks the current default locale on each call.
        return currencyCode != null ? currencyCode : getDefaultCurrencyCode();
    }

    @Deprecated
    public static class DefaultCurrency extends EtsyCurrency {

        /**
         * Takes its display name from a string resource and its precision from the default
         * currency's fraction digits.
         */
        public DefaultCurrency(Context context) {
            Currency currency = getDefaultCurrency();

            mName = context.getString(StringIds.currency_device_default);
            mNumberPrecision = currency.getDefaultFractionDigits();
        }
    }

    /**
     * Parses the Locale -> currency -> format overrides from JSON.
     */
    @Deprecated
    public static Map<Locale, Map<Currency, NumberFormat>> parseLocaleOverrides(String rawOverridesJson) throws IOException {

        Map<Locale, Map<Currency, NumberFormat>> localeOverrides = new HashMap<Locale, Map<Currency, NumberFormat>>();

        JsonNode rawOverridesJsonNode;
        try {
            rawOverridesJsonNode = JsonHelper.getInstance().objectMapper.readTree(rawOverridesJson);
        } catch (NullPointerException npe) {
            return new HashMap<Locale, Map<Currency, NumberFormat>>();
        }

        if (rawOverridesJsonNode == null) {
            return new HashMap<Locale, Map<Currency, NumberFormat>>();
        }

        Iterator<String> localeOverrideNodeIterator = rawOverridesJsonNode.fieldNames();
        while (localeOverrideNodeIterator.hasNext()) {

            Locale localeInQuestion = null;

            String languageTag = localeOverrideNodeIterator.next();

            try {
                // Splits on "_", "," or "-" and uses the first two parts as language and country,
                // e.g. "en-GB" gives en and GB; a tag with one part is skipped.
                String [] langSplit = languageTag.split("[_,-]");
                if (langSplit.length < 2) {
                    throw new Exception("couldn't split language tag into at least 2 components (lang, COUNTRY)");
                }

                localeInQuestion = new Locale(langSplit[0],langSplit[1]);

            } catch (Exception e) {
                // couldn't form a Locale based on the languageTag
                continue;
            }

            JsonNode currencyOverridesNode = rawOverridesJsonNode.get(languageTag);

            if (currencyOverridesNode == null) continue;

            String patternOverride = null;
            if (currencyOverridesNode.hasNonNull("p")) {
                patternOverride = currencyOverridesNode.get("p").asText();
            }

            Character grouping = null;
            if (currencyOverridesNode.hasNonNull("g")) {
                String groupingString = currencyOverridesNode.get("g").asText();
                if (groupingString.length() > 0) {
                    // Only the first character of "g" is used; an empty string leaves the locale's
                    // own separator.
                    grouping = groupingString.toCharArray()[0];
                }
            }

            Character decimalSeparator = null;
            if (currencyOverridesNode.hasNonNull("d")) {
                String decimalSeparatorString = currencyOverridesNode.get("d").asText();
                if (decimalSeparatorString.length() > 0) {
                    decimalSeparator = decimalSeparatorString.toCharArray()[0];
                }
            }

            if (currencyOverridesNode.hasNonNull("c")) {

                Map<Currency, NumberFormat> currentLocaleCurrencyFormats = new HashMap<Currency, NumberFormat>();
                // One symbols object is reused for every currency of this locale, with the
                // grouping and decimal overrides reapplied on each pass.
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(localeInQuestion);

                String currencyCode = "uninitialized currency code";
                try {
                    Iterator<String> currencySymbolFieldNamesIterator = currencyOverridesNode.get("c").fieldNames();
                    while (currencySymbolFieldNamesIterator.hasNext()) {

                        NumberFormat currentFormat;

                        String fieldCurrencyCode = currencySymbolFieldNamesIterator.next();
                        // An unknown code throws IllegalArgumentException, as does an invalid
                        // pattern below; either one is rethrown as RuntimeException and stops the
                        // whole parse, not just this entry.
                        Currency currentCurrency = Currency.getInstance(fieldCurrencyCode);

                        symbols.setCurrency(currentCurrency);

                        JsonNode currencySymbolNode = currencyOverridesNode.get("c").get(fieldCurrencyCode);
                        if (currencySymbolNode != null) {
                            String currencySymbol = currencySymbolNode.asText();
                            symbols.setCurrencySymbol(currencySymbol);
                        }

                        if (grouping != null) {
                            symbols.setGroupingSeparator(grouping);
                        }
                        if (decimalSeparator != null) {
                            symbols.setDecimalSeparator(decimalSeparator);
                        }

                        if (patternOverride == null) {
                            // Without a pattern, the locale's standard currency format is used
                            // with the overridden symbols.
                            currentFormat = DecimalFormat.getCurrencyInstance(localeInQuestion);
                            ((DecimalFormat)currentFormat).setDecimalFormatSymbols(symbols);
                        } else {
                            // keep as variable to use in the exception message
                            currencyCode = fieldCurrencyCode;
                            // currencyCode only changes on this branch, so the error message keeps
                            // its placeholder when the failure happens before any pattern-based
                            // format is built.
                            currentFormat = new DecimalFormat(patternOverride, symbols);
                        }

                        currentLocaleCurrencyFormats.put(currentCurrency, currentFormat);
                    }
                    // Two tags that resolve to the same Locale, such as "en_GB" and "en-GB", leave
                    // only the later entry.
                    localeOverrides.put(localeInQuestion,currentLocaleCurrencyFormats);

                } catch(IllegalArgumentException iae) {
                    // The message includes the whole raw JSON along with the tag, pattern and last
                    // recorded code.
                    final String rawJson = rawOverridesJsonNode.toString();
                    throw new RuntimeException("Info pertaining to [BOE-3051] - languageTag: "
                            + languageTag
                            + "\npatternOverride: "
                            + patternOverride
                            + "\ncurrencyCode: "
                            + currencyCode
                            + "\nrawJson: " + rawJson);
                }
            }
        }
        return localeOverrides;
    }

    /**
     * Must run before getNumberFormat can apply overrides. An IOException from malformed JSON
     * leaves an empty override map, but a RuntimeException from a bad currency code or pattern
     * propagates to the caller.
     */
    @Deprecated
    public static void initCurrencies(Context context, String currencyLocalePrefsJson) {

        // load the stored currency symbol and code
        loadCurrencySymbol(context);
        loadCurrencyCode(context);

        try {
            localeCurrencyFormats = parseLocaleOverrides(currencyLocalePrefsJson);
        } catch (IOException e1) {
            // unable to parse the overrides; use none
            localeCurrencyFormats = new HashMap<Locale, Map<Currency,NumberFormat>>();
        }
    }
}
