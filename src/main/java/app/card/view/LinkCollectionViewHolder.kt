/*
 * Open view holder typed for ILinkCollection, built with a null item view.
 */
package app.card.view

import com.etsy.android.lib.models.apiv3.ILinkCollection

open class LinkCollectionViewHolder protected constructor() : BaseCardViewHolder<ILinkCollection>(null)
