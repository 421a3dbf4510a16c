/*
 * Price validation result: idle, valid, or invalid with a message resource id and format
 * arguments.
 */
package app.customorder.listing

sealed class ListingPriceState {
    object PriceIdle : ListingPriceState()
    class PriceInvalid(val messageRes:Int, vararg val formatArgs: Any) : ListingPriceState()
    object PriceValid : ListingPriceState()
}
