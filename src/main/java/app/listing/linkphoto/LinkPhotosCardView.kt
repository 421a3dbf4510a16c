/*
 * A vertical LinearLayout on the flat card background with medium padding on every side.
 * LinkPhotosStateObserver stacks every rendered state row inside one of these.
 */
package app.listing.linkphoto

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.etsy.android.soe.R

class LinkPhotosCardView(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        setBackgroundResource(R.drawable.bg_flat_card)
        val padding = resources.getDimension(R.dimen.padding_medium).toInt()
        setPadding(padding, padding, padding, padding)
        orientation = LinearLayout.VERTICAL
    }
}
