/*
 * Carries the currency code that requests edit constants and keys their cached copy and sync time.
 */
package app.listing.edit.constants

data class GetEditConstantsSpecs(val currencyCode: String)
