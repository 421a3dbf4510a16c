/*
 * Turns a TemplatedString into styled text by finding each %s placeholder, putting a link span or
 * a bold-and-color span over it, then swapping in the argument text. Styling only happens when the
 * placeholder count equals the argument count. Otherwise, or when the arguments are null, the
 * template comes back unchanged with its %s markers.
 */
package app.dashboard.tellero

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan

private val PLACEHOLDER_PATTERN = Regex("%s")

fun TemplatedString.toSpannable(context: Context): Spannable {
    val builder = SpannableStringBuilder(templateString)
    val matches = PLACEHOLDER_PATTERN.findAll(builder).toList()
    templateArgs?.let { args ->
        if (matches.size == args.size) {
            // Walk backwards so replacing a placeholder does not shift the ranges of the earlier ones
            args.forEachBackwardsIndexed { i, arg ->
                val start = matches[i].range.first
                // Regex ranges are inclusive, so one is added for the exclusive end. For example,
                // "Visit %s or %s" gives 6..7 → 6..8 and 12..13 → 12..14.
                val end = matches[i].range.last + 1
                if (arg.url != null) {
                    // Linked arguments get only the URL span, never bold or color.
                    builder.setSpan(URLSpan(arg.url), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                } else {
                    builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    arg.hexColor
                            ?.let {
                                // A malformed color string becomes null, so the text stays bold
                                // but uncolored instead of throwing.
                                try {
                                    Color.parseColor(it)
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            }?.also {
                                builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                            }
                }
                builder.replace(start, end, arg.text)
            }
        }
    }

    return builder
}

/**
 * Visits indices from last to first, passing each index with its element.
 */
private inline fun <T> List<T>.forEachBackwardsIndexed(action: (index: Int, T) -> Unit) {
    for (index in lastIndex downTo 0) {
        action(index, get(index))
    }
}
