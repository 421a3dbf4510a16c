package com.etsy.android.soe.admin

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.work.WorkManager
import app.config.AppConfig
import app.convo.factory.SchedulerProvider
import app.debug.settings.ClearLocaleClickListener
import app.debug.settings.ConfigFlagsClickListener
import app.debug.settings.CrashTestClickListener
import app.debug.settings.DeleteLogsClickListener
import app.debug.settings.OpenFragmentClickListener
import app.debug.settings.RefreshServerInfoClickListener
import app.debug.settings.UploadLogsClickListener
import app.elk.ElkLogDao
import app.elk.ElkLogDependencies
import app.logs.di.LogDaoFactory
import app.logs.di.MetricsHelper
import app.resources.StringIds
import com.etsy.android.lib.eventhorizon.EventHorizonActivity
import com.etsy.android.lib.logger.elk.ElkLogDatabase

/**
 * Admin and debug settings: environment and locale overrides, server config refresh, config
 * flags, and the stored ELK logs. The click listeners in app.debug.settings act on its rows.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    lateinit var prefs: SharedPreferences
    lateinit var logStore: LogStore
    lateinit var logFlusher: LogFlusher
    lateinit var elkLogDependencies: ElkLogDependencies
    val schedulers = SchedulerProvider()

    /** Set when the environment or locale changed here; the new config is fetched on leaving. */
    var hasStagedEnv = false
    var hasStagedLocale = false

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val ctxt = requireContext()
        prefs = PreferenceManager.getDefaultSharedPreferences(ctxt)
        val logDatabase = Room.databaseBuilder(ctxt.applicationContext, ElkLogDatabase::class.java, "etsy-logs")
            .build()
        logStore = LogStore(LogDaoFactory.proxyProvideLogDao(MetricsHelper(), logDatabase))
        logFlusher = LogFlusher(logDatabase)
        elkLogDependencies = ElkLogDependencies(AppConfig.getInstance().configMap, WorkManager.getInstance(ctxt))

        val screen = preferenceManager.createPreferenceScreen(ctxt)
        val environment = EditTextPreference(ctxt).apply {
            key = getString(StringIds.config_prefs_environment)
            setTitle(StringIds.config_prefs_environment_title)
            setOnPreferenceChangeListener { _, newValue ->
                setOverride(StringIds.config_prefs_environment, newValue.toString())
                true
            }
        }
        screen.addPreference(environment)
        val locale = EditTextPreference(ctxt).apply {
            key = getString(StringIds.config_locale)
            setTitle(StringIds.config_locale)
            setOnPreferenceChangeListener { _, newValue ->
                setOverride(StringIds.config_locale, newValue.toString())
                true
            }
        }
        screen.addPreference(locale)
        screen.addPreference(row(StringIds.config_locale_clear, ClearLocaleClickListener(this, locale)))
        screen.addPreference(row(StringIds.config_refresh_server_info_title, RefreshServerInfoClickListener(this)))
        screen.addPreference(row(StringIds.config_pref_event_horizon_title, Preference.OnPreferenceClickListener {
            startActivity(Intent(ctxt, EventHorizonActivity::class.java))
            true
        }))
        screen.addPreference(row(StringIds.config_send_all_logs, UploadLogsClickListener(this)))
        screen.addPreference(row(StringIds.config_wipe_logs, DeleteLogsClickListener(this)))
        screen.addPreference(row(StringIds.config_test_crash_reporting, CrashTestClickListener))
        screen.addPreference(row(StringIds.config_flags_title, ConfigFlagsClickListener(parentFragmentManager)))
        screen.addPreference(row(StringIds.config_build_info, OpenFragmentClickListener(parentFragmentManager)))
        preferenceScreen = screen
    }

    private fun row(titleResId: Int, listener: Preference.OnPreferenceClickListener): Preference =
        Preference(requireContext()).apply {
            setTitle(titleResId)
            onPreferenceClickListener = listener
        }

    /**
     * Puts a config value under the key named by [keyResId]; an empty value clears the override.
     * An environment or locale change is staged until the screen is left.
     */
    fun setOverride(keyResId: Int, value: String) {
        val key = getString(keyResId)
        AppConfig.getInstance().configMap.putAll(mapOf(key to value))
        if (keyResId == StringIds.config_prefs_environment) {
            hasStagedEnv = true
        } else if (keyResId == StringIds.config_locale) {
            hasStagedLocale = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (hasStagedEnv || hasStagedLocale) {
            context?.let { AppConfig.getInstance().refresh(it) }
            hasStagedEnv = false
            hasStagedLocale = false
        }
    }

    /** The stored ELK logs. */
    class LogStore(private val logDao: ElkLogDao) {
        /** Deletes every stored log and returns how many went (the DAO's insertAll deletes). */
        fun deleteLogs(): Int = logDao.insertAll(logDao.getAll())
    }

    /**
     * Writes what the log database still holds in its write-ahead journal into the database file,
     * so an upload started right after reads every stored log.
     */
    class LogFlusher(private val logDatabase: ElkLogDatabase) {
        fun flush() {
            logDatabase.openHelper.writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close()
        }
    }
}
