/*
 * On the left image's first global layout, removes itself, slides the image in from the left and
 * marks it animated, so this runs once.
 */
package app.card.view

import android.view.ViewTreeObserver

class LeftImageLayoutListener(
        val holder: FullBleedBannerViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        holder.leftImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
        FullBleedBannerViewHolder.slideIn(holder, holder.leftImage, true)
        holder.animatedViews.put(holder.leftImage, true)
    }

}
