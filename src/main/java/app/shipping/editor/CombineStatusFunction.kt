/*
 * Combines two boolean Rx streams into a PromiseState: Available when both are true, Unavailable
 * when only the first is true, otherwise Disabled.
 */
package app.shipping.editor

import app.factory.usecase.PromiseState
import io.reactivex.functions.BiFunction

internal object CombineStatusFunction : BiFunction<Boolean, Boolean, PromiseState> {
    override fun apply(disabledActive: Boolean, active: Boolean): PromiseState =
        when {
            disabledActive && active -> PromiseState.Available
            disabledActive && !active -> PromiseState.Unavailable
            else -> PromiseState.Disabled
        }
}
