package app.config

/**
 * Equality covers key, isCompiled and option.
 */
data class ConfigPreference(val key: String, val isCompiled: Boolean, val option: AboutPhotoEndpoint)
