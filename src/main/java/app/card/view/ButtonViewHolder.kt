/*
 * View holder typed for Button items that declares no members of its own.
 */
package app.card.view

import android.view.View
import com.etsy.android.lib.models.apiv3.Button

class ButtonViewHolder protected constructor(itemView: View) : BaseCardViewHolder<Button>(itemView)
