/*
 * Draws thin gray borders around every row of a RecyclerView. getItemOffsets reserves dividerSize
 * pixels below each row that has an adapter position. onDrawOver then paints bottom, left and
 * right lines inside each child's decorated bounds, plus a top line for adapter position 0 only.
 */
package app.signup.square

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.R

class SquareLocationDividerDecoration (context : Context) : RecyclerView.ItemDecoration() {
    private val dividerDrawable = GradientDrawable()
    private val dividerSize : Int

    init {
        dividerDrawable.setColor(ContextCompat.getColor(context, R.color.sk_gray_30))
        dividerSize = context.getResources().getDimensionPixelSize(R.dimen.fixed_one)
    }
    override public fun getItemOffsets(outRect : Rect, view : View, parent : RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // views without an adapter position get no offset
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        // all other cells get a bottom divider
        outRect.bottom = dividerSize
    }

    override fun onDrawOver(c : Canvas, parent : RecyclerView, state : RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return

        // draw dividers for all cells
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)
            // The drawable is shared by all children, so alpha is reset for each one; a child
            // alpha of 0.5 gives round(127.5) = 128.
            dividerDrawable.setAlpha(Math.round(255 * child.alpha))
            // Adding translation makes the lines follow animated rows, because decorated bounds
            // alone ignore it.
            val insetLeft = Math.round(child.translationX)
            val insetTop = Math.round(child.translationY)
            val left = layoutManager.getDecoratedLeft(child) + insetLeft
            val top = layoutManager.getDecoratedTop(child) + insetTop
            val bottom = layoutManager.getDecoratedBottom(child) + insetTop
            val right = layoutManager.getDecoratedRight(child) + insetLeft

            // draw top (first row)
            if (holder.adapterPosition == 0) {
                dividerDrawable.setBounds(left, top, right, top + dividerSize)
                dividerDrawable.draw(c)
            }
            // draw bottom
            dividerDrawable.setBounds(left, bottom - dividerSize, right, bottom)
            // With top 100, bottom 161 and dividerSize 1, this line spans 160 to 161, which is the
            // strip getItemOffsets reserved.
            dividerDrawable.draw(c)
            // right
            dividerDrawable.setBounds(right - dividerSize, top, right, bottom)
            dividerDrawable.draw(c)
            // left
            dividerDrawable.setBounds(left, top, left + dividerSize, bottom)
            dividerDrawable.draw(c)

        }
    }
}
