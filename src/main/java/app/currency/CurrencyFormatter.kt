package app.currency

import app.log.Logger
import com.etsy.android.lib.currency.FormatterOverrides

/**
 * Formats money for display, taking the configured overrides of the locale's currency formats.
 */
class CurrencyFormatter(val logger: Logger, val overrides: FormatterOverrides)
