/*
 * A sealed set of font choices, each fixing one FontIds resource id for CustomTypefaceSpan to
 * load.
 */
package app.ui.typeface

import app.resources2.FontIds

sealed class FontStyle(val fontResId: Int) {
    class NormalFontStyle : FontStyle(FontIds.clg_typeface_normal)

    class BoldFontStyle : FontStyle(FontIds.clg_typeface_bold)
}
