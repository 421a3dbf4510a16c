/*
 * Text spans that switch text to a font resource chosen by a FontStyle. The typeface is loaded
 * once when the span is built, and construction throws if it cannot be resolved. Both the draw and
 * measure paths set it, so measured widths match the drawn glyphs.
 */
package app.ui.typeface

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.core.content.res.ResourcesCompat

sealed class CustomTypefaceSpan(context: Context, fontStyle: FontStyle) : MetricAffectingSpan() {

    val typeface: Typeface = ResourcesCompat.getFont(context, fontStyle.fontResId)
        ?: throw Exception("unable to create a TypefaceSpan with a null Typeface")

    override fun updateDrawState(paint: TextPaint?) {
        // The paint may be null here, in which case nothing is set.
        paint?.typeface = typeface
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }

    class NormalTypefaceSpan(context: Context) :
        CustomTypefaceSpan(context, FontStyle.NormalFontStyle())

    class BoldTypefaceSpan(context: Context) :
        CustomTypefaceSpan(context, FontStyle.BoldFontStyle())
}
