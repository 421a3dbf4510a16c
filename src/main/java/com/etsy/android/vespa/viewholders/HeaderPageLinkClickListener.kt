/*
 * Forwards each view click, with the stored link that may be null, to the holder's page-link
 * listener as it is at click time; a null listener skips the call.
 */
package com.etsy.android.vespa.viewholders

import android.view.View
import com.etsy.android.lib.models.cardviewelement.PageLink

class HeaderPageLinkClickListener(
    private val outer: HeaderWithViewAllViewHolder,
    private val pageLink: PageLink?
) : (View) -> Unit {

    override fun invoke(it: View) {
        outer.pageLinkListener?.onPageLinkClick(pageLink)
    }
}
