/*
 * Passes the enrollment Boolean through as true only when the BUYER_PROMISE config flag is
 * enabled.
 */
package app.listing.edit.fields

import app.config.ConfigKeys2
import io.reactivex.functions.Function

internal class ListingPromiseFilter(val viewModel: BuyerPromiseViewModel) : Function<Boolean, Boolean> {
    override fun apply(it: Boolean) = viewModel.config.isEnabled(ConfigKeys2.BUYER_PROMISE) && it
}
