package app.main.code.seller.ui.convos.customorder

/**
 * Sent when the price field loses focus.
 */
object PriceEditingFinished
