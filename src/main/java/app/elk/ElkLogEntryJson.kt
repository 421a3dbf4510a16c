package app.elk

import org.json.JSONObject

/**
 * One log entry as it is stored for upload: the install it came from, when it was written and the
 * entry itself.
 */
internal class ElkLogEntryJson(
    private val packageName: String,
    private val version: String,
    private val uuid: String,
    private val timestamp: Long,
    private val entry: LogEntry
) {
    fun toJson(): String = JSONObject()
        .put("package_name", packageName)
        .put("version", version)
        .put("uuid", uuid)
        .put("timestamp", timestamp)
        .put("log_type", entry.logType)
        .put("namespace", entry.namespace)
        .put("message", entry.message)
        .toString()
}
