package app.listing.cards

import app.card.view.CardViewHolder
import com.etsy.android.lib.models.cardviewelement.PageLink

/**
 * Passes no view to the base holder, so it has no inflated layout of its own.
 */
class PageLinkViewHolder protected constructor() : CardViewHolder<PageLink>(null)
