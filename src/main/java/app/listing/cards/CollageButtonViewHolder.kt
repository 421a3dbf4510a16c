/*
 * View holder that reuses OptionViewHolder with the collage button-with-description layout.
 */
package app.listing.cards

import android.view.ViewGroup
import app.card.ElementBinder
import app.resources.LayoutIds

class CollageButtonViewHolder(
    parent: ViewGroup,
    binder: ElementBinder<Any>
) : OptionViewHolder(parent, binder, LayoutIds.collage_button_with_description)
