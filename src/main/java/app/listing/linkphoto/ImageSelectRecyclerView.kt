/*
 * A RecyclerView that fills its parent's width and wraps its content's height. It pads only the
 * left and right by the medium padding and lays out items with ImageSelectLayoutManager.
 */
package app.listing.linkphoto

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.ImageSelectLayoutManager

class ImageSelectRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimension(R.dimen.padding_medium).toInt()
        setPadding(padding, 0, padding, 0)

        layoutManager = ImageSelectLayoutManager(context)
    }
}
