/*
 * Page link view holder whose base receives null instead of a view.
 */
package app.listing.cards

import app.card.view.BaseCardViewHolder
import com.etsy.android.lib.models.cardviewelement.PageLink

class PageLinkViewHolder protected constructor() : BaseCardViewHolder<PageLink>(null)
