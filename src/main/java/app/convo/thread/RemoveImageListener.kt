package app.convo.thread

import android.view.View
import com.etsy.android.soe.ui.convos.convoredesign.ComposeImageLayout
import com.etsy.android.soe.ui.convos.convoredesign.ComposeImageView

/**
 * ComposeImageView remove listener that hides the image view and passes the image index
 * to the layout's remove listener
 */
class RemoveImageListener(
    val imageView: ComposeImageView,
    val imageLayout: ComposeImageLayout,
    val index: Int
) : ComposeImageView.OnRemoveListener {
  /**
   * Hides the view first; a null layout remove listener leaves the image only hidden.
   */
  override fun onRemove() {
    imageView.visibility = View.GONE
    // The index is fixed at construction, not looked up.
    imageLayout.removeListener?.invoke(index)
  }
}
