package app.aldevel.editpost.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * This decoration handles spacing between cells and items along the edges, so that the
 * outer-most cells can use a different spacing than the inner cells.
 *
 * @param spacing the spacing between all cells
 * @param edgeSpacing the spacing used on the outer side of the first and last items
 */
class GridSpacingDecoration(private val spacing: Int,
                            private val edgeSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        outRect.top = spacing
        outRect.bottom = spacing
        // With spacing 8 and edgeSpacing 16, the view at adapter position 0 gets left 16. The view
        // matching state.itemCount - 1 gets right 16. Every other side gets 8, and a single view can
        // match both.
        outRect.left = if (parent.getChildAdapterPosition(view) == 0) edgeSpacing else spacing
        outRect.right = if (parent.getChildAdapterPosition(view) == state.itemCount - 1) edgeSpacing else spacing
    }
}
