/*
 * Inflates the collage link footer layout into the parent without attaching it, and on each bind
 * shows the given PageLink's title in that layout's title view.
 */
package com.etsy.android.uikit.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.card.view.BaseCardViewHolder
import app.resources.LayoutIds
import app.resources.ViewIds
import com.etsy.android.lib.models.cardviewelement.PageLink

/**
 * Page link footer under a list section collage: shows the link's title.
 */
class ListSectionCollageLinkFooterViewHolder(parent: ViewGroup) : BaseCardViewHolder<PageLink>(
    LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_card_view_section_collage_link_footer, parent, false)
) {

    /**
     * Looked up once when the holder is built, so every later bind reuses this view instead of
     * searching the layout again.
     */
    private val titleView: TextView = itemView.findViewById(ViewIds.txt_link_title)

    override fun bind(pageLink: PageLink) {
        titleView.text = pageLink.linkTitle
    }
}
