/*
 * On a tap, logs a fixed analytics event through the holder's tracker, then asks the holder's link
 * handler, if set, to open the button's URL.
 */
package app.card.view

import android.view.View
import app.ui.listeners.SafeClickListener
import com.etsy.android.lib.models.apiv3.BannerButton

class BannerButtonClickListener(
        val holder: FullBleedBannerViewHolder,
        val button: BannerButton?
) : SafeClickListener() {
    override fun onClick(view: View) {
        holder.analytics.trackEvent("scc_did_tap_tips", null)
        holder.linkHandler?.openUrl(button!!.url, false, null)
    }
}
