/*
 * Contract for reporting a named error with a consent value; ExceptionLogger implements it.
 */
package app.account

interface ExceptionReporter {
    fun report(error: Throwable, name: String, consentValue: Int)
}
