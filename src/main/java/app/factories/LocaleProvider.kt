/*
 * Picks a Locale that Currency accepts: the device default if it works, otherwise the first
 * available locale with the same ISO3 language and a usable country, otherwise Locale.US. The
 * result is cached in the companion and shared by all instances. It is worked out again only when
 * the device default changes. Each event on LocaleUpdateStream calls getLocale, so the cache is
 * refreshed ahead of readers.
 */
package app.factories

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import app.R
import p.h.a.d.locale.PreferencesHolder
import app.log.Logger
import io.reactivex.functions.Consumer
import java.util.Currency
import java.util.Locale
import java.util.MissingResourceException

class LocaleProvider constructor(
    private val logCat: Logger,
    private val localeUpdateStream: LocaleUpdateStream,
    private val crashReporter: PreferencesHolder?,
    private val context: Context?
) {

  /**
   * Both stay null when context is null.
   */
  private var prefs: SharedPreferences? = context?.getSharedPreferences(context.getString(R.string.config_prefs_key), MODE_PRIVATE)
  private var localeKey: String? = context?.getString(R.string.config_locale)

  init {
    // The returned locale is discarded; the call only refreshes the shared cache.
    localeUpdateStream.updates.subscribe(Consumer<String> {
      getLocale()
    })
  }

  companion object {
    private var cachedLocale: Locale? = null
    private var cachedSystemLocale: Locale? = null
  }

  fun getLocale(): Locale {
    // Get System Default Locale (by default it will be the user's locale)
    // and attempt to get it as a Currency
    if (cachedLocale == null || Locale.getDefault() != cachedSystemLocale) {
      // Recorded before the search, so later calls with the same default reuse the cached result
      // even when it is a fallback.
      cachedSystemLocale = Locale.getDefault()
      var backupLocale: Locale? = null
      try {
        // Currency.getInstance throws IllegalArgumentException when the locale's country is not a
        // supported ISO 3166 code, for example a language-only locale such as "en".
        Currency.getInstance(Locale.getDefault())
        backupLocale = Locale.getDefault()
      } catch (e: IllegalArgumentException) {
        logCat.logWarningWithCause("Illegal Country code", e)
      }

      if (backupLocale == null) {
        for (localeInfo in Locale.getAvailableLocales()) {
          try {
            val localizedCountryCode = localeInfo.getISO3Country()
            // A blank ISO3 country skips language-only locales, which have no currency.
            if (localizedCountryCode.isNotBlank()) {
              val localizedLanguageCode = localeInfo.getISO3Language()
              if (localizedLanguageCode == Locale.getDefault().getISO3Language()) {
                try {
                  Currency.getInstance(localeInfo)
                  backupLocale = localeInfo
                  break
                } catch (e: IllegalArgumentException) {
                  logCat.logWarningWithCause("Illegal Country code", e)
                }
              }
            }
          } catch (e: MissingResourceException) {
            logCat.logWarningWithCause("Missing 3 letter country code", e)
          }
        }
      }

      // When no locale passes, for example a default of "xx" with no available match, the result
      // falls back to Locale.US.
      cachedLocale = backupLocale ?: Locale.US
    }
    // This cannot be null here, because either this call or an earlier one has set it.
    return cachedLocale!!
  }
}
