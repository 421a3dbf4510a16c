/*
 * Maps the two provider booleans to a PromiseState for the zip in BuyerPromiseViewModel.
 */
package app.factory.usecase

import io.reactivex.functions.BiFunction

object PromiseStateCombiner : BiFunction<Boolean, Boolean, PromiseState> {
    override fun apply(isEnrolledInBuyerPromise: Boolean, isShopUsBased: Boolean) = when {
        // Only a shop that is not enrolled reaches Available or Unavailable; an enrolled shop
        // falls to else and gets Disabled, wherever it is based.
        !isEnrolledInBuyerPromise && isShopUsBased -> PromiseState.Available
        !isEnrolledInBuyerPromise && !isShopUsBased -> PromiseState.Unavailable
        else -> PromiseState.Disabled
    }
}
