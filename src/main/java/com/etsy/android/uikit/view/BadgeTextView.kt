package com.etsy.android.uikit.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.etsy.android.graphics.drawable.BadgeDrawable
import com.etsy.android.uikit.R

/**
 * Text view whose background is a badge drawable in the color given by the
 * badgeColor attribute (white by default).
 */
class BadgeTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr) {
        val badgeColor = R.color.sk_bg_white
        // Zero style defaults are passed, so defStyleAttr never affects badgeColor.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BadgeTextView, 0, 0)
        val color = typedArray.getResourceId(R.styleable.BadgeTextView_badgeColor, badgeColor)
        // Safe to recycle here since the color was already read out as a resource id.
        typedArray.recycle()

        // Skipped in the layout editor preview, where no badge background is set.
        if (!isInEditMode) {
            background = BadgeDrawable(ContextCompat.getColor(context, color))
        }
    }

    /** Redraws the badge in the given colour resource. */
    fun setBadgeColor(colorRes: Int) {
        background = BadgeDrawable(ContextCompat.getColor(context, colorRes))
    }
}
