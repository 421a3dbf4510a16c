package com.etsy.android.vespa.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.card.view.BaseCardViewHolder
import app.resources.LayoutIds
import app.user.session.ViewIds
import com.etsy.android.lib.models.cardviewelement.BasicSectionHeader
import com.etsy.android.lib.models.cardviewelement.PageLink

/**
 * Section header row with a "view all" link: the title, the subtitle and the view-all button
 * each hand the header's page link to [pageLinkListener].
 */
class HeaderWithViewAllViewHolder(
    parent: ViewGroup,
    val pageLinkListener: OnPageLinkClickListener?
) : BaseCardViewHolder<BasicSectionHeader>(
    LayoutInflater.from(parent.context).inflate(LayoutIds.section_header_with_view_all, parent, false)
) {

    /** Receives the page link of the header that was clicked (null when the header has none). */
    interface OnPageLinkClickListener {
        fun onPageLinkClick(pageLink: PageLink?)
    }

    private val titleView: TextView = itemView.findViewById(ViewIds.txt_module_title)
    private val subtitleView: TextView = itemView.findViewById(ViewIds.txt_module_subtitle)
    private val viewAllView: TextView = itemView.findViewById(ViewIds.view_all_btn)

    override fun bind(header: BasicSectionHeader) {
        titleView.text = header.title
        titleView.visibility = if (header.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        subtitleView.text = header.subtitle
        subtitleView.visibility = if (header.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        val pageLink = header.pageLink
        // The button shows only when the header carries a link; it reads the link's own title.
        if (pageLink != null) {
            viewAllView.text = pageLink.linkTitle
            viewAllView.visibility = View.VISIBLE
        } else {
            viewAllView.visibility = View.GONE
        }
        setClickHandlers(pageLink)
    }

    private fun setClickHandlers(pageLink: PageLink?) {
        titleView.setOnClickListener(HeaderPageLinkClickListener(this, pageLink))
        subtitleView.setOnClickListener(HeaderPageLinkClickListener(this, pageLink))
        viewAllView.setOnClickListener(HeaderPageLinkClickListener(this, pageLink))
    }
}
