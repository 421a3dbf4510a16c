package app.login

/**
 * Adapt a Kotlin function into a Java functional interface
 */
internal class KotlinFunctionAdapter<T : Any, R : Any>(private val function: Function1<T, R>) : io.reactivex.functions.Function<T, R> {
    /**
     * Calls function directly, so its exceptions reach the caller unchanged.
     */
    override fun apply(t: T): R = function(t)
}
