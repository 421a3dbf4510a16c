/*
 * Wraps a Kotlin function as an RxJava Consumer, forwarding each accepted value.
 */
package app.listing.edit.fields

import io.reactivex.functions.Consumer

internal class ConsumerAdapter<T>(private val function: (param: T) -> Unit) : Consumer<T> {
    override fun accept(t1: T) {
        function(t1)
    }
}
