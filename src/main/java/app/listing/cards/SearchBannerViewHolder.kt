/*
 * Inflates the search results banner layout and caches its title, image and subtitle views. Each
 * bind fills them from a banner message and installs a new click listener tied to that message.
 */
package app.listing.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.card.ElementBinder
import app.card.view.BaseCardViewHolder
import app.resources.LayoutIds
import app.resources.ViewIds
import app.util.glideRequests
import com.etsy.android.lib.models.apiv3.SearchBannerMessage

class SearchBannerViewHolder(
    parent: ViewGroup,
    val clickHandler: ElementBinder<SearchBannerMessage>
) : BaseCardViewHolder<SearchBannerMessage>(
    LayoutInflater.from(parent.context)
        .inflate(LayoutIds.search_results_banner_1, parent, false)
) {

    var titleView: TextView? = null
    var imageView: ImageView? = null
    var subtitleView: TextView? = null

    init {
        // The casts are to nullable types, so a missing view leaves its field null and bind skips
        // it.
        titleView = itemView.findViewById(ViewIds.search_results_banner_title) as TextView?
        imageView = itemView.findViewById(ViewIds.search_results_banner_image) as ImageView?
        subtitleView = itemView.findViewById(ViewIds.search_results_banner_subtitle) as TextView?
    }

    override fun bind(data: SearchBannerMessage?) {
        titleView?.text = data?.text
        // A new listener on every bind makes clicks act on the message most recently bound.
        itemView.setOnClickListener(SearchBannerClickListener(this, data))
        subtitleView?.text = data?.subtext
        // Loads the image picked for the view's screen density; a null message passes a null URL
        // to loadUrl.
        imageView?.let { v ->
            glideRequests(v)
                .loadUrl(data?.images?.getImageForDensity(v.context))
                .into(v)
        }
    }
}
