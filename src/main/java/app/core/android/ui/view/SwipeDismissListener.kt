package app.core.android.ui.view

import com.etsy.android.uikit.view.DraggablePhotoView

/**
 * Runs the given dismiss action when a dragged view was swiped far enough to close its screen.
 */
class SwipeDismissListener(private val dismissAction: () -> Unit) : DraggablePhotoView.DismissListener {
    override fun onDismiss() {
        dismissAction()
    }
}
