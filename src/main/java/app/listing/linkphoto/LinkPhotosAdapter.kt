/*
 * Shows a listing's finished images followed by its uploading ones in a RecyclerView and
 * highlights the row whose image id matches the selected image. Each row gets a new
 * LinkPhotosImage view wrapped in a LinkPhotoViewHolder that shares this adapter's view model.
 */
package app.listing.linkphoto

import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.lib.models.ListingImage
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LinkPhotosImage
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LoadingState
import android.view.ViewGroup

class LinkPhotosAdapter(item: LinkPhotoState.LinkPhotoImageSelect, val viewModel: LinkPhotosViewModel)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val loadingImages: MutableList<LoadingStateImage> = mutableListOf()
    /**
     * This is read once at construction, so reassigning item.selectedImage later does not change
     * which row is highlighted.
     */
    val selectedImage: ListingImage? = item.selectedImage

    init {
        // Finished images come first; for example, 3 images and 2 uploads give positions 0 to 2 as
        // finished and positions 3 to 4 as uploading.
        loadingImages.addAll(item.images.map { LoadingStateImage(it, LoadingState.FINISHED) })
        loadingImages.addAll(item.uploadingImages.map { LoadingStateImage(it, LoadingState.UPLOADING) })
    }

    override fun getItemCount() = loadingImages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val linkPhotoHolder = holder as LinkPhotoViewHolder
        val loadingImage = loadingImages[position]
        // Matching is by imageId, not by object identity, and with no selection no row is
        // highlighted.
        val isSelected = selectedImage != null && loadingImage.image.imageId == selectedImage.imageId

        linkPhotoHolder.loadingImage = loadingImage
        linkPhotoHolder.imageView.bindImage(loadingImage.image, isSelected, loadingImage.state == LoadingState.UPLOADING)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val imageView = LinkPhotosImage(parent.context, null)

        return LinkPhotoViewHolder(imageView, viewModel)
    }

}
