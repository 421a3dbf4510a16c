package com.etsy.android.lib.util.fonts

import icon.font.Icon
import icon.font.Icons

/**
 * The icon fonts of the app: each icon class with the path of its font asset. init() registers
 * them with Icons, so their typefaces are loaded at start-up. This build ships no icon font asset
 * (EtsyFontIcons draws in the default typeface), so the map is empty.
 */
enum class FontMaps {
    FONT_MAPS;

    val fonts: Map<Class<out Icon>, String> = emptyMap()

    fun init() {
        Icons.iconClasses.putAll(fonts)
    }
}
