package app.card.view

import android.view.ViewTreeObserver

class LeftImageLayoutListener(
        val holder: BannerCardViewHolder2
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first so the slide-in runs on the first layout pass only.
        holder.leftImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
        BannerCardViewHolder2.slideIn(holder, holder.leftImage, true)
        holder.animatedViews.put(holder.leftImage, true)
    }

}
