package app.util2

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * The pixels that [dp] density-independent pixels take on the context's screen, truncated.
 */
fun dpToPx(dp: Int, context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

/**
 * The colour the context's theme gives the attribute; a colour resource reference is resolved.
 * Transparent black when the theme does not set the attribute.
 */
fun getColorFromAttr(context: Context, attr: Int): Int {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) {
        return 0
    }
    return if (value.resourceId != 0 && value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        ContextCompat.getColor(context, value.resourceId)
    } else {
        value.data
    }
}

/**
 * The format string the context's theme gives the attribute, filled with the arguments. Empty
 * when the theme does not set the attribute.
 */
fun getStringFromAttr(context: Context, attr: Int, vararg formatArgs: Any?): String {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) {
        return ""
    }
    val format = if (value.resourceId != 0) {
        context.getString(value.resourceId)
    } else {
        value.string?.toString() ?: return ""
    }
    return String.format(format, *formatArgs)
}
