package app.shophome.sections

import android.content.res.Resources
import android.view.View

/**
 * Click on the shop header's contact button. The header here previews the seller's own shop,
 * so there is no one to contact: the click only announces the button's label for
 * accessibility and leaves the header as it is.
 */
class ShopHomeInfoContactListener(
    private val info: ShopHomeInfo,
    private val holder: ShopHomeInfoViewHolder,
    private val res: Resources
) : (View) -> Unit {
    override fun invoke(view: View) {
        val name = info.shop?.name ?: return
        view.announceForAccessibility(name)
    }
}
