/*
 * Reports a caught error by bumping a Graphite counter under the given name. For a sampled share
 * of calls, it also writes the stack trace and class name to the ELK log under that name. A config
 * flag turns both off.
 */
package app.account

import app.config.ConfigKeys2
import app.config.ConfigMap
import app.elk.LogWriter
import p.h.a.d.p0.y.timing.GraphiteClient
import app.log.Logger
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.random.Random

class ExceptionLogger(
    logCat: Logger,
    val elkLog: LogWriter,
    val graphite: GraphiteClient,
    val configMap: ConfigMap
) : ExceptionReporter {

    override fun report(error: Throwable, name: String, consentValue: Int) {
        val single = ConfigKeys2.DISABLE_EXCEPTION_REPORTING
        if (configMap.isEnabled(single)) {
            return
        }

        // This is counted before sampling, so the metric sees every reported error even when the
        // log write is skipped.
        graphite.increment(name)

        // Below 100, only one in (101 - consentValue) errors is sent to the log
        val rand = if (consentValue < 100) Random.nextInt(100 - consentValue + 1) else 0
        val shouldLog = rand == 0

        if (shouldLog) {
            val sw = StringWriter()
            PrintWriter(sw).use { pw ->
                error.printStackTrace(pw)
                // The logged text is the full printed stack trace followed by
                // :exception="<canonical class name>".
                val message = sw.toString() + ":exception=\"" + error.javaClass.canonicalName + "\""
                elkLog.logErrorWithNamespace(name, message)
            }
        }
    }
}
