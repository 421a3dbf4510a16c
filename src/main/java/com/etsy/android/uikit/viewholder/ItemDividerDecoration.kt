package com.etsy.android.uikit.viewholder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider under the items of a list. The strategy says under which items and whether the
 * divider spans the whole list or starts at the content inset; without a strategy every item but
 * the last gets a full-width divider.
 */
open class ItemDividerDecoration(
        private val divider: Drawable,
        private val defaultAlignment: Alignment,
        private val contentInset: Int
) : RecyclerView.ItemDecoration() {

    /** Where a divider starts: at the list's edge or at the content inset. */
    enum class Alignment {
        ALIGN_PARENT,
        ALIGN_CONTENT
    }

    /** Decides, for the item at a list position, whether it gets a divider and where it starts. */
    abstract class DividerStrategy {
        abstract fun getAlignment(position: Int, index: Int): Alignment

        abstract fun shouldDrawDivider(position: Int, index: Int): Boolean
    }

    var strategy: DividerStrategy? = null

    /** A one-pixel divider in the theme's divider color, full width. */
    constructor(context: Context, style: Int) : this(themeDivider(context), Alignment.ALIGN_PARENT, 0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && shouldDraw(position, parent)) {
            outRect.bottom = dividerHeight()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !shouldDraw(position, parent)) {
                continue
            }
            val alignment = strategy?.getAlignment(position, position) ?: defaultAlignment
            val left = parent.paddingLeft + if (alignment == Alignment.ALIGN_CONTENT) contentInset else 0
            val right = parent.width - parent.paddingRight
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + dividerHeight())
            divider.draw(canvas)
        }
    }

    private fun shouldDraw(position: Int, parent: RecyclerView): Boolean {
        val strategy = strategy ?: return position < (parent.adapter?.itemCount ?: 0) - 1
        return strategy.shouldDrawDivider(position, position)
    }

    private fun dividerHeight(): Int = if (divider.intrinsicHeight > 0) divider.intrinsicHeight else 1

    companion object {
        const val STYLE_DEFAULT = 0

        private fun themeDivider(context: Context): Drawable {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.listDivider, typedValue, true)
            return if (typedValue.resourceId != 0) context.getDrawable(typedValue.resourceId) ?: ColorDrawable(0x1F000000)
            else ColorDrawable(0x1F000000)
        }
    }
}
