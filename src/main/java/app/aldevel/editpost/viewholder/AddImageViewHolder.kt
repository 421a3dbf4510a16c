package app.aldevel.editpost.viewholder

import android.view.View
import android.widget.FrameLayout
import com.etsy.android.soe.R

/**
 * This view holder shows the 'Add Image' button.
 *
 * @param itemView the view to show
 */
class AddImageViewHolder(itemView: View) : BaseViewHolder(itemView) {

    init {
        // Construction fails if the layout lacks add_listing_image, since the type is non-null.
        val addImage: FrameLayout = itemView.findViewById(R.id.add_listing_image)
    }
}
