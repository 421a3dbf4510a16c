/*
 * Adapts a Kotlin (T) -> Unit function to RxJava's Consumer, invoking it once per item.
 */
package app.convo.thread

import io.reactivex.functions.Consumer

class FunctionConsumer<T : Any>(
        val function: Function1<T, Unit>
) : Consumer<T> {
    override fun accept(item: T) {
        function.invoke(item)
    }
}
