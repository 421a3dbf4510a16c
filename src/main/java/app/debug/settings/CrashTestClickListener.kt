/*
 * Throws a test exception on every click, so crash reporting can be exercised on demand.
 */
package app.debug.settings

import androidx.preference.Preference
import com.etsy.android.lib.exceptions.CrashReportingTestException

object CrashTestClickListener : Preference.OnPreferenceClickListener {

    @Override
    override fun onPreferenceClick(preference: Preference?): Boolean {
        throw CrashReportingTestException()
    }
}
