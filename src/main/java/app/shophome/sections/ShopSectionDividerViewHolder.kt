/*
 * Card holder that only inflates the shop section divider layout and binds no data of its own.
 */
package app.shophome.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import com.etsy.android.lib.models.ShopSection
import app.card.view.BaseCardViewHolder
import app.resources.LayoutIds

class ShopSectionDividerViewHolder(parent: ViewGroup) : BaseCardViewHolder<ShopSection>(
        LayoutInflater.from(parent.context).inflate(
                LayoutIds.shop_home_section_divider, parent, false))
