/*
 * Link collection view holder subclass that adds no behavior of its own.
 */
package app.listing.cards

import app.card.view.LinkCollectionViewHolder

class CollageSection : LinkCollectionViewHolder()
