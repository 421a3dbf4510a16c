/*
 * Backs one image tile and turns taps into link or unlink changes on the view model's selected
 * value. The adapter sets loadingImage before each bind; a tap reads it, ignores uploading images,
 * toggles the selected value's linkedImage, logs an event through the optional tracker and asks
 * the view model to refresh.
 */
package app.listing.linkphoto

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LinkPhotosImage
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LoadingState

class LinkPhotoViewHolder(val imageView: LinkPhotosImage, val viewModel: LinkPhotosViewModel) :
    RecyclerView.ViewHolder(imageView),
    View.OnClickListener {

    /**
     * Stays null until the adapter binds this row, and a tap while it is null does nothing.
     */
    var loadingImage: LoadingStateImage? = null

    init {
        val imageAreaView: ImageView = imageView.findViewById(R.id.listing_image)

        imageView.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val locLoadingImage = loadingImage
        if (locLoadingImage != null
            //If the user clicks an image that's currently uploading, do nothing
            && locLoadingImage.state != LoadingState.UPLOADING
        ) {
            val image = locLoadingImage.image
            val selectedValue = viewModel.selectedValue

            //Clicking the already linked image unlinks it, any other image gets linked
            if (selectedValue != null) {
                // The comparison uses equals, so an equal ListingImage counts as the linked one
                // even if it is a different instance.
                if (image == selectedValue.linkedImage) {
                    viewModel.tracker?.trackEvent("variation_photo_deselected", null)
                    selectedValue.linkedImage = null
                } else {
                    viewModel.tracker?.trackEvent("variation_photo_selected", null)
                    selectedValue.linkedImage = image
                }
            }

            // This refresh runs for any tap on a non-uploading image, even when no value is
            // selected and nothing changed.
            viewModel.updateViewState()
        }

    }
}
