package app.tour.overlay

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.tellero.StatsScrollItem
import app.listing.gallery.ContextBaseAdapter
import app.log.AnalyticsTracker2

/**
 * Holds the product tour overlay and the scroll listener that keeps its highlight over the list.
 */
class TourPresenter(
    private val recyclerView: RecyclerView,
    private val rootView: ViewGroup,
    private val adapter: ContextBaseAdapter<StatsScrollItem>,
    private val analyticsTracker: AnalyticsTracker2
) {
    /**
     * Starts false.
     */
    var isPending = false

    private val layoutManager = object : n.w.e.v_2(rootView.context) {
        override fun j() = -1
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
