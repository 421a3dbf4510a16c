package app.shipping.editor

import io.reactivex.functions.Consumer

/** Adapts a Kotlin function to an Rx [Consumer]. */
internal class LambdaConsumer(private val callback: (Any?) -> Any) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // The callback's return value is ignored, and any exception it throws propagates to Rx.
        callback(t)
    }
}
