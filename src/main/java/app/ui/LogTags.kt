package app.ui

/**
 * Names used when logging: the namespace of the app's own log entries and a tag per class.
 */
object LogTags {

    private const val DEFAULT_NAMESPACE = "android"

    @JvmStatic
    fun defaultNamespace(): String = DEFAULT_NAMESPACE

    @JvmStatic
    fun tagFor(cls: Class<*>): String = cls.simpleName
}
