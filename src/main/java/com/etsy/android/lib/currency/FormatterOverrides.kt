package com.etsy.android.lib.currency

/**
 * The overrides of the locale's currency formats that the currency formatter takes from config.
 * None are configured, so the locale's own formats apply.
 */
class FormatterOverrides
