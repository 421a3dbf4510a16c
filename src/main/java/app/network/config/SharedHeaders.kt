package app.network.config

/**
 * Holds the shared headers.
 */
object SharedHeaders {
    /**
     * One map for the whole process, kept in insertion order; every holder sees each write.
     */
    val headers: MutableMap<String, String> = mutableMapOf()
}
