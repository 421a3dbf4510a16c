/*
 * Keeps the attempt number from a zipped error and count pair, dropping the error.
 */
package app.shop.squarelocation

import io.reactivex.functions.BiFunction

object RetryCountCombiner : BiFunction<Throwable, Int, Int> {
    override fun apply(error: Throwable, retryCount: Int): Int {
        return retryCount
    }
}
