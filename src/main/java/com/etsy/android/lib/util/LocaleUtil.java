package com.etsy.android.lib.util;

import java.util.Locale;

/**
 * The language the app runs in, as the translation endpoints take it.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    /** The ISO 639 code of the current default locale's language, e.g. "de". */
    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }
}
