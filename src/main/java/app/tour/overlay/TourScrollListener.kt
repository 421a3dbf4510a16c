/*
 * On each scroll, stretches the overlay's highlight from the top of the item at topPosition to the
 * bottom of the item at bottomPosition, in global screen coordinates. The caller must set both
 * positions. While either position is NO_POSITION, or the top item is not laid out, the highlight
 * is left as it is.
 */
package app.tour.overlay

import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class TourScrollListener(val overlayView: TourOverlayView) : RecyclerView.OnScrollListener() {
    var topPosition = RecyclerView.NO_POSITION

    var bottomPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (topPosition != RecyclerView.NO_POSITION &&
            bottomPosition != RecyclerView.NO_POSITION) {
            val topView = recyclerView.layoutManager?.findViewByPosition(topPosition)
            if (topView != null) {
                // If the bottom item is not laid out, the list's own bottom edge is used instead:
                // a top at 300 and a list bottom at 1800 give a height of 1500.
                val bottomView = recyclerView.layoutManager?.findViewByPosition(bottomPosition) ?: recyclerView
                val topRect = Rect().apply { topView.getGlobalVisibleRect(this) }
                val bottomRect = Rect().apply { bottomView.getGlobalVisibleRect(this) }
                overlayView.highlightView.layoutParams =
                    ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, bottomRect.bottom - topRect.top).apply {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        topMargin = topRect.top
                    }
            }
        }
    }
}
