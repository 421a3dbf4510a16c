/*
 * Immutable value type pairing a key, an isCompiled flag and an AboutPhotoEndpoint option.
 */
package app.config

import app.shop.about.AboutPhotoEndpoint

data class ConfigPreference(val key: String, val isCompiled: Boolean, val option: AboutPhotoEndpoint)
