/*
 * Drives a guided tour overlay over the fragment's list from a stream of step results. On a
 * Success it creates the fragment's TourPresenter the first time, attaches the overlay and scroll
 * listener once, fills the title, paragraphs and buttons from the step, then smooth-scrolls to the
 * first list item whose scroll key belongs to the step. Any other value, null included, detaches
 * the overlay and listener, scrolls back to position 0 and clears isPending. The presenter's
 * isPending flag is the shared state that keeps attach and detach paired, so the next Success adds
 * the overlay again.
 */
package app.tellero.adapter

import app.sync.applyTextStyle
import app.util.dpToPx
import app.util.hideView
import app.util.showView
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.dashboard.tellero.TelleroNormeTroResult
import app.dashboard.tellero.toSpannable
import app.tour.overlay.TourPresenter
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment
import androidx.lifecycle.Observer

class CardStateConsumer<T>(val fragment: TelleroFragment) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // The cast is to a nullable type, so null reaches the else branch; a non-null value of
        // another type throws ClassCastException.
        val result = o as TelleroNormeTroResult?
        if (result is TelleroNormeTroResult.Success) {
            val item = result.step
            // The presenter is built once and kept on the fragment; if the activity or its content
            // root is missing, the update is dropped without showing anything.
            if (fragment.channelState == null) {
                val activity = fragment.activity ?: return
                val rootView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
                val recyclerView = fragment.recyclerView
                val recyclerViewAdapter = fragment.adapter
                val analyticsTracker = fragment.analyticsTracker
                fragment.channelState =
                    TourPresenter(recyclerView, rootView, recyclerViewAdapter, analyticsTracker)
            }

            val presenter = fragment.channelState
            if (presenter != null) {
                // Attach the overlay and its listener only once
                if (!presenter.isPending) {
                    presenter.rootView.addView(presenter.overlayView)
                    presenter.recyclerView.addOnScrollListener(presenter.scrollListener)
                    presenter.isPending = true
                }
                val overlayView = presenter.overlayView
                val analyticsTracker = presenter.analyticsTracker
                overlayView.titleView.setText(item.title)
                // Paragraph views are rebuilt on every step so the new step does not append to the
                // previous step's text.
                overlayView.paragraphsContainer.removeAllViews()
                item.paragraphs.forEachIndexed { index, paragraph ->
                    val paragraphTextView = TextView(overlayView.context)
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // Only the first paragraph gets no top margin; each later one gets 16dp,
                    // converted to pixels for the screen density.
                    val marginTop = if (index == 0) 0 else 16.dpToPx(overlayView.context)
                    layoutParams.setMargins(0, marginTop, 0, 0)
                    paragraphTextView.layoutParams = layoutParams
                    paragraphTextView.applyTextStyle(R.style.clg_text_body)
                    paragraphTextView.text = paragraph.toSpannable(overlayView.context)
                    paragraphTextView.linksClickable = true
                    paragraphTextView.isClickable = true
                    // LinkMovementMethod lets the clickable spans produced by toSpannable respond
                    // to taps.
                    paragraphTextView.movementMethod = LinkMovementMethod.getInstance()
                    overlayView.paragraphsContainer.addView(paragraphTextView)
                }

                // Process the primary action
                overlayView.primaryButton.setText(item.primaryAction.buttonText)
                // The primary button's listener is built with index 0 and the secondary one with
                // 1, together with the same step and tracker.
                overlayView.primaryButton.setOnClickListener(ActionClickListener(0, item, analyticsTracker))

                // Process the secondary action
                val secondaryAction = item.secondaryAction
                if (secondaryAction != null) {
                    overlayView.secondaryButton.setText(secondaryAction.buttonText)
                    overlayView.secondaryButton.setOnClickListener(ActionClickListener(1, item, analyticsTracker))
                    // The button is shown only while the step has a secondary action.
                    showView(overlayView.secondaryButton)
                } else {
                    // Hiding it keeps the previous step's text and listener out of view.
                    hideView(overlayView.secondaryButton)
                }

                // Find the first and last RecyclerView positions whose scroll key belongs to this tour step.
                val scrollKeys = item.scrollKeys
                val itemCount = presenter.adapter.itemCount
                var firstIndex = -1
                var lastIndex = -1
                // A linear scan over every adapter item: with scroll keys {a} and item keys [x, a,
                // y, a], firstIndex becomes 1 and lastIndex becomes 3.
                for (i in 0 until itemCount) {
                    if (scrollKeys.contains(presenter.adapter.getDataItem(i).scrollKey)) {
                        if (firstIndex == -1) {
                            firstIndex = i
                        }
                        lastIndex = i
                    }
                }
                // When no item matches, the listener bounds and the scroll target keep their
                // previous values and no scroll starts.
                if (firstIndex != -1) {
                    val scrollListener = presenter.scrollListener
                    scrollListener.topPosition = firstIndex
                    scrollListener.bottomPosition = lastIndex
                    // The presenter's layoutManager object serves as the smooth scroller handed to
                    // startSmoothScroll, so its target position decides where the list scrolls.
                    presenter.layoutManager.targetPosition = firstIndex
                    val layoutManager = presenter.recyclerView.layoutManager
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(presenter.layoutManager)
                    }
                }
            }
        } else {
            val presenter = fragment.channelState
            if (presenter != null) {
                presenter.recyclerView.removeOnScrollListener(presenter.scrollListener)
                presenter.rootView.removeView(presenter.overlayView)
                // Sends the list back to the top once the tour ends.
                presenter.layoutManager.targetPosition = 0
                val layoutManager = presenter.recyclerView.layoutManager
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(presenter.layoutManager)
                }
                // Clearing the flag lets the next Success add the overlay and scroll listener
                // again; otherwise they would stay detached.
                presenter.isPending = false
            }
        }
    }
}
