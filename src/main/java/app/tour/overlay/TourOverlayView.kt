/*
 * Inflates the product tour overlay layout into this ConstraintLayout and keeps references to its
 * title, its paragraph container, its two buttons and its highlight view, which callers then fill
 * in. TourScrollListener resizes the highlight view as the list scrolls.
 */
package app.tour.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.etsy.android.soe.R

class TourOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val titleView: TextView
    val paragraphsContainer: LinearLayout
    val primaryButton: Button
    val secondaryButton: Button
    val highlightView: View

    init {
        val root = View.inflate(context, R.layout.tellero_product_tour_overlay, this)
        // View.inflate with a parent returns that parent, so these match-parent params are set on
        // this view itself.
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        titleView = root.findViewById(R.id.dialog_title)
        paragraphsContainer = root.findViewById(R.id.dialog_paragraphs)
        primaryButton = root.findViewById(R.id.dialog_button_primary)
        secondaryButton = root.findViewById(R.id.dialog_button_secondary)
        highlightView = root.findViewById(R.id.highlight_view)
    }
}
