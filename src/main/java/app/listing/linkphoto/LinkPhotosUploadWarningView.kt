/*
 * A FrameLayout that inflates the upload warning layout into itself and pads all four sides by the
 * medium padding. It takes no data to bind.
 */
package app.listing.linkphoto

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.etsy.android.soe.R

class LinkPhotosUploadWarningView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_link_photos_upload_warning, this)

        val padding = resources.getDimension(R.dimen.padding_medium).toInt()
        setPadding(padding, padding, padding, padding)
    }
}
