package app.rx.util

/**
 * Small checks and builders the helper functions share.
 */
object FieldAccessor {
    /** Throws NullPointerException for a null value; returns quietly otherwise. */
    @JvmStatic
    fun verify(value: Any?) {
        if (value == null) {
            throw NullPointerException("value is null")
        }
    }

    /** A map holding the one pair. */
    @JvmStatic
    fun <K, V> mapOfPair(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
