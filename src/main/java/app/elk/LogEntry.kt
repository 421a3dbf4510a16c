/*
 * Closed set of ELK log entries, each with a fixed type label, a namespace and a message; InfoLog
 * and ErrorLog differ only in that label.
 */
package app.elk

sealed class LogEntry(
    internal val logType: String,
    internal val namespace: String,
    internal val message: String
) {

    internal class InfoLog(_namespace: String, _message: String) :
        LogEntry(
        "InfoLog",
        _namespace, _message
    )

    internal class ErrorLog(_namespace: String, _message: String) :
        LogEntry(
        "ErrorLog",
        _namespace,
        _message
    )
}
