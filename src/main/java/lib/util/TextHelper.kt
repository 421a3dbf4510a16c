package lib.util

import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextUtils
import android.text.style.StyleSpan

/**
 * Text checks and spans.
 */
object TextHelper {

    /** Whether both are null or hold the same characters. */
    @JvmStatic
    fun areEqual(a: CharSequence?, b: CharSequence?): Boolean = TextUtils.equals(a, b)

    /** The span that sets a value apart from its label: bold. */
    @JvmStatic
    fun createValueSpan(resources: Resources): Any = StyleSpan(Typeface.BOLD)
}
