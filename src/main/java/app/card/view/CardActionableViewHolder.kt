package app.card.view

import android.view.View
import com.etsy.android.lib.models.apiv3.vespa.CardActionableItem

/**
 * A view holder that provides support for [CardActionableItem] into any row.
 */
class CardActionableViewHolder protected constructor(itemView: View) : BaseCardViewHolder<CardActionableItem>(itemView)
