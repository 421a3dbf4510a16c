package com.etsy.android.uikit.viewholder

import android.view.View

import com.etsy.android.lib.models.cardviewelement.PageLink

/**
 * Click callback for the page link footer of a list section collage.
 */
class PageLinkViewClick(private val holder: ListSectionCollageLinkFooterViewHolder, private val pageLink: PageLink): (View) -> Unit {
    override fun invoke(view: View) {
        throw NullPointerException()
    }
}
