/*
 * Shows a three-button dialog when an image upload is offered for retry, using the retry and
 * remove labels. Choosing yes dispatches the image file as ImageFileHolder, which the reducer
 * turns into a file upload state; choosing no dispatches the image id as ListingImageId instead.
 */
package app.customorder.listing

import app.ui.nav.Navigator
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity
import com.etsy.android.soe.ui.convos.customorderlisting.ListingImagesAdapter.RetryListener
import com.etsy.android.soe.ui.dialog.SOETrioDialogFragment
import java.io.File

class ImageRetryListener(private val activity: CustomOrderListingActivity) : RetryListener {

    override fun onRetry(imageId: String?, imageFile: File) {
        Navigator.createFromContext(activity).createDialog().createTrioDialog(object : SOETrioDialogFragment.SimpleButtonCallback() {
            override fun onYes() {
                activity.store().dispatch(ImageFileHolder(imageFile))
            }
            override fun onNo() {
                activity.store().dispatch(ListingImageId(imageId!!))
            }
        }, R.string.image_retry_upload, R.string.remove, 0, activity.getString(R.string.image_retry_dialog_message))
    }
}
