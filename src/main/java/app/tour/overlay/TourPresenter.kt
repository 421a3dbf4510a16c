package app.tour.overlay

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.tellero.StatsScrollItem
import app.listing.gallery.ContextBaseAdapter
import app.log.AnalyticsTracker2

/**
 * Holds the product tour overlay and the scroll listener that keeps its highlight over the list.
 */
class TourPresenter(
    val recyclerView: RecyclerView,
    val rootView: ViewGroup,
    val adapter: ContextBaseAdapter<StatsScrollItem>,
    val analyticsTracker: AnalyticsTracker2
) {
    /**
     * Starts false.
     */
    var isPending = false

    val layoutManager = object : LinearSmoothScroller(rootView.context) {
        override fun getVerticalSnapPreference() = SNAP_TO_START
    }

    /**
     * Built with the root view's context.
     */
    val overlayView = TourOverlayView(rootView.context)

    /**
     * Shares overlayView, so scroll events move this overlay's highlight.
     */
    val scrollListener = TourScrollListener(overlayView)
}
