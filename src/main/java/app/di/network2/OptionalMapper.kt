/*
 * Turns a mapping function that may return null into an RxJava Maybe source: a non-null result is
 * emitted once, and null gives an empty Maybe.
 */
package app.di.network2

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

internal class OptionalMapper<T : Any, R : Any>(
    val mapper: (T) -> R?
    ) : Function<T, MaybeSource<R>> {
        override fun apply(t: T): MaybeSource<R> {
            return mapper(t)
                ?.let { Maybe.just(it) }
                ?: Maybe.empty()
        }
    }
