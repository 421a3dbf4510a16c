/*
 * Fills the shop header card from a ShopHomeInfo: icon, name, rating, headline, location, sales
 * count, opening year, and the favorite and contact buttons. Optional rows are shown only when
 * their data is present and hidden otherwise, so rows left over from a previously bound shop are
 * not kept. The favorite button's icon, tint and content description follow info.favorited. Both
 * buttons get click listeners built on each bind from the same info, the holder and the resources.
 */
package app.shophome.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.etsy.android.stylekit.views.ratings.CollageRatingView
import com.etsy.android.uikit.view.FullImageView
import app.card.view.BaseCardViewHolder
import app.resources.AppColorRes
import app.resources.Drawables
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.StringRes
import app.resources.ViewIds
import p.h.a.d.favorites.FavoriteBase
import java.util.Calendar
import app.util.hideView
import app.util.isNotEmpty
import app.util.showView
import app.util.trackingClick

class ShopHomeInfoViewHolder(parent: ViewGroup, val clickHandler: FavoriteBase) :
        BaseCardViewHolder<Any>(
                LayoutInflater.from(parent.context).inflate(
                        LayoutIds.shop_home_info_redesign, parent, false)
        ) {

    /**
     * One Calendar per holder, reused by every bind to read the year out of openDate in the
     * device's default time zone.
     */
    private val calendar = Calendar.getInstance()

    override fun bind(data: Any?) {
        val info = data as ShopHomeInfo?
        val res = itemView.resources
        // If the info or its shop is null, bind returns before touching any view, so the card
        // keeps whatever it showed last.
        val shop = info?.shop ?: return

        // The icon is wrapped only when present; a null shopIcon passes null to bindImage.
        itemView.findViewById<FullImageView>(ViewIds.shop_home_info_icon)
                .bindImage(shop.shopIcon?.let { ShopIconFullImage(it) }, null, 1)

        val name = itemView.findViewById<TextView>(ViewIds.shop_home_info_name)
        name.text = shop.name

        val rating = itemView.findViewById<CollageRatingView>(ViewIds.shop_home_info_rating)
        // A rating of 0.0 or below hides the stars. For example, 4.8 with 120 ratings shows 4.8
        // stars and passes "120" to the parentheses string.
        if (shop.averageRating > 0.0) {
            showView(rating)
            rating.rating = shop.averageRating.toFloat()
            rating.setText(res.getString(StringIds.parentheses, shop.totalRatingCount.toString()))
        } else {
            hideView(rating)
        }

        val description = itemView.findViewById<TextView>(ViewIds.shop_home_info_description)
        if (shop.headline.isNotEmpty()) {
            showView(description)
            description.text = shop.headline
        } else {
            hideView(description)
        }

        val location = itemView.findViewById<TextView>(ViewIds.shop_home_info_location)
        if (shop.location.isNotEmpty()) {
            showView(location)
            location.text = shop.location
        } else {
            hideView(location)
        }

        val sales = itemView.findViewById<TextView>(ViewIds.shop_home_info_sales)
        // soldCount both picks the plural form and fills the format argument, so 1 sale uses the
        // singular wording.
        sales.text = res.getQuantityString(StringRes.sales_pl_nt,
                shop.soldCount,
                shop.soldCount)

        val joined = itemView.findViewById<TextView>(ViewIds.shop_home_info_joined)
        val openDate = shop.openDate
        // A time of 0 or less (the epoch or earlier) hides the row; otherwise only the year is
        // shown. For example, an openDate in 2014 passes "2014" to the since string.
        if (openDate.time > 0) {
            calendar.time = openDate
            val year = calendar.get(Calendar.YEAR)
            val joinedText = res.getString(StringIds.since, year.toString())
            showView(joined)
            joined.text = joinedText
        } else {
            hideView(joined)
        }

        val favorite = itemView.findViewById<Button>(ViewIds.shop_home_info_favorite_button)
        // info cannot be null here, because the early return above already handled that case.
        val iconAsset = if (info.favorited) {
            res.getDrawable(
                    Drawables.ic_nav_favorited,
                    itemView.context.theme
            )
                    .also {
                        // Only the favorited icon is tinted; the outline icon is used as loaded.
                        it.setTint(ContextCompat.getColor(itemView.context, AppColorRes.clg_color_brick))
                    }
        } else {
            res.getDrawable(Drawables.clg_ic_favorite, itemView.context.theme)
        }

        // Places the icon in the left slot at its intrinsic size.
        favorite.setCompoundDrawablesWithIntrinsicBounds(iconAsset, null, null, null)
        favorite.contentDescription = res.getString(if (info.favorited) {
            StringIds.favorited_listing_shop
        } else {
            StringIds.not_favorited_listing_shop
        }, shop.name)
        // A new listener is built on every bind from the current favorite button, shop and info.
        favorite.trackingClick(
                ShopHomeInfoFavoriteListener(favorite, shop, info, this, res)
        )

        val contact = itemView.findViewById<Button>(ViewIds.shop_home_info_contact_button)
        contact.trackingClick(
                ShopHomeInfoContactListener(info, this, res)
        )
    }
}
