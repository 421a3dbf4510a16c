/*
 * Inflates a full-bleed banner row and binds a CardActionableItem whose data is a Banner, putting
 * colours and a title on the text section, an underlined link for the primary button, and a
 * one-time slide-in on each side image. The layout listeners that bind registers call slideIn and
 * set animatedViews, so later binds of the same holder skip images already animated.
 * BannerButtonClickListener reads linkHandler and analytics when the link is tapped.
 */
package app.card.view

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.home.action.BannerBinder
import app.log.AnalyticsTracker
import app.resources.LayoutIds
import app.resources.ViewIds
import com.etsy.android.lib.models.apiv3.Banner
import com.etsy.android.lib.models.apiv3.vespa.CardActionableItem

class FullBleedBannerViewHolder(parent: ViewGroup, val linkHandler: BannerBinder?, val analytics: AnalyticsTracker) : BaseCardViewHolder<Any>(LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_card_view_banner_full_bleed, parent, false)) {

    val titleView: TextView = findView(ViewIds.txt_title) as TextView
    val linkView: TextView = findView(ViewIds.txt_link) as TextView
    val textSection: LinearLayout = findView(ViewIds.text_section) as LinearLayout
    val rightImage: ImageView = findView(ViewIds.image_full_bleed_right) as ImageView
    val leftImage: ImageView = findView(ViewIds.image_full_bleed_left) as ImageView
    /**
     * A missing key or a false value means that image has not animated yet.
     */
    val animatedViews: HashMap<View, Boolean> = HashMap()

    override fun bind(obj: Any) {
        val actionItem = obj as CardActionableItem
        // A null banner hides only the text section and returns, so link and image state from any
        // earlier bind stays as it was.
        val data = actionItem.data as Banner?

        if (data == null) {
            textSection.visibility = View.GONE
            return
        }
        textSection.visibility = View.VISIBLE

        textSection.setBackgroundColor(data.backgroundColor)
        titleView.text = data.title
        titleView.setTextColor(data.textColor)

        if (data.buttonPrimary != null) {
            linkView.paintFlags = linkView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            linkView.text = data.buttonPrimary?.text
            linkView.setTextColor(data.textColor)
        }
        linkView.run {
            val buttonPrimary = data.buttonPrimary
            // isEmpty is true for null, so a missing button or URL hides the link; when the link
            // is shown, the button handed to the listener is non-null.
            if (!TextUtils.isEmpty(buttonPrimary?.url)) {
                setOnClickListener(BannerButtonClickListener(this@FullBleedBannerViewHolder, buttonPrimary))
                visibility = View.VISIBLE
                text = buttonPrimary?.text
            } else {
                visibility = View.GONE
            }
        }
        // The listener waits for layout instead of animating at once, so slideIn reads the
        // laid-out width.
        if (animatedViews[leftImage] == null || !animatedViews[leftImage]!!) {
            leftImage.viewTreeObserver.addOnGlobalLayoutListener(LeftImageLayoutListener(this))
        }
        if (animatedViews[rightImage] == null || !animatedViews[rightImage]!!) {
            rightImage.viewTreeObserver.addOnGlobalLayoutListener(RightImageLayoutListener(this))
        }
    }

    companion object {

        @JvmStatic
        fun slideIn(holder: FullBleedBannerViewHolder, view: View, isLeft: Boolean) {
            // A width of 300 starts the left image at -300 and the right at 300, fully
            // transparent, and both settle at 0 over 750 ms with overshoot.
            view.translationX = if (isLeft) (-view.width).toFloat() else view.width.toFloat()
            view.alpha = 0f
            view.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setInterpolator(OvershootInterpolator())
                    .setDuration(750)
                    .start()
        }
    }
}
