/*
 * On the right image's first global layout, removes itself, slides the image in from the right and
 * marks it animated, so this runs once.
 */
package app.card.view

import android.view.ViewTreeObserver

class RightImageLayoutListener(
        val holder: FullBleedBannerViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        holder.rightImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
        FullBleedBannerViewHolder.slideIn(holder, holder.rightImage, false)
        holder.animatedViews.put(holder.rightImage, true)
    }

}
