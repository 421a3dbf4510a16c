package p.h.a.d.push.factory

import io.reactivex.functions.BiFunction

internal object TokenIdZipper : BiFunction<Any, Any, Int> {
        override fun apply(t1: Any, t2: Any): Int {
            // Keeps the second argument, the retry number, and drops the error.
            return (t2 as Number).toInt()
        }
    }
