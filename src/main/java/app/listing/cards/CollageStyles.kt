/*
 * Builds card styling from a context at construction: it resolves colors, loads the favorited and
 * unfavorited selector drawables and creates text spans. Only the drawables, the tracker and the
 * session are kept as properties.
 */
package app.listing.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import app.config.ConfigMap
import app.etsy.di.Session
import app.log.AnalyticsTracker
import app.resources.AppColorRes
import app.resources.Drawables
import app.ui.typeface.CustomTypefaceSpan

class CollageStyles(
    context: Context,
    val analyticsContext: AnalyticsTracker,
    configMap: ConfigMap,
    val session: Session
) {
    init {
        ContextCompat.getColor(context, AppColorRes.clg_color_slime)
        ContextCompat.getColor(context, AppColorRes.sk_gray_50)
    }

    /**
     * The non-null assertion throws if either drawable cannot be loaded, so construction fails
     * early.
     */
    val favoritedDrawable: Drawable = context.getDrawable(Drawables.ic_favorited_selector)!!
    val favoriteDrawable: Drawable = context.getDrawable(Drawables.ic_favorite_selector)!!

    init {
        StrikethroughSpan()
        ForegroundColorSpan(ContextCompat.getColor(context, AppColorRes.clg_color_charcoal))
        CustomTypefaceSpan.NormalTypefaceSpan(context)
    }
}
