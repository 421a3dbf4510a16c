package com.etsy.android.soe.ui.convos.customorderlisting

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.customorder.listing.ListingImageItem
import app.etsy.image.ImageLoadCallback
import app.etsy.image.ImageLoadRequest
import app.etsy.image.ImageLoaderHelper
import p.h.a.d.j1.imageurl.ImageUrlChecker
import com.etsy.android.lib.models.ListingImage
import com.etsy.android.soe.R
import java.io.File
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter for listing images and their upload states
 */
class ListingImagesAdapter(
    val mImageBatch: ImageLoaderHelper,
    val fileSupport: ImageUrlChecker
) : PagerAdapter() {
  interface RetryListener {
    fun onRetry(imageId: String?, offsetFile: File)
  }

  var listener: RetryListener? = null
  /** Run when a page is tapped. */
  var callback: (() -> Unit)? = null
  var items: List<ListingImageItem> = emptyList()

  override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
    container.removeView(view as View)
  }

  override fun getCount(): Int = items.size

  /**
   * This relies on f tagging each page root with its ListingImage. A view tagged with anything
   * else throws ClassCastException.
   */
  override fun getItemPosition(view: Any): Int {
    if (view is View) {
      val listingImage = view.tag as ListingImage
      val imageId = listingImage.imageId.toString()
      // A matching item that is uploading or has failed is not counted as found. Such a page, and
      // one whose image is no longer in items, falls through to -2.
      items.forEachIndexed { index, item ->
        if (imageId == item.imageId) {
          val uploadStatus = item.uploadStatus
          if ("UPLOADING" != uploadStatus && "FAILURE" != uploadStatus) {
            return index
          }
        }
      }
    }
    // position none
    return -2
  }

  /**
   * Inflates and binds the page for the specified position
   */
  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // position must lie within items, or this throws.
    val item = items[position]
    // The view is inflated unattached and then added by hand. destroyItem removes the same view.
    val root = LayoutInflater.from(container.context)
        .inflate(R.layout.imageview_loading_with_upload_states, container, false)
    container.addView(root)
    root.setOnClickListener { callback?.invoke() }
    val image: ImageView = root.findViewById(R.id.image)
    val activityIndicator: View = root.findViewById(R.id.activity_indicator)
    val uploadFailed: View = root.findViewById(R.id.upload_failed)
    val retryButton: View = root.findViewById(R.id.retry_button)
    val uploadMessage: View = root.findViewById(R.id.uploading_message)
    // tag listing image so we can track for notify change
    val imageId: String?
    val listingImage = item.listingImage
    root.tag = listingImage
    val url = listingImage.imageUrl
    val uploadStatus: String? = item.uploadStatus
    if (fileSupport.isImageUrl(url)) {
      // bind image request
      val uploading = "UPLOADING" == uploadStatus
      val request = ImageLoadRequest(url, image)
      // The uploading flag keeps the spinner visible after the bitmap loads while the upload is
      // still in progress.
      request.options = LoadingImageTarget(image, activityIndicator, uploading)
      if (listingImage.hasImageColor()) {
        request.options.placeholderColor = listingImage.imageColor
      }
      mImageBatch.loadImage(request, false)
    } else {
      // not an image url, hide the loading indicator
      activityIndicator.visibility = View.GONE
    }

    // Adjust visibility based on upload step
    if (uploadStatus == "UPLOADING") {
      // Uploading pages are faded to 0.6 and failed pages to 0.3, so a failure looks more dimmed
      // than an upload in progress.
      image.alpha = 0.6F
      // fade the image, show indicator
      activityIndicator.visibility = View.VISIBLE
      uploadMessage.visibility = View.VISIBLE
    } else if (uploadStatus == "FAILURE") {
      // fade the image, show the retry indicator
      image.alpha = 0.3F
      uploadFailed.visibility = View.VISIBLE
      // imageId and path are captured at bind time. A retry tap reports these values even if items
      // has since changed.
      imageId = item.imageId
      val path = item.filePath
      retryButton.setOnClickListener {
        // url to file path
        val file = File(path.replace(fileSupport.fileScheme, ""))
        // If no listener is set, the tap does nothing.
        listener?.onRetry(imageId, file)
      }
    }
    return root
  }

  /**
   * f returns the root view itself as the page key, so a page matches only its own view, by
   * identity.
   */
  override fun isViewFromObject(view: View, item: Any): Boolean = view === item

  /**
   * Defines the loading image callback function
   */
  class LoadingImageTarget(
      imageView: ImageView,
      val mLoadingSpinner: View,
      val uploading: Boolean
  ) : ImageLoadCallback(imageView) {
    override fun onBitmapLoaded(bitmap: Bitmap, fromCache: Boolean) {
      super.onBitmapLoaded(bitmap, fromCache)
      // the spinner stays for uploading images, otherwise it is hidden after a
      // successful async image load
      if (!uploading) {
        // The spinner is hidden only after a successful load. If the load fails, it stays visible.
        mLoadingSpinner.visibility = View.GONE
      }
    }
  }
}
