/*
 * Zip function that drops the error and returns the paired retry count as an Int.
 */
package p.h.a.d.push.factory

import io.reactivex.functions.BiFunction

internal object RetryCountZipper : BiFunction<Any, Any, Int> {
    override fun apply(element: Any, retryCount: Any): Int {
        return (retryCount as Number).toInt()
    }
}
