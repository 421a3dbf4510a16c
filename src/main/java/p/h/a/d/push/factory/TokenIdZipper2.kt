package p.h.a.d.push.factory

import io.reactivex.functions.BiFunction

internal object TokenIdZipper2 : BiFunction<Any, Any, Int> {
    /**
     * Returns retryCount and drops the element, which is the error.
     */
    override fun apply(element: Any, retryCount: Any): Int {
        return (retryCount as Number).toInt()
    }
}
