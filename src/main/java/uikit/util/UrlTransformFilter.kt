package uikit.util

import android.text.util.Linkify
import java.util.regex.Matcher

/**
 * Drops the matched text from the link, so the link is the scheme given to Linkify alone: the
 * whole url the text stands for.
 */
class UrlTransformFilter : Linkify.TransformFilter {
    override fun transformUrl(match: Matcher, url: String): String = ""
}
