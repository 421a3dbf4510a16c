package app.push

/**
 * Keys handed to the app builder at start-up; the build fills in real values.
 */
object PushKeys {
    const val PRIMARY_KEY = ""
    const val SECONDARY_KEY = ""
    const val CRASH_CONFIG_VALUE = ""
}
