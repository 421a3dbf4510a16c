/*
 * Inflates esa_banner_item and binds an EsaBanner into it. Visibility comes from the banner's
 * flag, then the three texts are set and the icon is loaded with Glide. A click listener on the
 * download text gets this holder, for its tracker and context.
 */
package app.dashboard.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.card.view.BaseCardViewHolder
import com.bumptech.glide.Glide
import com.etsy.android.soe.R

class EsaBannerViewHolder(parent: ViewGroup): BaseCardViewHolder<Any>(LayoutInflater.from(parent.context)
        ?.inflate(R.layout.esa_banner_item, parent, false)) {

    val iconView = itemView.findViewById<View>(R.id.esa_banner_imgIcon) as ImageView
    val titleView = itemView.findViewById<View>(R.id.esa_banner_txtTitle) as TextView
    val bodyView = itemView.findViewById<View>(R.id.esa_banner_txtBody) as TextView
    val downloadView = itemView.findViewById<View>(R.id.esa_banner_txtDownload) as TextView

    override fun bind(`object`: Any) {
        // Throws ClassCastException if bound to anything other than an EsaBanner.
        val banner = `object` as EsaBanner
        // Reset to GONE first so that a recycled holder that showed a banner hides when the new
        // one is not visible.
        itemView.visibility = View.GONE
        if(banner.visible) {
            itemView.visibility = View.VISIBLE
        }
        titleView.text = banner.title
        bodyView.text = banner.body
        downloadView.text = banner.downloadText
        // An empty URL skips loading and leaves whatever image the icon already had.
        if(banner.imageUrl.length > 0) {
            Glide.with(iconView)
                .load(banner.imageUrl)
                .into(iconView)
        }
        downloadView.setOnClickListener(EsaBannerClickListener(this))
    }
}
