package app.address.factory

import android.util.Log
import java.io.OutputStream

/**
 * The OAuth service's debug output, written line by line to the log when debug logging is on for
 * its tag; otherwise dropped.
 */
class DebugStream : OutputStream() {
    private val line = StringBuilder()

    override fun write(b: Int) {
        if (b == '\n'.code) {
            flush()
        } else {
            line.append(b.toChar())
        }
    }

    override fun flush() {
        if (line.isNotEmpty()) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, line.toString())
            }
            line.setLength(0)
        }
    }

    companion object {
        private const val TAG = "OAuthService"
    }
}
